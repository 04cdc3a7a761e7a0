// Stand-in for the ad service's SDK: only what AdDialogHelper calls.
package com.facebook.ads;

public interface Ad {
}
