package app.poster.background;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.newClass.SelectBGActivity;

/**
 * Closes the activity's colorDialog, which must already exist when the button is clicked.
 */
public class DismissSecondDialogListener implements View.OnClickListener {

    public final SelectBGActivity activity;

    public DismissSecondDialogListener(SelectBGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.colorDialog.dismiss();
    }
}
