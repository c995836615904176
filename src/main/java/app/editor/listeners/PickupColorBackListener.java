/*
 * Routes a click on the back control to the activity's onBackPressed, so it takes the same path as
 * the system back key.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.PickupColorImageActivity;

public class PickupColorBackListener implements View.OnClickListener {
    public final PickupColorImageActivity activity;

    public PickupColorBackListener(PickupColorImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
