/*
 * Alert button handler that only dismisses its dialog; SaveResultListener creates it for the
 * save-failure alert.
 */
package app.editor.listeners;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener(SaveResultListener saveResultListener) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
