/*
 * Shows a full-screen app-open ad when the app as a whole comes back to the foreground. The
 * constructor hooks this instance into two sources. The per-activity callbacks keep
 * currentActivity pointing at the latest started or resumed screen. The process lifecycle's
 * ON_START reaches onStart. onStart shows a fresh cached ad on that activity, or calls fetchAd to
 * load one, and dismissing a shown ad drops it and loads the next.
 */
package com.soldeza.white_Wallpaper2023.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.soldeza.white_Wallpaper2023.ads.BaseActivity;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public Activity currentActivity;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /**
     * Static, so it is shared by every instance; it is set once the ad is on screen and cleared on
     * dismissal, which blocks a second show in between.
     */
    public static boolean isShowingAd = false;

    public AppOpenAd appOpenAd = null;
    /**
     * Milliseconds since the epoch at which appOpenAd arrived; isAdAvailable measures the ad's age
     * against it.
     */
    public long loadTime = 0;
    public final MyApplication myApplication;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void fetchAd() {
        // A fresh ad is kept rather than replaced, so repeated calls do not start overlapping
        // loads.
        if (isAdAvailable()) {
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            // A failed load leaves appOpenAd as it was, so the next start of the app tries again
            // through onStart.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
            @Override
            public void onAdLoaded(AppOpenAd ad) {

                appOpenAd = ad;
                loadTime = (new Date()).getTime();
            }
        };
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(myApplication, "", request, loadCallback);
    }
    public final boolean isAdAvailable() {
        // A loaded ad is only used within four hours
        return appOpenAd != null && ((new Date()).getTime() - loadTime < 14400000L);
    }
    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, even if another one is still on screen; the next
        // start or resume sets it again.
        currentActivity = null;
    }
    @Override
    public void onActivityResumed(Activity activity) {

        currentActivity = activity;
    }
    @Override
    public void onActivityStarted(Activity activity) {

        currentActivity = activity;

    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        if (!BaseActivity.openAdsCheck) {
            // When no ad is ready, this start only begins a load, so the ad appears on a later
            // return to the foreground.
            if (!isShowingAd && isAdAvailable()) {
                Log.d("AppOpenManager", "Will show ad.");
                appOpenAd.setFullScreenContentCallback(
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // The shown ad is dropped first so that the following fetchAd
                                // finds nothing available and actually loads a new one.
                                appOpenAd = null;
                                isShowingAd = false;
                                fetchAd();
                            }
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                            }
                            @Override
                            public void onAdShowedFullScreenContent() {
                                isShowingAd = true;
                            }
                        });
                appOpenAd.show(currentActivity);
            } else {
                Log.d("AppOpenManager", "Can not show ad.");
                fetchAd();
            }
            Log.d("AppOpenManager", "onStart");
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }
    @Override
    public void onActivityPaused(Activity activity) {
    }
    @Override
    public void onActivityStopped(Activity activity) {
    }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
