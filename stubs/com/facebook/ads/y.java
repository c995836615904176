// Stand-in for the Audience Network SDK's MediaView listener: the stand-in MediaView never calls it.
package com.facebook.ads;

public interface y {
    void a(MediaView view, float volume);

    void a(MediaView view);

    void b(MediaView view);

    void c(MediaView view);

    void d(MediaView view);

    void e(MediaView view);

    void f(MediaView view);

    void g(MediaView view);
}
