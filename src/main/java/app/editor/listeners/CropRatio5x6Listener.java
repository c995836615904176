/*
 * Locks the crop frame on click to a 5:6 width-to-height ratio, slightly taller than wide.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.CropActivitySec;

public class CropRatio5x6Listener implements View.OnClickListener {
    public final CropActivitySec activity;

    public CropRatio5x6Listener(CropActivitySec activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Fixed mode is switched on first because a free-ratio click leaves it off.
        activity.cropImageView.setFixedAspectRatio(true);
        activity.cropImageView.setAspectRatio(5, 6);
    }
}
