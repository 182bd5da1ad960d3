/*
 * Listener for a native banner load. On success, it inflates the banner layout into the given
 * container, fills in the advertiser name and call-to-action text, and registers the title and
 * button for interaction along with the icon view. It uses the ad passed to its constructor, not
 * the Ad argument, so that NativeBannerAd must be the one this listener is attached to.
 */
package com.soldeza.white_Wallpaper2023.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.soldeza.white_Wallpaper2023.R;

import java.util.Arrays;

/**
 * Puts a loaded native banner into its container. On error the container stays empty.
 */
public final class BaseActivityNativeAdListener implements NativeAdListener {
    private final Activity activity;
    private final RelativeLayout container;
    private final NativeBannerAd nativeBannerAd;

    public BaseActivityNativeAdListener(Activity activity, RelativeLayout container, NativeBannerAd nativeBannerAd) {
        this.activity = activity;
        this.container = container;
        this.nativeBannerAd = nativeBannerAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The layout is inflated unattached and then added explicitly; nothing clears the
        // container, so each successful load adds another child.
        NativeAdLayout adLayout = (NativeAdLayout) LayoutInflater.from(activity).inflate(R.layout.fb_native_banner, container, false);
        container.addView(adLayout);
        TextView title = adLayout.findViewById(R.id.native_ad_title);
        Button button = adLayout.findViewById(R.id.native_ad_call_to_action);
        title.setText(nativeBannerAd.getAdvertiserName());
        button.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the banner layout does not shift
        // when there is no call to action.
        button.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        // The title and button are registered as the views that take clicks for the ad, with the
        // icon view as its media.
        nativeBannerAd.registerViewForInteraction(adLayout, adLayout.findViewById(R.id.native_icon_view), Arrays.asList(title, button));
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
