/*
 * A click listener that dismisses the ratio dialog of the SelectBGActivity it was built with,
 * reading the activity's ratioDialog field each time the button is clicked.
 */
package app.poster.background;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.newClass.SelectBGActivity;

/**
 * Closes the activity's ratioDialog, which must already exist when the button is clicked.
 */
public class DismissRatioDialogListener implements View.OnClickListener {

    public final SelectBGActivity activity;

    public DismissRatioDialogListener(SelectBGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.ratioDialog.dismiss();
    }
}
