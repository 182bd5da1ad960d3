/*
 * At process start, initializes the Google Mobile Ads SDK and creates an AppOpenManager, which
 * registers itself for lifecycle callbacks and stays reachable through them without a field here.
 */
package com.soldeza.white_Wallpaper2023.activity;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete() {
            }
        });
        new AppOpenManager(this);
    }
}
