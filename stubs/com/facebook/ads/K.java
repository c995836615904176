// Stand-in for the Audience Network SDK's native ad view tagging: tags nothing, as no ad is ever shown.
package com.facebook.ads;

import android.view.View;

public class K {
    public enum c_2 {
        AD_ICON, AD_TITLE, AD_BODY, AD_SOCIAL_CONTEXT, AD_CALL_TO_ACTION;

        public static void a(View view, c_2 tag) {
        }
    }
}
