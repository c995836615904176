// Stand-in for the Audience Network SDK's NativeAdBase, the base of NativeAd and NativeBannerAd:
// never loads, never calls its listener, has no texts, and tags nothing, as no ad is ever shown.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public abstract class NativeAdBase implements Ad {
    /**
     * Both arguments are dropped here; the SDK's ad uses the placement id to request an ad when
     * loadAd is called.
     */
    public NativeAdBase(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
    }

    /** Load: does nothing. */
    public void loadAd() {
    }

    /** Unregisters the ad's views: nothing is registered. */
    public void unregisterView() {
    }

    /** Touch listener for the ad's views; never used. */
    public void setOnTouchListener(View.OnTouchListener listener) {
    }

    /** Whether the ad has a call to action: no, as no ad is loaded. */
    public boolean hasCallToAction() {
        return false;
    }

    /** The ad's texts: none, as no ad is loaded. */
    public String getAdCallToAction() {
        return null;
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    public enum NativeComponentTag {
        AD_ICON, AD_TITLE, AD_BODY, AD_SOCIAL_CONTEXT, AD_CALL_TO_ACTION;

        public static void tagView(View view, NativeComponentTag tag) {
        }
    }
}
