package app.editor.listeners;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_BannerActivity;

public class BannerAdListener extends c.e.b.b.a.b_2 {
    public final Editor_BannerActivity activity;

    public BannerAdListener(Editor_BannerActivity activity) {
        this.activity = activity;
    }

    /**
     * Loads the interstitial through the activity. The other two overrides do nothing.
     */
    @Override
    public void a() {
        Editor_BannerActivity.loadInterstitial(activity);
    }

    @Override
    public void a(final int i) {
    }

    @Override
    public void d() {
    }
}
