package app.editor.listeners;

import com.facebook.ads.L;
import com.facebook.ads.a_2;
import com.facebook.ads.i;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_BannerActivity;

/**
 * Only a(a_2) acts. The other callbacks, including the one taking an error, are empty, so a failed
 * load shows nothing.
 */
public class BannerAdLoadListener implements L {
    public final Editor_BannerActivity activity;

    public BannerAdLoadListener(Editor_BannerActivity activity) {
        this.activity = activity;
    }

    /**
     * A null current ad also means nothing is shown.
     */
    @Override
    public void a(a_2 ad) {
        // Only show the ad this activity requested.
        if (Editor_BannerActivity.getFbNativeAd(activity) != null && Editor_BannerActivity.getFbNativeAd(activity) == ad) {
            Editor_BannerActivity.showNativeAd(activity, Editor_BannerActivity.getFbNativeAd(activity));
        }
    }

    @Override
    public void b(a_2 ad) {
    }

    @Override
    public void f(a_2 ad) {
    }

    @Override
    public void a(a_2 ad, i error) {
    }

    @Override
    public void c(a_2 ad) {
    }
}
