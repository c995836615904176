// Stand-in for the Audience Network SDK's native banner ad: never loads, never calls its listener.
package com.facebook.ads;

import android.content.Context;

import com.facebook.ads.b.o.l;

public class M implements a_2 {
    public final l a = new l();

    public M(Context context, String placementId) {
    }

    public void a(L listener) {
    }

    /** Load: does nothing. */
    public void c() {
    }

    /** Call-to-action text: none, as no ad is loaded. */
    public String a() {
        return null;
    }
}
