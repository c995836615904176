/*
 * Runnable that holds a view and later passes it to the activity's stickerScrollView, so that call
 * can be deferred on a message queue.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class StickerScrollRunnable implements Runnable {
    public final Editor_PosterActivity activity;
    public final View view;

    public StickerScrollRunnable(Editor_PosterActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        activity.stickerScrollView(view);
    }
}
