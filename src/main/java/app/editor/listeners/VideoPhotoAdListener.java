/*
 * Interstitial ad listener for the video and photo maker screen that finishes the activity once
 * the ad is dismissed.
 */
package app.editor.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Video_PhotoMaker_Activity;

public class VideoPhotoAdListener implements InterstitialAdListener {
    public final Video_PhotoMaker_Activity activity;

    /**
     * The activity is kept so that the dismiss callback can finish it.
     */
    public VideoPhotoAdListener(Video_PhotoMaker_Activity activity) {
        this.activity = activity;
    }

    /**
     * All callbacks except onInterstitialDismissed are ignored.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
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

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Finishing waits for dismissal, so an ad that errors or never shows leaves the screen
        // open as far as this listener is concerned.
        activity.finish();
    }
}
