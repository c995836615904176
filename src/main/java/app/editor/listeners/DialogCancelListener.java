/*
 * Negative-button handler for the store dialog built by StoreConfirmClickListener; it only
 * dismisses the dialog.
 */
package app.editor.listeners;

import android.content.DialogInterface;

public class DialogCancelListener implements DialogInterface.OnClickListener {
    public DialogCancelListener(StoreConfirmClickListener itemClick) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
