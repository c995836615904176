/*
 * Dismiss listener that shows a "Save Your Design" alert once the watched dialog closes. The
 * alert's OK button runs DeleteTemplateListener, which reaches the activity through this object's
 * activity field.
 */
package app.editor.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class SaveConfirmListener implements DialogInterface.OnDismissListener {
    public final Editor_PosterActivity activity;

    public SaveConfirmListener(Editor_PosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Save Your Design");
        builder.setMessage("Your Design successfully saved in My Designs.");
        builder.setPositiveButton("Ok", new DeleteTemplateListener(this));
        builder.show();
    }
}
