// Stand-in for the ad service's SDK: only what AdDialogHelper calls.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AdError {
    private final String errorMessage;

    AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** The ad loads when a network is connected, else fails. */
    static void answer(Context context, Ad ad, AdListener listener) {
        NetworkInfo network = ((ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            listener.onAdLoaded(ad);
        } else {
            listener.onError(ad, new AdError("Network Error"));
        }
    }
}
