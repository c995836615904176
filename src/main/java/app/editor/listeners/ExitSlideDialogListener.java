/*
 * Dialog-button handler for Activity_Exit that reveals exitLayout with a bottom slide animation if
 * it is hidden, then dismisses the AlertDialog given at construction.
 */
package app.editor.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.animation.AnimationUtils;

import photo.editor.thumbnailtubevideomaker.video.maker.R;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Activity_Exit;

public class ExitSlideDialogListener implements DialogInterface.OnClickListener {
    public final Activity_Exit exit;
    public final AlertDialog dialog;

    public ExitSlideDialogListener(Activity_Exit exit, AlertDialog dialog) {
        this.exit = exit;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only a GONE layout is shown and animated; a VISIBLE or INVISIBLE layout is left alone.
        if (this.exit.exitLayout.getVisibility() == View.GONE) {
            this.exit.exitLayout.setVisibility(View.VISIBLE);
            this.exit.exitLayout.setAnimation(AnimationUtils.loadAnimation(this.exit, R.anim.anim_bottom_slide));
        }
        // Closes the stored AlertDialog, not the dialog passed to onClick.
        this.dialog.dismiss();
    }
}
