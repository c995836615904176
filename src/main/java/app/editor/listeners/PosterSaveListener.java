/*
 * Save-button handler for the poster editor: it captures the background layout as a bitmap, stores
 * it on the activity, passes it through the static tempBitmap and calls saveStatic, then dismisses
 * the dialog.
 */
package app.editor.listeners;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class PosterSaveListener implements DialogInterface.OnClickListener {
    public final Editor_PosterActivity activity;

    public PosterSaveListener(Editor_PosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The capture runs first, before the logo layout is changed.
        Editor_PosterActivity.setSavedBitmap(activity, Editor_PosterActivity.captureViewStatic(activity, Editor_PosterActivity.getBgLayoutStatic(activity)));
        // The logo layout is hidden while its drawing cache is built, then set to INVISIBLE rather
        // than back to its earlier visibility.
        Editor_PosterActivity.getLogoLayout(activity).setVisibility(View.GONE);
        Editor_PosterActivity.getLogoLayout(activity).setDrawingCacheEnabled(true);
        Bitmap.createBitmap(Editor_PosterActivity.getLogoLayout(activity).getDrawingCache());
        Editor_PosterActivity.getLogoLayout(activity).setDrawingCacheEnabled(false);
        Editor_PosterActivity.getLogoLayout(activity).setVisibility(View.INVISIBLE);
        // tempBitmap is static and must hold the captured poster before saveStatic runs.
        Editor_PosterActivity.tempBitmap = Editor_PosterActivity.getSavedBitmap(activity);
        Editor_PosterActivity.saveStatic(activity, true);
        dialog.dismiss();
    }
}
