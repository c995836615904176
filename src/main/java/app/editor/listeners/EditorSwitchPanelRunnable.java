/*
 * Swaps the editor's panels when run by hiding the static containerLayout and showing the static
 * layControlsButton.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class EditorSwitchPanelRunnable implements Runnable {
    /**
     * The activity argument is ignored and not stored.
     */
    public EditorSwitchPanelRunnable(Editor_PosterActivity activity) {
    }

    @Override
    public void run() {
        Editor_PosterActivity.containerLayout.setVisibility(View.GONE);
        Editor_PosterActivity.layControlsButton.setVisibility(View.VISIBLE);
    }
}
