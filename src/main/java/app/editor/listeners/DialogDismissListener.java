/*
 * Click handler that closes the Dialog given at construction by calling dismiss() on it.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class DialogDismissListener implements View.OnClickListener {
    /**
     * Holds just this one dialog, so each instance serves only the dialog it was built with.
     */
    public final Dialog dialog;

    public DialogDismissListener(Editor_PosterActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
