/*
 * Shows the images named in the intent's "arrayList" extra in a ViewPager, opening at the
 * "position" extra and keeping position matched to the visible page. Its public fields (list,
 * position, path, path1, shareValue, context and the three buttons) are the shared state that
 * ActionClickListener reads and writes on each tap. Page changes count up touchCount; once it
 * reaches seven, a loading dialog covers the screen while an interstitial ad loads. A banner ad is
 * requested at startup and added to its container only after it loads. isInternetOn gates the
 * share and download actions.
 */
package com.soldeza.white_Wallpaper2023.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.github.clans.fab.FloatingActionButton;
import com.soldeza.white_Wallpaper2023.R;
import com.soldeza.white_Wallpaper2023.adpter.MyPagerAdapter;
import com.soldeza.white_Wallpaper2023.ads.BaseActivity;

import java.util.ArrayList;

public class SetWallpaperActivity extends BaseActivity {
    /**
     * Set to this activity in onCreate; ActionClickListener uses it for toasts and the media
     * scanner.
     */
    public SetWallpaperActivity context;
    public ViewPager viewPager;
    public ImageView backact;
    /**
     * Set by the download action to the folder that ends with "/", so the asset name can be
     * appended directly.
     */
    public String path;
    public String path1;
    /**
     * Replaced in onCreate by the list from the intent.
     */
    public ArrayList<String> list = new ArrayList<>();
    /**
     * Index into list of the page in view; set from the intent, then by onPageSelected.
     */
    public int position = 0;


    /**
     * Checks the mobile and Wi-Fi networks. Either one being connected or connecting
     * counts as online. Every other state, including disconnected or missing, returns false.
     */
    public final boolean isInternetOn() {
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        // A type the device lacks (no mobile data on a Wi-Fi-only tablet) has no info.
        NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo.State mobile = mobileInfo == null ? NetworkInfo.State.DISCONNECTED : mobileInfo.getState();
        NetworkInfo.State wifi = wifiInfo == null ? NetworkInfo.State.DISCONNECTED : wifiInfo.getState();

        // Any one of the four states is enough, e.g. Wi-Fi CONNECTING with mobile DISCONNECTED
        // gives true.
        if ( mobile == NetworkInfo.State.CONNECTED ||
                mobile == NetworkInfo.State.CONNECTING ||
                wifi == NetworkInfo.State.CONNECTING ||
                wifi == NetworkInfo.State.CONNECTED ) {
            return true;
        }
        else if ( mobile == NetworkInfo.State.DISCONNECTED ||
                wifi == NetworkInfo.State.DISCONNECTED  ) {
            return false;
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_wallpaper);
        context = this;
        viewPager = findViewById(R.id.rl_image);
        backact = findViewById(R.id.backact);
        list = new ArrayList<>();
        // The unchecked cast relies on the sender storing an ArrayList of asset names under
        // "arrayList"; this replaces the empty list made just above.
        list = (ArrayList<String>) getIntent().getSerializableExtra("arrayList");
        position = getIntent().getIntExtra("position", 0);

        backact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewPager.setAdapter(new MyPagerAdapter(SetWallpaperActivity.this,list));
        // false jumps straight to the chosen image without a scroll animation.
        viewPager.setCurrentItem(position,false);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Without this update the button actions would keep acting on the image the
                // activity opened with.
                SetWallpaperActivity.this.position = position;

                // every seventh page change shows an interstitial ad
                if (++touchCount >= 7) {
                    openAdsCheck = true;

                    Log.e("uv_ads", "loadInterstitialFbAd: ");
                    // Shown for the whole load; onError dismisses it and onAdLoaded cancels it.
                    final Dialog loadingDialog = new Dialog(SetWallpaperActivity.this, R.style.AppTheme);
                    loadingDialog.setContentView(R.layout.loading_dialog);
                    // A ColorDrawable with no color is fully transparent.
                    loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
                    loadingDialog.show();

                    final InterstitialAd interstitialFbAd = new InterstitialAd(SetWallpaperActivity.this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
                    InterstitialAdListener adListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                            // Interstitial ad displayed callback
                            Log.e("TAG", "onInterstitialDisplayed: ");
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Interstitial dismissed callback
                            Log.e("TAG", "onInterstitialDismissed: z");
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Ad error callback

                            loadingDialog.dismiss();
                            Log.e("TAG", "onError: " + adError.getErrorMessage());

                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Interstitial ad is loaded and ready to be displayed
                            // Show the ad

                            loadingDialog.cancel();
                            interstitialFbAd.show();
                            // touchCount is reset only when an ad loads; after an error it stays
                            // at seven or more, so the next page change tries again.
                            touchCount = 0;

                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            // Ad clicked callback
                            Log.e("TAG", "onAdClicked: ");
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            // Ad impression logged callback
                            Log.e("TAG", "onLoggingImpression: ");
                        }
                    };
                    // The load runs in the background; everything after this depends on which
                    // listener callback fires.
                    interstitialFbAd.loadAd(interstitialFbAd.buildLoadAdConfig().withAdListener(adListener).build());

                } else {
                    openAdsCheck = false;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        fabDownload = findViewById(R.id.fabDownload);
        fabShare = findViewById(R.id.fabShare);
        fabSet = findViewById(R.id.fabSet);
        // The three buttons each get a separate listener, all with this activity as owner.
        fabDownload.setOnClickListener(new ActionClickListener(this));
        fabSet.setOnClickListener(new ActionClickListener(this));
        fabShare.setOnClickListener(new ActionClickListener(this));

        findViewById(R.id.info).setOnClickListener(v -> {
            final Dialog infoDialog = new Dialog(context);
            // requestFeature has to come before setContentView, because the window rejects feature
            // requests once content is set.
            infoDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            infoDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            infoDialog.setContentView(R.layout.info_dialog);
            infoDialog.setCancelable(true);
            infoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            infoDialog.getWindow().setGravity(Gravity.CENTER);
            infoDialog.findViewById(R.id.btn_cancel).setOnClickListener(view -> infoDialog.dismiss());
            infoDialog.show();
        });

        RelativeLayout bannerContainer = findViewById(R.id.linearLayoutssad);
        Log.e("uv_ads", "loadFBBanner: ");
        // Clears the container so an earlier banner is not left beside the new one.
        bannerContainer.removeAllViews();
        final AdView adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // the banner is put into the layout once it has loaded
        AdListener bannerListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("uv_ads", "onError: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The banner view is added only on success, so a failed load leaves the container
                // empty.
                bannerContainer.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(bannerListener).build());
    }

    /**
     * Assigned in onCreate and compared by ActionClickListener to tell which button was tapped.
     */
    public FloatingActionButton fabSet, fabShare, fabDownload;

    /**
     * Starts empty; the download and share actions overwrite it with a file path.
     */
    public String shareValue = "";

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
