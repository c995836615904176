/*
 * Click handler that finishes Editor_PosterActivity at once, unlike PosterExitConfirmListener,
 * which asks for an interstitial first.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class PosterCloseListener implements View.OnClickListener {
    public final Editor_PosterActivity activity;

    public PosterCloseListener(Editor_PosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
