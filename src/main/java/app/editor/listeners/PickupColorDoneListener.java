package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.PickupColorImageActivity;

/**
 * Confirms the picked color.
 */
public class PickupColorDoneListener implements View.OnClickListener {
    public final PickupColorImageActivity activity;

    public PickupColorDoneListener(PickupColorImageActivity activity) {
        this.activity = activity;
    }

    /**
     * The color goes to listener before finishing. If the last touch fell outside the bitmap,
     * it is transparent.
     */
    @Override
    public void onClick(View v) {
        activity.listener.onValueChanged(activity.selectedColor, activity.way, activity.visiPosition);
        activity.InterAd();
        activity.finish();
    }
}
