package app.poster.background;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.newClass.SelectBGActivity;

public class AdCallbackListener extends c.e.b.b.a.b_2 {

    public final SelectBGActivity activity;

    public AdCallbackListener(SelectBGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void d() {
    }

    /**
     * Only this callback acts: it asks SelectBGActivity to load an interstitial ad.
     */
    @Override
    public void a() {
        SelectBGActivity.loadInterstitialAd(this.activity);
    }
}
