/*
 * Click handler for a close button in SelectOtherBGActivity's category dialog.
 */
package app.poster.background;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.newClass.SelectOtherBGActivity;

/**
 * Closes SelectOtherBGActivity's categoryDialog, which must already exist when the button is
 * clicked.
 */
public class DismissOtherCategoryDialogListener implements View.OnClickListener {

    public final SelectOtherBGActivity activity;

    public DismissOtherCategoryDialogListener(SelectOtherBGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // categoryDialog is read at click time, so if the activity replaces the dialog, the
        // current one is closed.
        this.activity.categoryDialog.dismiss();
    }
}
