/*
 * Samples the color under the finger from a bitmap while the user drags or lifts. It stores the
 * color in the activity's selectedColor, which PickupColorDoneListener later reads, and paints the
 * preview ImageView with it. The raw touch coordinates also go into the activity's width and
 * height fields.
 */
package app.editor.listeners;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.PickupColorImageActivity;

public class PickupColorTouchListener implements View.OnTouchListener {
    public final PickupColorImageActivity activity;
    public final Bitmap bitmap;
    public final ImageView imageView;

    public PickupColorTouchListener(PickupColorImageActivity activity, Bitmap bitmap, ImageView imageView) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.imageView = imageView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // The event coordinates are used directly as bitmap pixel indices, so they match
                // the image only if it is drawn unscaled at the view's origin.
                activity.width = event.getX();
                activity.height = event.getY();
                try {
                    // Casting truncates: a touch at (12.7, 40.2) reads pixel (12, 40). A
                    // coordinate at or past the bitmap's size, or negative after truncation, makes
                    // getPixel throw.
                    activity.selectedColor = bitmap.getPixel((int) activity.width,(int) activity.height);
                    imageView.setBackgroundColor(activity.selectedColor);
                } catch (IllegalArgumentException e) {
                    // Touch point lies outside the bitmap
                    e.printStackTrace();
                    // On a touch outside the bitmap the preview keeps its last color while
                    // selectedColor becomes transparent.
                    activity.selectedColor = Color.TRANSPARENT;
                }
                break;
            // The lift repeats the sampling, so the final finger position decides the color.
            case MotionEvent.ACTION_UP:
                activity.width = event.getX();
                activity.height = event.getY();
                try {
                    activity.selectedColor = this.bitmap.getPixel((int) activity.width,(int) activity.height);
                    this.imageView.setBackgroundColor(activity.selectedColor);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    activity.selectedColor = Color.TRANSPARENT;
                }
                break;
        }
        // Returning true for every action, ACTION_DOWN included, keeps the gesture's later move
        // and up events coming here.
        return true;
    }
}
