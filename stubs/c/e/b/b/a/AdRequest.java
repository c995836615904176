// Stand-in for the Google Mobile Ads SDK's ad request (the same class as d_2 under another name): carries nothing.
package c.e.b.b.a;

public class AdRequest extends d_2 {
    /** The request builder. */
    public static class Builder {
        public AdRequest a() {
            return new AdRequest();
        }
    }
}
