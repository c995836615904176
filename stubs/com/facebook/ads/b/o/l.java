// Stand-in for the Audience Network SDK's internal native ad state: never holds a loaded ad.
package com.facebook.ads.b.o;

import android.view.View;

import com.facebook.ads.b.b.ma;

import java.util.List;

public class l {
    /** The loaded ad's data: stays null. */
    public ma k;
    /** Touch listener for the ad's views; never used. */
    public View.OnTouchListener q_11;

    /** Whether an ad is loaded: never, so callers skip k. */
    public boolean e() {
        return false;
    }

    /** Unregisters views: nothing is registered. */
    public void c() {
    }

    /** Registers the ad's views for clicks: does nothing. */
    public void a(View adView, View mediaOrIconView, List<View> clickableViews) {
    }
}
