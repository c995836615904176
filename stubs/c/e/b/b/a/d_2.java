// Stand-in for the Google Mobile Ads SDK's ad request: carries nothing, as no ad is ever loaded.
package c.e.b.b.a;

public class d_2 {
    public final Data a = new Data();

    /** The request's inner data, handed to the interstitial's loader. */
    public static class Data {
    }

    /** The request builder. */
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
