/*
 * Binds a mixed RecyclerView list where each entry's runtime class picks its row: Integer entries
 * become empty spacer rows, Google native ads and Facebook native banner ads get their own ad
 * layouts, and String entries are asset paths shown as wallpaper thumbnails. getItemViewType maps
 * class to a code, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder casts both back using the same code, so the three must stay in step. Tapping a
 * thumbnail passes its path to the owning list activity, which shows an interstitial ad.
 */
package com.soldeza.white_Wallpaper2023.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.soldeza.white_Wallpaper2023.R;
import com.soldeza.white_Wallpaper2023.activity.ListWallpaperActivity;
import com.soldeza.white_Wallpaper2023.activity.ListWallpaperActivityAdapterListener;
import com.soldeza.white_Wallpaper2023.activity.ListWallpaperActivityPassIntent;

import java.util.ArrayList;

public final class RecycleviewAdpterForDown extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<Object> list;
    public MyAdapterListener listener;

    public RecycleviewAdpterForDown(Context context, ArrayList<Object> list, ListWallpaperActivityAdapterListener myAdapterListener) {
        this.context = context;
        this.list = list;
        this.listener = myAdapterListener;
    }

    @Override
    public final int getItemCount() {
        return this.list.size();
    }

    @Override
    public final int getItemViewType(int i) {
        Log.e("sizeeee", "getItemViewType: " + i);
        if (this.list.get(i) instanceof Integer) {
            return 1;
        }
        if (this.list.get(i) instanceof NativeAd) {
            return 2;
        }
        if (this.list.get(i) instanceof String) {
            return 3;
        }
        // Any entry of a class not tested above also gets 3, the thumbnail code.
        return this.list.get(i) instanceof NativeBannerAd ? 4 : 3;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        int adType = getItemViewType(i);
        // Spacer rows (code 1) need no binding, so only codes 2, 3 and 4 reach the branches below.
        if (adType != 1) {
            if (adType != 2) {
                if (adType == 4) {
                    MyViewFBAdsHolder myViewFBAdsHolder = (MyViewFBAdsHolder) viewHolder;
                    NativeBannerAd nativeBannerAd = (NativeBannerAd) this.list.get(i);
                    NativeAdLayout nativeAdLayout = myViewFBAdsHolder.viewAds;
                    // Clears any earlier view registration of this ad, because it is registered
                    // again at the end of this branch.
                    nativeBannerAd.unregisterView();
                    RelativeLayout relativeLayout = nativeAdLayout.findViewById(R.id.ad_choices_container);
                    AdOptionsView adOptionsView = new AdOptionsView(this.context, nativeBannerAd, nativeAdLayout);
                    // The AdChoices container is emptied first so that a rebound holder does not
                    // stack a second options view.
                    relativeLayout.removeAllViews();
                    relativeLayout.addView(adOptionsView, 0);
                    TextView titleView = nativeAdLayout.findViewById(R.id.native_ad_title);
                    TextView socialContextView = nativeAdLayout.findViewById(R.id.native_ad_social_context);
                    TextView sponsoredLabelView = nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
                    MediaView mediaView = nativeAdLayout.findViewById(R.id.native_icon_view);
                    Button button = nativeAdLayout.findViewById(R.id.native_ad_call_to_action);
                    button.setText(nativeBannerAd.getAdCallToAction());
                    // A banner without a call to action keeps the button's space empty rather than
                    // collapsing it.
                    button.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    titleView.setText(nativeBannerAd.getAdvertiserName());
                    socialContextView.setText(nativeBannerAd.getAdSocialContext());
                    sponsoredLabelView.setText(nativeBannerAd.getSponsoredTranslation());
                    // Only the title and the call-to-action button are made clickable; the social
                    // context and sponsored label only display text.
                    ArrayList<View> arrayList = new ArrayList<>();
                    arrayList.add(titleView);
                    arrayList.add(button);
                    nativeBannerAd.registerViewForInteraction(nativeAdLayout, mediaView, arrayList);
                    return;
                }
                MyHoder myHoder = (MyHoder) viewHolder;
                String wallpaperPath = (String) this.list.get(i);
                Glide.with(this.context).load("file:///android_asset/" + wallpaperPath).into(myHoder.imageView);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Reads the entry at the bound position when tapped rather than the path
                        // read above; the two match as long as the list is unchanged since
                        // binding.
                        String tappedPath = (String) RecycleviewAdpterForDown.this.list.get(i);
                        MyAdapterListener myAdapterListener = RecycleviewAdpterForDown.this.listener;
                        // With no listener a tap does nothing. The listener must be a
                        // ListWallpaperActivityAdapterListener, which the constructor
                        // already requires.
                        if (myAdapterListener != null) {
                            ListWallpaperActivity activity = ((ListWallpaperActivityAdapterListener) myAdapterListener).activity;
                            // The activity gets itself and a ListWallpaperActivityPassIntent
                            // holding the tapped path; what follows the ad is decided there.
                            activity.loadInterstitialFbAd(activity, new ListWallpaperActivityPassIntent(activity, tappedPath));
                        }
                    }
                });
                return;
            }
            MyViewAdsHolder myViewAdsHolder = (MyViewAdsHolder) viewHolder;
            NativeAd nativeAd = (NativeAd) this.list.get(i);
            NativeAdView nativeAdView = myViewAdsHolder.viewAds;
            com.google.android.gms.ads.nativead.MediaView adMediaView = nativeAdView.findViewById(R.id.ad_media);
            nativeAdView.setMediaView(adMediaView);
            if (nativeAdView.getMediaView() == null) {
                adMediaView.setMediaContent(nativeAd.getMediaContent());
            }
            adMediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            // Asset views are registered with the NativeAdView and filled before setNativeAd, so
            // the SDK knows which views belong to the ad.
            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.appinstall_body));
            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.appinstall_call_to_action));
            ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            // Comes last, after every asset view has been registered and given its text.
            nativeAdView.setNativeAd(nativeAd);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i != 1) {
            if (i != 2) {
                return i != 4 ? new MyHoder(LayoutInflater.from(this.context).inflate(R.layout.image_item_layout, viewGroup, false)) : new MyViewFBAdsHolder(LayoutInflater.from(this.context).inflate(R.layout.fb_native_banner, viewGroup, false));
            }
            return new MyViewAdsHolder(LayoutInflater.from(this.context).inflate(R.layout.google_native_banner, viewGroup, false));
        }
        return new MyViewSpaceHolder(LayoutInflater.from(this.context).inflate(R.layout.item_speach_ads, viewGroup, false));
    }

    /**
     * Declares no methods, so the click handler reaches the activity by casting to the concrete
     * listener class.
     */
    public interface MyAdapterListener {
    }

    /**
     * Thumbnail row; onBindViewHolder loads the asset image into imageView and sets the tap
     * handler on the whole item.
     */
    public final class MyHoder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public MyHoder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.imageView);
        }
    }

    /**
     * Row for a Google native ad; onBindViewHolder registers the media, headline, body and button
     * views on viewAds.
     */
    public final class MyViewAdsHolder extends RecyclerView.ViewHolder {
        public NativeAdView viewAds;

        public MyViewAdsHolder(View view) {
            super(view);
            this.viewAds = view.findViewById(R.id.google_native_banner);
        }
    }

    /**
     * Row for a Facebook native banner; onBindViewHolder fills viewAds and registers its title and
     * button for interaction.
     */
    public final class MyViewFBAdsHolder extends RecyclerView.ViewHolder {
        public NativeAdLayout viewAds;

        public MyViewFBAdsHolder(View view) {
            super(view);
            this.viewAds = view.findViewById(R.id.fb_native_banner);
        }
    }

    /**
     * Spacer row for Integer entries; it holds no views because onBindViewHolder never touches it.
     */
    public final class MyViewSpaceHolder extends RecyclerView.ViewHolder {
        public MyViewSpaceHolder(View view) {
            super(view);
        }
    }
}
