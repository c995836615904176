/*
 * Negative-button handler for the delete confirmation dialog. It ignores the listener passed in
 * and only cancels the dialog.
 */
package app.creation.gallery;

import android.content.DialogInterface;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(DeleteClickListener deleteClickListener) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
