/*
 * Unlocks the crop frame's aspect ratio on click so it can take any shape; each ratio listener
 * locks it again with setFixedAspectRatio(true).
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.CropActivitySec;

public class CropFreeRatioListener implements View.OnClickListener {
    public final CropActivitySec activity;

    public CropFreeRatioListener(CropActivitySec activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cropImageView.setFixedAspectRatio(false);
    }
}
