/*
 * Ad listener built for the poster editor. It stores nothing, and its load, failure and close
 * callbacks are all empty, so ad events start no editor action.
 */
package app.editor.listeners;

import com.google.android.gms.ads.AdListener;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class PosterAdListenerNoOp extends AdListener {
    public PosterAdListenerNoOp(Editor_PosterActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
    }
}
