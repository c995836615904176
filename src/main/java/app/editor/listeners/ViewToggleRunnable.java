/*
 * Runnable that hides the static containerLayout and shows layControlsButton. Both are views, so
 * it must run on the UI thread.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class ViewToggleRunnable implements Runnable {
    public ViewToggleRunnable(Editor_PosterActivity activity) {
    }

    @Override
    public void run() {
        Editor_PosterActivity.containerLayout.setVisibility(View.GONE);
        Editor_PosterActivity.layControlsButton.setVisibility(View.VISIBLE);
    }
}
