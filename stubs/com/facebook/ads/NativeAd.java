// Stand-in for the Audience Network SDK's native ad: never loads, never calls its listener.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    /** Registers the ad's views for clicks: does nothing. */
    public void registerViewForInteraction(View view, MediaView mediaView, List<View> clickableViews) {
    }
}
