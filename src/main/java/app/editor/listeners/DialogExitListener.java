/*
 * Click handler for the exit dialog's button.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Activity_Exit;

/**
 * The thanks dialog's exit: closes the dialog and the app.
 */
public class DialogExitListener implements View.OnClickListener {
    public final Activity_Exit exit;

    public DialogExitListener(Activity_Exit exit) {
        this.exit = exit;
    }

    @Override
    public void onClick(View v) {
        exit.dialog.dismiss();
        // finishAffinity finishes this activity and those below it in the task that share its
        // affinity.
        exit.finishAffinity();
    }
}
