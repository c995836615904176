/*
 * Dialog button handler that starts the editor's camera flow and then closes the dialog that
 * offers camera or gallery.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class CameraChoiceListener implements View.OnClickListener {
    public final Editor_PosterActivity activity;
    public final Dialog dialog;

    public CameraChoiceListener(Editor_PosterActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The camera is opened first, then the source-choice dialog is dismissed.
        activity.openCamera();
        dialog.dismiss();
    }
}
