/*
 * Builds a default Mobile Ads request, with nothing else set on the builder.
 */
package common.util.support.helper;

import com.google.android.gms.ads.AdRequest;

/**
 * A new ad request (for the ad stand-in).
 */
public class AppUtils {
    public static AdRequest newAdRequest() {
        return new AdRequest.Builder().build();
    }
}
