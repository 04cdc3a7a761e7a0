// Stand-in for the ad service's SDK: only what AdDialogHelper calls.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Context context;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Answers on the main looper, as AdView does. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdError.answer(context, InterstitialAd.this, listener);
            }
        });
    }

    /** Draws nothing; tells the listener. */
    public void show() {
        listener.onInterstitialDisplayed(this);
    }
}
