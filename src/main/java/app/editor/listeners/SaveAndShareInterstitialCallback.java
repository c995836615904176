package app.editor.listeners;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.SaveAndShareActivity;

/**
 * Every override is empty, so these events are ignored. The activity argument is not kept.
 */
public class SaveAndShareInterstitialCallback extends c.e.b.b.a.b_2 {
    public SaveAndShareInterstitialCallback(SaveAndShareActivity activity) {
    }

    @Override
    public void a(int errorCode) {
    }

    @Override
    public void a() {
    }

    @Override
    public void d() {
    }
}
