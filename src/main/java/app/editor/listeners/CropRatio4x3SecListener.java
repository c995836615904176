/*
 * Click listener for a ratio button on the CropActivitySec screen. Each click turns on fixed
 * aspect ratio in its crop view and sets it to 4 by 3, about 1.33 wide per unit of height.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.CropActivitySec;

public class CropRatio4x3SecListener implements View.OnClickListener {
    public final CropActivitySec activity;

    public CropRatio4x3SecListener(CropActivitySec activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cropImageView.setFixedAspectRatio(true);
        activity.cropImageView.setAspectRatio(4, 3);
    }
}
