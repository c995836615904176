package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.CropActivity;

public class CropRatio135x76Listener implements View.OnClickListener {
    public final CropActivity activity;

    public CropRatio135x76Listener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Sets 135 to 76 without calling setFixedAspectRatio, so the lock keeps whatever state it
        // already had.
        activity.cropImageView.setAspectRatio(135, 76);
    }
}
