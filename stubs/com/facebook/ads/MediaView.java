// Stand-in for the Audience Network SDK's MediaView: a plain empty View that never shows an ad.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener and the ad are both dropped; the SDK's MediaView plays the ad's media and
     * reports to the listener.
     */
    public void setListener(MediaViewListener listener) {
    }

    public void setNativeAd(NativeAd ad) {
    }
}
