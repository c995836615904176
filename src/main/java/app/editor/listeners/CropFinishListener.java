/*
 * Click listener that closes the crop screen. A click calls finish on the CropActivity given to
 * the constructor, and sets no result first.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.CropActivity;

public class CropFinishListener implements View.OnClickListener {
    public final CropActivity activity;

    public CropFinishListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
