// Stand-in for the ad service's SDK: only what AdDialogHelper calls.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** This stand-in has nothing to set up. */
    public static void initialize(Context context) {
    }
}
