// Stand-in for the Google Mobile Ads SDK's ad listener: the stand-in ads never call it.
package c.e.b.b.a;

public abstract class b_2 {
    /** Ad closed. */
    public void a() {
    }

    /** Ad failed to load. */
    public void a(int errorCode) {
    }

    /** Ad loaded. */
    public void d() {
    }
}
