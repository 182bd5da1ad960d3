/* Stand-in for Meta Audience Network, an ad service not served here: no ad is ever filled or shown. */
package com.facebook.ads;

public final class AdSettings {
    public enum IntegrationErrorMode { INTEGRATION_ERROR_CRASH_DEBUG_MODE }

    /**
     * Does nothing here, unlike the real method, which sets the mode.
     */
    public static void setIntegrationErrorMode(IntegrationErrorMode mode) {
    }
}
