package common.util.support.helper;

import c.e.b.b.a.d_2;

/**
 * A new ad request (for the ad stand-in) and a new string builder.
 */
public class AppUtils {
    public static d_2 newAdRequest() {
        return new d_2.a_2().a();
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }
}
