/*
 * Click listener built for the crop screen. It keeps no reference to the activity, and its click
 * handler has an empty body.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.CropActivity;

public class CropNoOpListener implements View.OnClickListener {
    public CropNoOpListener(CropActivity activity) {
    }

    @Override
    public void onClick(View v) {
    }
}
