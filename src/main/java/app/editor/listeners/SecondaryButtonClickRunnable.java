package app.editor.listeners;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

/**
 * Runnable that triggers the activity's backButton through performClick, running its click
 * listener as a tap would.
 */
public class SecondaryButtonClickRunnable implements Runnable {
    public final Editor_PosterActivity activity;

    public SecondaryButtonClickRunnable(Editor_PosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backButton.performClick();
    }
}
