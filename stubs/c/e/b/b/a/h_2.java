// Stand-in for the Google Mobile Ads SDK's interstitial: never loads or shows an ad.
package c.e.b.b.a;

import android.content.Context;

public class h_2 {
    public final Loader a_26 = new Loader();

    public h_2(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(b_2 listener) {
    }

    /** Whether an ad is loaded: never. */
    public boolean a() {
        return false;
    }

    /** The interstitial's inner loader: load and show do nothing. */
    public static class Loader {
        public void a(d_2.Data request) {
        }

        public void c() {
        }
    }
}
