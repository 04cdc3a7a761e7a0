/*
 * Shows ad-related UI for an activity: an interstitial preceded by a transparent loading popup, an
 * exit prompt dialog with rate and quit actions, and a banner placed into a layout the caller
 * supplies. The constructor stores the package name and the two placement ids. showInterstitial
 * goes through loadInterstitial, which opens loadingDialog and dismisses it once the ad loads or
 * fails. showExitDialog hands a fixed heading to showExitPrompt. loadBanner uses the context given
 * at construction, while the other methods use the context passed to each call.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;

import net.quatetro.cartooneffecteditor.R;

public class AdDialogHelper {
    /**
     * Used only by loadBanner, for the AdView and the display metrics; every other method takes
     * its own context argument.
     */
    Context context;
    String packageName;
    String interstitialId;
    String bannerId;
    /**
     * Null until the first interstitial request; other classes reach into it directly to dismiss
     * the popup.
     */
    public Dialog loadingDialog;
    /**
     * Never assigned in this class, so it keeps Java's default of false unless code elsewhere in
     * the package sets it; when false, showExitPrompt hides the ad grid.
     */
    boolean showMoreApps;


    public AdDialogHelper(Context context, String packageName, String interstitialId, String bannerId) {
        this.packageName = packageName;
        this.context = context;
        this.interstitialId = interstitialId;
        this.bannerId = bannerId;

    }

    /**
     * Pulling up the popup before loading the ads
     */
    private void showLoadingDialog(Context context) {
        // Each call builds a fresh dialog and overwrites the field, so the ad callbacks dismiss
        // whichever popup was created last.
        loadingDialog = new Dialog(context);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the load_popup layout visible, without the
        // default dialog frame.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setContentView(R.layout.load_popup);
        // The user can cancel the wait, but the ad request keeps running, so a later onAdLoaded
        // still shows the interstitial.
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }


    /**
     * Loading Interstitial Ads
     */
    private void loadInterstitial(Context context) {
        showLoadingDialog(context);
        // The SDK is initialized on every request, before the ad object is created.
        AudienceNetworkAds.initialize(context);
        com.facebook.ads.InterstitialAd interstitialAd;
        interstitialAd = new com.facebook.ads.InterstitialAd(context, interstitialId);
        AdSettings.addTestDevice("TEST_DEVICE_HASH");
        interstitialAd.loadAd();
        // Only onError and onAdLoaded act here; the other callbacks are empty.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Dismiss our loading dialog
                loadingDialog.dismiss();
                // On failure the popup is closed and the message is logged; no ad is shown and
                // there is no retry.
                Log.e("FBAD", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The ad is shown first and the loading popup is dismissed afterwards.
                interstitialAd.show();
                loadingDialog.dismiss();

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

    }

    /**
     * Exit Dialog Prompt
     */
    public void showExitDialog(final Context context) {
        showExitPrompt("Are you sure to Exit!", context);
    }

    /**
     * Showing Interstitial Ads
     */
    public void showInterstitial(Context context) {
        // Each call starts a new load request; a loaded ad is not kept for reuse.
        loadInterstitial(context);
    }

    @SuppressLint({"InflateParams", "InlinedApi"})
    public void showExitPrompt(final String errorMsg, final Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The layout is inflated with a null root, so its width comes from the window attributes
        // set below rather than from the XML root.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.exit_ads_layout, null);
        dialog.setContentView(layout);

        // The dialog's current window attributes are copied first, then only the width (full
        // screen), the height (wrap content) and the gravity are overridden.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        GridView lvExitAds = layout.findViewById(R.id.lvExitAds);
        TextView tvHeading = layout.findViewById(R.id.tvHeading);
        TextView tvNoLater = layout.findViewById(R.id.tvNoLater);
        // This title is made visible only in the showMoreApps branch; otherwise it keeps the
        // visibility from the layout.
        TextView Developer_Title = layout.findViewById(R.id.Developer_Title);
        TextView tvRateUs = layout.findViewById(R.id.tvRateUs);
        TextView tvYes = layout.findViewById(R.id.tvYes);

        tvHeading.setText(errorMsg);

        tvNoLater.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvRateUs.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store page for the stored package name; if no app handles market URIs,
                // the exception is caught and a toast is shown instead, with no web fallback.
                Uri uri = Uri.parse("market://details?id=" + packageName);
                Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    context.startActivity(goMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "you don't have Google play installed", Toast.LENGTH_LONG).show();
                }
            }
        });
        tvYes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context must be an Activity, or these casts throw ClassCastException; the
                // task is sent to the back before the activity finishes.
                dialog.dismiss();
                ((Activity) context).moveTaskToBack(true);
                ((Activity) context).finish();
            }
        });

        if (showMoreApps == false) {
            lvExitAds.setVisibility(View.GONE);
        } else {
            lvExitAds.setVisibility(View.VISIBLE);
            Developer_Title.setVisibility(View.VISIBLE);
        }
        dialog.show();
    }

    public void loadBanner(final RelativeLayout layout, final int height) {
        // The banner uses the stored bannerId and a fixed 50dp height, and it is added to the
        // layout before any ad is requested.
        AdView adView = new AdView(context, bannerId, AdSize.BANNER_HEIGHT_50);
        layout.addView(adView);
        AdSettings.addTestDevice("TEST_DEVICE_HASH");
        // Request an ad
        adView.loadAd();
        // The cast requires the layout's parent to be a RelativeLayout; the 10 passed to
        // setMargins is in pixels.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        params.setMargins(0, 10, 0, 0);
        layout.setLayoutParams(params);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

                Log.e("FBAD", "Banner ad failed to load: " + adError.getErrorMessage());

                // For 1080x1920 portrait, the first branch gives 1920/10 = 192. For 1920x1080
                // landscape, the second gives (int)(1080/6.5) = 166. A square screen uses /10.
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                int deviceHeight = metrics.heightPixels;
                int deviceWidth = metrics.widthPixels;

                if (deviceHeight > deviceWidth) {
                    layout.getLayoutParams().height = metrics.heightPixels / 10;
                } else if (deviceWidth > deviceHeight) {
                    // In landscape the height is divided by 6.5 rather than 10, giving a
                    // relatively taller slot; the cast truncates the result.
                    layout.getLayoutParams().height = (int) (metrics.heightPixels / 6.5);
                } else {
                    layout.getLayoutParams().height = metrics.heightPixels / 10;
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The container is made visible only once an ad actually arrives.
                layout.setVisibility(View.VISIBLE);
            }
        });
    }
}
