/*
 * Interstitial ad listener for the save-and-share screen that finishes the activity once the ad is
 * dismissed.
 */
package app.editor.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.SaveAndShareActivity;

public class SaveAndShareAdListener implements InterstitialAdListener {
    public final SaveAndShareActivity activity;

    /**
     * The activity is kept so that the dismiss callback can finish it.
     */
    public SaveAndShareAdListener(SaveAndShareActivity activity) {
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
