/*
 * Shows the wallpapers bundled in the app's wall asset folder in a three-column grid, with
 * full-width ad rows mixed in. The static gridItems list feeds the adapter. It holds asset paths
 * as strings plus Integer placeholders, which become ad objects once an ad loads. mainList keeps
 * the same paths without placeholders for ListWallpaperActivityPassIntent to search. A Facebook
 * native banner is requested first, and only its error starts a Google native ad request.
 */
package com.soldeza.white_Wallpaper2023.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.soldeza.white_Wallpaper2023.R;
import com.soldeza.white_Wallpaper2023.adpter.RecycleviewAdpterForDown;
import com.soldeza.white_Wallpaper2023.ads.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class ListWallpaperActivity extends BaseActivity {

    public ListWallpaperActivity context;
    /**
     * Static, so it outlives the activity; onCreate replaces it, and leaving the screen clears it.
     */
    public static ArrayList<Object> gridItems = new ArrayList<>();
    public RecyclerView recyclerView;
    public RecycleviewAdpterForDown adapter;
    public ArrayList<String> mainList =new ArrayList<>();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cleared after the default back handling so the static list keeps no paths or ad objects
        // once the screen is gone.
        gridItems.clear();
    }

    @Override
     public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_wallpaper);
        context=this;
        recyclerView=findViewById(R.id.recyclerview);
        findViewById(R.id.backact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gridItems.clear();
                finish();
            }
        });
        Context applicationContext = getApplicationContext();
        ArrayList<Object> pathList = new ArrayList<>();
        try {
            String[] files = applicationContext.getAssets().list("wall");
            for (String file : files) {
                // Each entry is a path relative to the assets root, for example wall/a.jpg for a
                // file a.jpg.
                pathList.add("wall" + File.separator + (file));
                Log.e("pathList item", "wall" + File.separator + file);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        gridItems = pathList;
        // A second, separate listing: the placeholders later inserted into gridItems must not
        // appear in mainList, whose indices are the wallpaper positions passed on.
        ArrayList<String> mainPathList = new ArrayList<>();
        try {
            String[] files = applicationContext.getAssets().list("wall");
            for (String file : files) {
                mainPathList.add("wall" + File.separator + (file));
                Log.e("pathList item", "wall" + File.separator + file);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        mainList = mainPathList;
        GridLayoutManager recyclerViewLayoutManager = new GridLayoutManager(this, 3);
        ListWallpaperActivityAdapterListener adapterListener = new ListWallpaperActivityAdapterListener(this);
        adapter = new RecycleviewAdpterForDown(this, gridItems, adapterListener);
        recyclerViewLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // Ad rows take the full width of the grid
                switch (adapter.getItemViewType(position)) {
                    case 1:
                    case 2:
                    case 4:
                        return 3;
                    default:
                        return 1;
                }
            }
        });

        recyclerView.setLayoutManager(recyclerViewLayoutManager);

        recyclerView.setAdapter(adapter);
        Log.e("uvssss", "updateUi: ");
        // Placeholder for a native ad at the top and after every 12 wallpapers
        int currentGroup = 12;
        for (int i = 0; i < gridItems.size(); i++) {
            // The list grows as markers go in, so the loop also walks over them. With 24
            // wallpapers, markers land at indices 0 and 13, giving 26 items, and no marker follows
            // the last group. An empty asset folder gets no marker.
            if (currentGroup == 12 ) {
                // The marker is an Integer 0; the ad callbacks find slots by type, not by value.
                gridItems.add(i, 0);
                currentGroup = -1;
            }
                currentGroup++;
        }
        Log.e("uv_ads", "loadFBNativeBanner: ");
        NativeBannerAd nativeBannerAd = new NativeBannerAd(ListWallpaperActivity.this, "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID");
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Fall back to a Google native ad
                Log.e("uv_ads", "loadNativeBanner: ");
                AdLoader adLoader = new AdLoader.Builder(ListWallpaperActivity.this, "")
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                // Every placeholder receives the same ad object, and the whole
                                // grid is then refreshed because several positions changed.
                                for (int i = 0; i < gridItems.size(); i++) {
                                    if (gridItems.get(i) instanceof Integer) {
                                        gridItems.set(i, nativeAd);
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            }
                        })
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                            }
                        })
                        .build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Only the banner requested here may fill the slots; any other ad passed to this
                // listener is ignored.
                if (nativeBannerAd != null && nativeBannerAd == ad) {
                    for (int i = 0; i < gridItems.size(); i++) {
                        if (gridItems.get(i) instanceof Integer) {
                            gridItems.set(i, nativeBannerAd);

                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        };
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }
}
