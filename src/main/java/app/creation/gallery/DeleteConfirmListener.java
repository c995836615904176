/*
 * On YES, deletes the file at the row's stored position in the shared list, then calls the
 * fragment's refreshCreations to rescan the folder and rebuild the rows.
 */
package app.creation.gallery;

import android.content.DialogInterface;

import java.io.File;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final DeleteClickListener adapter;

    public DeleteConfirmListener(DeleteClickListener deleteClickListener) {
        adapter = deleteClickListener;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File file = new File(adapter.adapter.imagePaths.get(adapter.position));
        if (file.exists()) {
            file.delete();
        }
        // The rescan runs even when the file was already gone, so the list matches the folder
        // either way.
        adapter.adapter.fragment.refreshCreations();
        dialog.dismiss();
    }
}
