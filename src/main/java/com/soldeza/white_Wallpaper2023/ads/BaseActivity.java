/*
 * Base class for the app's activities that adds a shared static ad flag, a page counter for each
 * instance, and a helper that puts an interstitial between the current screen and the next. The
 * helper shows a loading dialog, starts a load, and hands control back only through
 * PassIntent.nextActivity, once the ad is dismissed or the load fails. Callers must therefore
 * navigate inside that callback, not after loadInterstitialFbAd returns.
 */
package com.soldeza.white_Wallpaper2023.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.soldeza.white_Wallpaper2023.R;

/**
 * The app's screens: the interstitial shown before a screen moves on, and the flags the ads share.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * While true, AppOpenManager neither shows nor fetches an app-open ad.
     */
    public static boolean openAdsCheck = false;
    /**
     * Page changes counted toward the next interstitial in SetWallpaperActivity.
     */
    public int touchCount = 0;

    /**
     * Shows the loading dialog while an interstitial loads and shows it once loaded. The flow moves
     * on when the ad is dismissed, or at once when it fails to load.
     */
    public void loadInterstitialFbAd(Activity activity, PassIntent passIntent) {
        // The dialog is shown before loading starts, so it covers the whole wait; it is closed on
        // load or on error.
        final Dialog dialog = new Dialog(activity, R.style.AppTheme);
        dialog.setContentView(R.layout.loading_dialog);
        // A ColorDrawable with no color set is transparent, so only the loading layout shows over
        // the screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.show();

        final InterstitialAd interstitialFbAd = new InterstitialAd(activity, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Navigation waits until the user closes the ad, so the next screen never opens
                // underneath it.
                passIntent.nextActivity();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed load closes the dialog and moves on without an ad, so a missing fill
                // never blocks navigation.
                dialog.dismiss();
                passIntent.nextActivity();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                dialog.dismiss();
                // The dialog is closed before the ad shows; nextActivity then waits for
                // onInterstitialDismissed.
                interstitialFbAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        // The listener travels in the load config, so these callbacks answer only this one load.
        interstitialFbAd.loadAd(interstitialFbAd.buildLoadAdConfig().withAdListener(adListener).build());
    }
}
