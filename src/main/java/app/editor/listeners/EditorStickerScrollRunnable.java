/*
 * When run, fetches the editor's preview view through the static getPreviewView and passes it to
 * stickerScrollView. Its body matches EditorStickerScrollDelayedRunnable.
 */
package app.editor.listeners;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class EditorStickerScrollRunnable implements Runnable {
    public final Editor_PosterActivity activity;

    public EditorStickerScrollRunnable(Editor_PosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.stickerScrollView(Editor_PosterActivity.getPreviewView(activity));
    }
}
