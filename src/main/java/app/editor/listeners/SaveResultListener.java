/*
 * Dismiss listener that picks the next step from activity.saveSucceeded. On false it shows the
 * memory-error alert; on true it opens SaveAndShareActivity with the saved file path and then
 * calls afterSave.
 */
package app.editor.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import photo.editor.thumbnailtubevideomaker.video.maker.R;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.SaveAndShareActivity;

public class SaveResultListener implements DialogInterface.OnDismissListener {
    public final Editor_PosterActivity activity;

    public SaveResultListener(Editor_PosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // saveSucceeded holds ImageSaveTask's compress result. False means the image file was not
        // written successfully.
        if (!activity.saveSucceeded) {
            // The failure alert uses the device default dialog theme, and its OK button only
            // dismisses it.
            AlertDialog alertDialog = new AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_Dialog).setMessage(AppUtils.getString(activity, R.string.memoryerror)).setPositiveButton(AppUtils.getString(activity, R.string.ok), new DismissDialogListener(this)).create();
            // The animation style is set on the window attributes before show(), so it already
            // applies when the dialog first appears.
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
            alertDialog.show();
        } else {
            Intent intent = new Intent(activity, SaveAndShareActivity.class);
            // The extras carry the path from getSavedPath under "uri", plus the fixed marker
            // "Poster" under "way".
            intent.putExtra("uri", Editor_PosterActivity.getSavedPath(activity));
            intent.putExtra("way", "Poster");
            activity.startActivity(intent);
            // startActivity only queues the launch, so afterSave runs before the new screen
            // appears.
            activity.afterSave();
        }
    }
}
