/* Stand-in for Google Mobile Ads, an ad service not served here: no ad is ever filled or shown. */
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
