/* Stand-in for Google Mobile Ads, an ad service not served here: no ad is ever filled or shown. */
package com.google.android.gms.ads;

/** What every load answers here: no fill. */
public class LoadAdError extends AdError {
}
