/*
 * Dialog button handler that cancels its dialog, which dismisses it and fires any cancel listener
 * registered on that dialog.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(Editor_PosterActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
