/*
 * Click listener for a crop ratio button. Each click turns on fixed aspect ratio in the activity's
 * crop view and sets it to 16 by 9, about 1.78 wide per unit of height.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.CropActivity;

public class CropRatio16x9Listener2 implements View.OnClickListener {
    public final CropActivity activity;

    public CropRatio16x9Listener2(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cropImageView.setFixedAspectRatio(true);
        activity.cropImageView.setAspectRatio(16, 9);
    }
}
