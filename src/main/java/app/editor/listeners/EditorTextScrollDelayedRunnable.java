/*
 * When run, fetches the editor's preview view through the static getPreviewView and passes it to
 * textScrollView. Its body matches EditorTextScrollRunnable.
 */
package app.editor.listeners;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class EditorTextScrollDelayedRunnable implements Runnable {
    public final Editor_PosterActivity activity;

    public EditorTextScrollDelayedRunnable(Editor_PosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.textScrollView(Editor_PosterActivity.getPreviewView(activity));
    }
}
