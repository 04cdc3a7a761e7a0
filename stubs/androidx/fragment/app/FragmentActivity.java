// Stand-in for androidx's FragmentActivity, which no registry here serves: a plain Activity, as
// ImageActivity uses the platform's getFragmentManager().
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
