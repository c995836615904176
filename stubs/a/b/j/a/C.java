// Stand-in for the Google Mobile Ads SDK's initialize call: does nothing, as no ad is ever loaded.
package a.b.j.a;

import android.content.Context;

public class C {
    public static void b(Context context, String appId) {
    }
}
