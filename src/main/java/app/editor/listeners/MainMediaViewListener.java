package app.editor.listeners;

import com.facebook.ads.MediaView;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.MainActivity;

/**
 * Every media view callback is empty, so media events from the ad view trigger no action.
 */
public class MainMediaViewListener implements com.facebook.ads.y {
    public MainMediaViewListener(MainActivity activity) {
    }

    public void a(MediaView view, float v) {
    }

    public void a(MediaView view) {
    }

    public void e(MediaView view) {
    }

    public void d(MediaView view) {
    }

    public void c(MediaView view) {
    }

    public void b(MediaView view) {
    }

    public void f(MediaView view) {
    }

    public void g(MediaView view) {
    }
}
