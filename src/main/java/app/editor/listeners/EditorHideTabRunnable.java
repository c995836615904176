/*
 * Hides the editor's static containerLayout when run. The constructor ignores its activity
 * argument, so nothing is kept.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class EditorHideTabRunnable implements Runnable {
    public EditorHideTabRunnable(Editor_PosterActivity activity) {
    }

    @Override
    public void run() {
        Editor_PosterActivity.containerLayout.setVisibility(View.GONE);
    }
}
