/*
 * Dialog button handler that starts the editor's gallery picker and then closes the dialog that
 * offers camera or gallery, in the same order as CameraChoiceListener.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class GalleryChoiceListener implements View.OnClickListener {
    public final Editor_PosterActivity activity;
    public final Dialog dialog;

    public GalleryChoiceListener(Editor_PosterActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.openGallery();
        dialog.dismiss();
    }
}
