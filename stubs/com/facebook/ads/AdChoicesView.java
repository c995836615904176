// Stand-in for the Audience Network SDK's AdChoicesView: a plain empty View that never shows an ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdChoicesView extends View {
    /**
     * The ad and expandable arguments are ignored; the SDK uses them to show the ad's AdChoices
     * icon.
     */
    public AdChoicesView(Context context, NativeAdBase ad, boolean expandable) {
        super(context);
    }
}
