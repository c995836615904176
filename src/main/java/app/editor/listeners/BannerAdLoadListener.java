package app.editor.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_BannerActivity;

/**
 * Only onAdLoaded(Ad) acts. The other callbacks, including onError, are empty, so a failed load
 * shows nothing.
 */
public class BannerAdLoadListener implements NativeAdListener {
    public final Editor_BannerActivity activity;

    public BannerAdLoadListener(Editor_BannerActivity activity) {
        this.activity = activity;
    }

    /**
     * A null current ad also means nothing is shown.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // Only show the ad this activity requested.
        if (Editor_BannerActivity.getFbNativeAd(activity) != null && Editor_BannerActivity.getFbNativeAd(activity) == ad) {
            Editor_BannerActivity.showNativeAd(activity, Editor_BannerActivity.getFbNativeAd(activity));
        }
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }
}
