/*
 * A click listener that dismisses the colour dialog of the SelectOtherBGActivity it was built
 * with; the dialog field is read only at click time, so it may be created later.
 */
package app.poster.background;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.newClass.SelectOtherBGActivity;

/**
 * Closes SelectOtherBGActivity's colorDialog, which must already exist when the button is clicked.
 */
public class DismissOtherColorDialogListener implements View.OnClickListener {

    public final SelectOtherBGActivity activity;

    public DismissOtherColorDialogListener(SelectOtherBGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.colorDialog.dismiss();
    }
}
