// Stand-in for the ad service's SDK: only what AdDialogHelper calls.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
