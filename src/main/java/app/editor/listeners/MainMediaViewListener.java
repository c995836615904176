/*
 * Media view listener built for MainActivity's native ad video. It keeps no reference to the
 * activity, and its volume, play, pause, completion and fullscreen callbacks all have empty
 * bodies, so registering it adds no behaviour.
 */
package app.editor.listeners;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.MainActivity;

public class MainMediaViewListener implements MediaViewListener {
    public MainMediaViewListener(MainActivity activity) {
    }

    public void onVolumeChange(MediaView view, float v) {
    }

    public void onPlay(MediaView view) {
    }

    public void onExitFullscreen(MediaView view) {
    }

    public void onEnterFullscreen(MediaView view) {
    }

    public void onComplete(MediaView view) {
    }

    public void onPause(MediaView view) {
    }

    public void onFullscreenBackground(MediaView view) {
    }

    public void onFullscreenForeground(MediaView view) {
    }
}
