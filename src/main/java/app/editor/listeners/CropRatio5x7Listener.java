/*
 * Locks the crop frame on click to a 5:7 width-to-height ratio, a portrait shape.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.CropActivitySec;

public class CropRatio5x7Listener implements View.OnClickListener {
    public final CropActivitySec activity;

    public CropRatio5x7Listener(CropActivitySec activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Fixed mode is switched on first because a free-ratio click leaves it off.
        activity.cropImageView.setFixedAspectRatio(true);
        activity.cropImageView.setAspectRatio(5, 7);
    }
}
