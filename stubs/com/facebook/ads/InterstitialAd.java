// Stand-in for the Audience Network SDK's interstitial: never loads or shows an ad, never calls its listener.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    /**
     * The context and placement id are ignored, while the SDK uses them to request the ad.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    /** Load: does nothing. */
    public void loadAd() {
    }

    /** Show: does nothing. */
    public void show() {
    }

    /** Whether an ad is loaded: never. */
    public boolean isAdLoaded() {
        return false;
    }

    /** The listener is never called. */
    public void setAdListener(InterstitialAdListener listener) {
    }
}
