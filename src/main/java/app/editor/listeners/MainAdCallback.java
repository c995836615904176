package app.editor.listeners;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.MainActivity;

public class MainAdCallback extends c.e.b.b.a.b_2 {
    public final MainActivity activity;

    @Override
    public void d() {
    }

    public MainAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void a() {
        // Of the overridden callbacks, only this one acts: it asks the activity to load an
        // interstitial.
        MainActivity.loadInterAd(this.activity);
    }
}
