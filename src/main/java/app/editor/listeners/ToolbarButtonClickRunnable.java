/*
 * Runnable that triggers the activity's backButton through performClick, exactly as
 * SecondaryButtonClickRunnable does.
 */
package app.editor.listeners;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class ToolbarButtonClickRunnable implements Runnable {
    public final Editor_PosterActivity activity;

    public ToolbarButtonClickRunnable(Editor_PosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backButton.performClick();
    }
}
