/*
 * Click handler that sets the activity's colorMode to 1, dismisses its colorDialog and then calls
 * showColorPicker, so the mode is in place before the picker opens.
 */
package app.poster.background;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.newClass.SelectBGActivity;

public class SelectLayoutListener implements View.OnClickListener {

    public final SelectBGActivity activity;

    public SelectLayoutListener(SelectBGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.colorMode = 1;
        this.activity.colorDialog.dismiss();
        this.activity.showColorPicker();
    }
}
