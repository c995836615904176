/*
 * Mobile Ads interstitial listener for the splash screen. It shows the ad when loading finishes
 * while a show is still pending, and it opens the main screen when the ad is closed.
 */
package app.editor.listeners;

import com.google.android.gms.ads.AdListener;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.SplashActivity;

public class SplashAdCallback extends AdListener {
    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
        if (activity.interstitialAd.isLoaded() && activity.adPending) {
            // adPending is cleared before show so that a later load callback cannot show the ad
            // again.
            activity.adPending = false;
            activity.interstitialAd.show();
        }
    }

    @Override
    public void onAdClosed() {
        activity.openMainActivity();
    }
}
