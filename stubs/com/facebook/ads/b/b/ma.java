// Stand-in for the Audience Network SDK's internal loaded-ad data: never exists, as no ad is ever loaded.
package com.facebook.ads.b.b;

public interface ma {
    /** Whether the ad has a call to action. */
    boolean n();

    String y();

    String z();

    String B();

    String C();
}
