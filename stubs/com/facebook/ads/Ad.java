/* Stand-in for Meta Audience Network, an ad service not served here: no ad is ever filled or shown. */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public interface Ad {

    default LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    /** Answers once, on the main looper after this call has returned: no fill. */
    default void loadAd(LoadConfig config) {
        // This always reports no fill through onError, unlike the Audience Network SDK, which
        // requests a real ad.
        new Handler(Looper.getMainLooper()).post(
                () -> config.listener.onError(this, new AdError("No fill: the ad stand-in never fills")));
    }

    final class LoadConfig {
        final AdListener listener;

        LoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }

    final class LoadConfigBuilder {
        private AdListener listener;

        public LoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }
}
