// Stand-in for the Audience Network SDK's interstitial: never loads or shows an ad, never calls its listener.
package com.facebook.ads;

import android.content.Context;

public class r implements a_2 {
    /** Whether an ad is loaded: stays false. */
    public boolean f;
    /** The listener; never called. */
    public u h_14;

    public r(Context context, String placementId) {
    }

    /** Load: does nothing. */
    public void a() {
    }

    /** Show: does nothing. */
    public void b() {
    }
}
