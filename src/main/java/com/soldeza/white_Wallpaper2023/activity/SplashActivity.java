/*
 * Shows the splash layout while the ad SDK starts, then after three seconds opens MainActivity and
 * closes itself. BaseActivity.openAdsCheck stays true during the wait and is set false just before
 * MainActivity starts.
 */
package com.soldeza.white_Wallpaper2023.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.soldeza.white_Wallpaper2023.R;
import com.soldeza.white_Wallpaper2023.ads.BaseActivity;

public class SplashActivity extends AppCompatActivity {

    /**
     * Created with the activity on the main thread, so the delayed task runs on the main thread
     * too.
     */
    public Handler handler = new Handler();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        BaseActivity.openAdsCheck = true;

        AudienceNetworkAds.initialize(this);
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);


        // 3000 ms is the fixed splash time, whether or not the ad SDK has finished starting.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BaseActivity.openAdsCheck = false;
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();

            }
        }, 3000);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving during the delay must not open MainActivity afterwards.
        handler.removeCallbacksAndMessages(null);
    }


}
