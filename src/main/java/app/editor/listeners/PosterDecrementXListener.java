/*
 * One of a set of click handlers that each pass a single command string to
 * Editor_PosterActivity.moveViewsStatic; this one passes "decX".
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class PosterDecrementXListener implements View.OnClickListener {
    public final Editor_PosterActivity activity;

    public PosterDecrementXListener(Editor_PosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Editor_PosterActivity.moveViewsStatic(activity, "decX");
    }
}
