// Stand-in for the Google Mobile Ads SDK's interstitial: never loads or shows an ad, never calls its listener.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** The app's listener is the SDK's listener under its obfuscated name. */
    public void setAdListener(c.e.b.b.a.b_2 listener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
