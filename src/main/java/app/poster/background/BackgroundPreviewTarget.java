/*
 * Glide target that receives one decoded image at the size given to its constructor and fills each
 * ratio preview button of the held SelectBGActivity with its own crop, made by the activity's
 * cropToRatio.
 */
package app.poster.background;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.animation.GlideAnimation;
import android.graphics.Bitmap;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.newClass.SelectBGActivity;

public class BackgroundPreviewTarget extends SimpleTarget {

    public final SelectBGActivity activity;

    public BackgroundPreviewTarget(SelectBGActivity activity, int width, int height) {
        // Glide uses these as the size to load the image at, before onResourceReady receives it.
        super(width, height);
        this.activity = activity;
    }

    // Shows the loaded bitmap in every ratio preview, cropped to that preview's aspect ratio.
    @Override
    public void onResourceReady(Object resource, GlideAnimation transition) {
        // The cast expects the Glide request to decode a Bitmap; any other resource type throws
        // ClassCastException here.
        Bitmap bitmap = (Bitmap) resource;
        // The loop runs eight times and each index matches one branch, so each of the eight
        // buttons gets one crop of the same bitmap; for example, index 3 puts a 27:10 crop on
        // ratioButton4.
        for (int i = 0; i < 8; i++) {
            if (i == 0) {
                activity.ratioButton1.setImageBitmap(activity.cropToRatio(bitmap, 1, 1));
            } else if (i == 1) {
                activity.ratioButton2.setImageBitmap(activity.cropToRatio(bitmap, 3, 1));
            } else {
                if (i == 2) {
                    activity.ratioButton3.setImageBitmap(activity.cropToRatio(bitmap, 16, 9));
                } else if (i == 3) {
                    activity.ratioButton4.setImageBitmap(activity.cropToRatio(bitmap, 27, 10));
                } else if (i == 4) {
                    activity.ratioButton5.setImageBitmap(activity.cropToRatio(bitmap, 49, 40));
                } else if (i == 5) {
                    activity.ratioButton7.setImageBitmap(activity.cropToRatio(bitmap, 135, 76));
                } else if (i == 6) {
                    activity.ratioButton8.setImageBitmap(activity.cropToRatio(bitmap, 236, 197));
                } else if (i == 7) {
                    activity.ratioButton9.setImageBitmap(activity.cropToRatio(bitmap, 288, 85));
                }
            }
        }
    }
}
