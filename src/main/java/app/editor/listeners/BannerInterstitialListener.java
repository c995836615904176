package app.editor.listeners;

import com.facebook.ads.a_2;
import com.facebook.ads.i;
import com.facebook.ads.u;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_BannerActivity;

public class BannerInterstitialListener implements u {
    public final Editor_BannerActivity activity;

    public BannerInterstitialListener(Editor_BannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 ad) {
    }

    @Override
    public void b(a_2 ad) {
    }

    @Override
    public void c(a_2 ad) {
    }

    @Override
    public void d(a_2 ad) {
    }

    /**
     * Only e() finishes the activity. Every other override, including the one taking an error,
     * leaves it open.
     */
    @Override
    public void e(a_2 ad) {
        activity.finish();
    }

    @Override
    public void a(a_2 ad, i error) {
    }
}
