/*
 * Click listener for a ratio button on the CropActivitySec screen. Each click turns on fixed
 * aspect ratio in its crop view and sets it to 3 by 5, 0.6 wide per unit of height.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.CropActivitySec;

public class CropRatio3x5SecListener implements View.OnClickListener {
    public final CropActivitySec activity;

    public CropRatio3x5SecListener(CropActivitySec activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cropImageView.setFixedAspectRatio(true);
        activity.cropImageView.setAspectRatio(3, 5);
    }
}
