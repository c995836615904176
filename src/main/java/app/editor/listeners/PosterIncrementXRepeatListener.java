/*
 * Click handler that passes the same "incrX" command to Editor_PosterActivity.moveViewsStatic as
 * PosterIncrementXListener, so a click on either has the same effect.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class PosterIncrementXRepeatListener implements View.OnClickListener {
    public final Editor_PosterActivity activity;

    public PosterIncrementXRepeatListener(Editor_PosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Editor_PosterActivity.moveViewsStatic(activity, "incrX");
    }
}
