// Stand-in for the Audience Network SDK's AdIconView: a plain empty View that never shows an ad.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdIconView extends View {
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Both setters ignore the ad, while in the SDK they show the ad's icon in this view.
     */
    public void setNativeAd(NativeAd ad) {
    }

    public void setNativeBannerAd(NativeBannerAd ad) {
    }
}
