/*
 * Click listener for a crop ratio button. Each click turns on fixed aspect ratio in the activity's
 * crop view and sets it to 288 by 85, about 3.39 wide per unit of height.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.CropActivity;

public class CropRatio288x85Listener implements View.OnClickListener {
    public final CropActivity activity;

    public CropRatio288x85Listener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.cropImageView.setFixedAspectRatio(true);
        this.activity.cropImageView.setAspectRatio(288, 85);
    }
}
