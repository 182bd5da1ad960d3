/*
 * Inflates the home layout and binds its two buttons to explicit intents; this activity is not
 * finished, so it stays on the back stack beneath the screen it opens.
 */
package com.soldeza.white_Wallpaper2023.activity;

import android.content.Intent;
import android.os.Bundle;

import com.soldeza.white_Wallpaper2023.R;
import com.soldeza.white_Wallpaper2023.ads.BaseActivity;

/**
 * Home screen: opens the wallpaper list and the downloads screen.
 */
public class MainActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, or findViewById returns null and
        // setOnClickListener throws.
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_wallpapers).setOnClickListener(v -> startActivity(new Intent(this, ListWallpaperActivity.class)));
        findViewById(R.id.btn_downloads).setOnClickListener(v -> startActivity(new Intent(this, DownloadActivity.class)));
    }
}
