/*
 * Dialog button handler that saves the current design through the editor's static captureAndSave,
 * passing the activity it was built with.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class DesignSaveListener implements DialogInterface.OnClickListener {
    public final Editor_PosterActivity activity;

    public DesignSaveListener(Editor_PosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The capture and save run first. The dialog is dismissed only after captureAndSave
        // returns.
        Editor_PosterActivity.captureAndSave(activity);
        dialog.dismiss();
    }
}
