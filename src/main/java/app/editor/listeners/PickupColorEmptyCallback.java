/*
 * Mobile Ads listener whose load, failure and close callbacks are all empty. It ignores its
 * activity argument and keeps no state.
 */
package app.editor.listeners;

import com.google.android.gms.ads.AdListener;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.PickupColorImageActivity;

public class PickupColorEmptyCallback extends AdListener {
    public PickupColorEmptyCallback(PickupColorImageActivity activity) {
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
