/*
 * Click handler that locks the activity's shared cropImageView to a fixed aspect ratio of 3 wide
 * by 2 high.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.CropActivitySec;

public class CropAspect3x2Listener implements View.OnClickListener {
    public final CropActivitySec cropActivity;

    public CropAspect3x2Listener(CropActivitySec activity) {
        this.cropActivity = activity;
    }

    @Override
    public void onClick(View v) {
        cropActivity.cropImageView.setFixedAspectRatio(true);
        cropActivity.cropImageView.setAspectRatio(3 , 2);
    }
}
