/*
 * Click listener for a crop ratio button. Each click turns on fixed aspect ratio in the activity's
 * crop view and sets it to 3 by 1, three times as wide as high.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.CropActivity;

public class CropRatio3x1Listener implements View.OnClickListener {
    public final CropActivity activity;

    public CropRatio3x1Listener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cropImageView.setFixedAspectRatio(true);
        activity.cropImageView.setAspectRatio(3, 1);
    }
}
