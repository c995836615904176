/*
 * Click listener for a poster editor move button. Each click passes the command string "decX" to
 * Editor_PosterActivity.moveViewsStatic together with the activity.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class PosterDecXListener implements View.OnClickListener {
    public final Editor_PosterActivity activity;

    public PosterDecXListener(Editor_PosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Editor_PosterActivity.moveViewsStatic(this.activity, "decX");
    }
}
