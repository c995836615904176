/*
 * Delete-button handler for a creation row. On click it shows a confirmation dialog: YES goes to
 * DeleteConfirmListener and NO goes to CancelDialogListener.
 */
package app.creation.gallery;

import android.app.AlertDialog;
import android.view.View;

public class DeleteClickListener implements View.OnClickListener {

    public final CreationFragment.CreationAdapter adapter;
    public final int position;

    public DeleteClickListener(CreationFragment.CreationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;

    }

    @Override
    public void onClick(View v) {
        // The dialog is built on the adapter's context, which is the fragment's activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setMessage("Are you sure you want delete this?");
        builder.setPositiveButton("YES",
                new DeleteConfirmListener(this));
        builder.setNegativeButton("NO",
                new CancelDialogListener(this));
        builder.show();
    }
}
