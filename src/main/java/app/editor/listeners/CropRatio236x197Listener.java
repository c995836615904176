package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.CropActivity;

public class CropRatio236x197Listener implements View.OnClickListener {
    public final CropActivity activity;

    public CropRatio236x197Listener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Sets 236 to 197 without touching the fixed-aspect flag, unlike the listeners that lock
        // first.
        this.activity.cropImageView.setAspectRatio(236, 197);
    }
}
