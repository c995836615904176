/*
 * Locks the crop frame on click to a 1:1 ratio, so width and height stay equal.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.CropActivitySec;

public class CropRatio1x1Listener implements View.OnClickListener {
    public final CropActivitySec activity;

    public CropRatio1x1Listener(CropActivitySec activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Fixed mode is switched on first because a free-ratio click leaves it off.
        activity.cropImageView.setFixedAspectRatio(true);
        activity.cropImageView.setAspectRatio(1, 1);
    }
}
