/*
 * Builds MainActivity's native ad unit when its ad finishes loading. onAdLoaded works only for the
 * ad the activity currently holds. It unregisters that ad from earlier views, inflates
 * native_ad_unit into the banner container, and adds an ad choices view when one does not exist
 * yet. It then hands the ad and the new unit to Native_Ad for binding and sets an AdTouchListener
 * on the ad. The impression, media, error and click callbacks have empty bodies.
 */
package app.editor.listeners;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import photo.editor.thumbnailtubevideomaker.video.maker.R;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.MainActivity;

public class NativeAdLoadListener implements NativeAdListener {
    public final MainActivity activity;

    @Override
    public void onAdLoaded(Ad ad) {
        // A callback for any Ad object other than the one MainActivity holds now is ignored.
        if (MainActivity.getNativeAd(this.activity) != null && MainActivity.getNativeAd(this.activity) == ad) {
            // The ad is released from any views it was registered with before Native_Ad binds it
            // to the new unit.
            MainActivity.getNativeAd(this.activity).unregisterView();

            // The unit is inflated with attachToRoot false and then added to the container
            // explicitly on the next line.
            LinearLayout adUnit = (LinearLayout) LayoutInflater.from(this.activity.getApplicationContext()).inflate(R.layout.native_ad_unit, MainActivity.getNativeBannerAdContainer(this.activity), false);
            MainActivity.getNativeBannerAdContainer(this.activity).addView(adUnit);
            this.activity.native_banner_ad_container = adUnit.findViewById(R.id.ad_choices_container);
            // The choices view is built and inserted at index 0 only while nativeAdBinder is still
            // null and the new unit has an ad_choices_container.
            if (this.activity.nativeAdBinder == null && this.activity.native_banner_ad_container != null) {
                this.activity.nativeAdBinder = new AdChoicesView(this.activity.getApplicationContext(), MainActivity.getNativeAd(this.activity), true);
                this.activity.native_banner_ad_container.addView(this.activity.nativeAdBinder, 0);
            }
            this.activity.Native_Ad(MainActivity.getNativeAd(this.activity), adUnit, this.activity.getApplicationContext());
            MainActivity.getNativeAd(this.activity).setOnTouchListener(new AdTouchListener(this));
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    public NativeAdLoadListener(MainActivity activity) {
        this.activity = activity;
    }
}
