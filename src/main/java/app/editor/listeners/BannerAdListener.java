/*
 * Google ad callbacks for Editor_BannerActivity: when an ad closes it passes the held activity to
 * Editor_BannerActivity.loadInterstitial, and the load-failed and loaded callbacks do nothing.
 */
package app.editor.listeners;

import com.google.android.gms.ads.AdListener;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_BannerActivity;

public class BannerAdListener extends AdListener {
    public final Editor_BannerActivity activity;

    public BannerAdListener(Editor_BannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Editor_BannerActivity.loadInterstitial(activity);
    }

    @Override
    public void onAdFailedToLoad(final int i) {
    }

    @Override
    public void onAdLoaded() {
    }
}
