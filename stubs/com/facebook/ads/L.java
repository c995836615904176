// Stand-in for the Audience Network SDK's native ad listener: the stand-in ads never call it.
package com.facebook.ads;

public interface L {
    void a(a_2 ad);

    void b(a_2 ad);

    void c(a_2 ad);

    void f(a_2 ad);

    void a(a_2 ad, i error);
}
