/*
 * Click handler that closes the banner activity's see-more dialog.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_BannerActivity;

/**
 * Close handler for the banner activity's seeMoreDialog. It does nothing else.
 */
public class DismissSeeMoreDialogListener implements View.OnClickListener {
    public final Editor_BannerActivity activity;

    public DismissSeeMoreDialogListener(Editor_BannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // seeMoreDialog must exist by the time this button is clicked, or this line throws
        // NullPointerException.
        activity.seeMoreDialog.dismiss();
    }
}
