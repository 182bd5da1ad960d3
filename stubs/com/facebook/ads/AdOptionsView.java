/* Stand-in for Meta Audience Network, an ad service not served here: no ad is ever filled or shown. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {
    /**
     * The ad and layout are ignored here, so no options icon appears, unlike the real view.
     */
    public AdOptionsView(Context context, NativeBannerAd ad, NativeAdLayout adLayout) {
        super(context);
    }
}
