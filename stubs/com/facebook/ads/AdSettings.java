// Stand-in for the ad service's SDK: only what AdDialogHelper calls.
package com.facebook.ads;

public class AdSettings {
    /** Test devices matter only to the real service. */
    public static void addTestDevice(String deviceHash) {
    }
}
