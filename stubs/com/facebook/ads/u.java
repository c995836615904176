// Stand-in for the Audience Network SDK's interstitial listener: the stand-in ads never call it.
package com.facebook.ads;

public interface u {
    void a(a_2 ad);

    void b(a_2 ad);

    void c(a_2 ad);

    void d(a_2 ad);

    void e(a_2 ad);

    void a(a_2 ad, i error);
}
