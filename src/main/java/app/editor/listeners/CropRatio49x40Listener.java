/*
 * Click listener for a crop ratio button. Each click turns on fixed aspect ratio in the activity's
 * crop view and sets it to 49 by 40, 1.225 wide per unit of height.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.CropActivity;

public class CropRatio49x40Listener implements View.OnClickListener {
    public final CropActivity activity;

    public CropRatio49x40Listener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cropImageView.setFixedAspectRatio(true);
        activity.cropImageView.setAspectRatio(49, 40);
    }
}
