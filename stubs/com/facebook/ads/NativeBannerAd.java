// Stand-in for the Audience Network SDK's native banner ad: never loads, never calls its listener.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    /** Registers the ad's views for clicks: does nothing. */
    public void registerViewForInteraction(View view, AdIconView iconView, List<View> clickableViews) {
    }
}
