// Stand-in for the Google Mobile Ads SDK's interstitial (the same class as h_2 under another name): never loads or shows an ad.
package c.e.b.b.a;

import android.content.Context;

public class InterstitialAd extends h_2 {
    public InterstitialAd(Context context) {
        super(context);
    }
}
