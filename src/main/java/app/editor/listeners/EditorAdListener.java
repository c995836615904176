/*
 * Interstitial ad listener for the poster editor whose callbacks are all empty, so an ad being
 * shown, failing, loading, clicked, logged or dismissed changes nothing in the editor.
 */
package app.editor.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class EditorAdListener implements InterstitialAdListener {
    /**
     * The activity argument is dropped, so this listener keeps no reference to the editor.
     */
    public EditorAdListener(Editor_PosterActivity activity) {
    }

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
    }
}
