package app.editor.listeners;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.SaveAndShareActivity;

/**
 * Ad listener for the save-and-share screen.
 */
public class SaveAndShareAdListener implements com.facebook.ads.u {
    public final SaveAndShareActivity activity;

    public SaveAndShareAdListener(SaveAndShareActivity activity) {
        this.activity = activity;
    }

    /**
     * All callbacks except e are ignored.
     */
    @Override
    public void a(com.facebook.ads.a_2 ad) {
    }

    @Override
    public void a(com.facebook.ads.a_2 ad, com.facebook.ads.i adError) {
    }

    @Override
    public void b(com.facebook.ads.a_2 ad) {
    }

    @Override
    public void c(com.facebook.ads.a_2 ad) {
    }

    @Override
    public void d(com.facebook.ads.a_2 ad) {
    }

    /**
     * This is the only callback that acts: it closes the save-and-share screen.
     */
    @Override
    public void e(com.facebook.ads.a_2 ad) {
        activity.finish();
    }
}
