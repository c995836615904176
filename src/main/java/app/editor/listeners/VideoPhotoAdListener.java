package app.editor.listeners;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Video_PhotoMaker_Activity;

/**
 * Ad listener for the video/photo screen.
 */
public class VideoPhotoAdListener implements com.facebook.ads.u {
    public final Video_PhotoMaker_Activity activity;

    public VideoPhotoAdListener(Video_PhotoMaker_Activity activity) {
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
     * This is the only callback that acts: it closes the video/photo screen.
     */
    @Override
    public void e(com.facebook.ads.a_2 ad) {
        activity.finish();
    }
}
