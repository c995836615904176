/*
 * Mobile Ads listener for the save-and-share screen whose failure, close and load callbacks are
 * all empty. It ignores its activity argument.
 */
package app.editor.listeners;

import com.google.android.gms.ads.AdListener;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.SaveAndShareActivity;

public class SaveAndShareInterstitialCallback extends AdListener {
    public SaveAndShareInterstitialCallback(SaveAndShareActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLoaded() {
    }
}
