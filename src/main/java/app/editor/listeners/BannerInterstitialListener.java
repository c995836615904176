/*
 * Facebook interstitial callbacks for Editor_BannerActivity that tie finishing the activity to the
 * user dismissing the ad.
 */
package app.editor.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_BannerActivity;

public class BannerInterstitialListener implements InterstitialAdListener {
    public final Editor_BannerActivity activity;

    public BannerInterstitialListener(Editor_BannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    /**
     * Only onInterstitialDismissed() finishes the activity. Every other override, including
     * onError, leaves it open.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Finishing waits for the dismissal, so the activity stays open behind the ad while it is
        // shown and closes as the user leaves the ad.
        activity.finish();
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }
}
