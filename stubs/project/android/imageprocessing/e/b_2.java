// Stand-in for a GPU image library no registry serves: a CPU renderer.
package project.android.imageprocessing.e;

import android.graphics.Bitmap;

import project.android.imageprocessing.FastImageProcessingView;

/** The picture input. */
public class b_2 extends a_2 {
    public b_2(FastImageProcessingView view, Bitmap bitmap) {
        d = bitmap;
    }
}
