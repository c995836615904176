/*
 * Closes the crop screen on click without setting a result code or touching the shared
 * sourceBitmap field.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.CropActivitySec;

public class CropCancelListener implements View.OnClickListener {
    public final CropActivitySec activity;

    public CropCancelListener(CropActivitySec activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
