/*
 * Confirms a crop on click by taking the crop view's cropped image and storing it in the static
 * CropActivitySec.sourceBitmap, then finishing the activity.
 */
package app.editor.listeners;

import android.app.Activity;
import android.view.View;

import app.sticker.text.BitmapScaler;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.CropActivitySec;

public class CropConfirmListener implements View.OnClickListener {
    public final CropActivitySec activity;

    public CropConfirmListener(CropActivitySec activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.bitmap = activity.cropImageView.getCroppedImage();
        // For sourceType "image" the crop is kept at its own size and RESULT_OK is set. Any other
        // type is first resized to screenWidth by availableHeight and reported through
        // posterData.onImageCropped instead.
        if (activity.sourceType.equals("image")) {
            CropActivitySec.sourceBitmap = activity.bitmap;
            activity.setResult(Activity.RESULT_OK);
        } else {
            activity.bitmap = BitmapScaler.resize(activity.bitmap, (int) activity.screenWidth, (int) activity.availableHeight);
            CropActivitySec.sourceBitmap = activity.bitmap;
            activity.posterData.onImageCropped();
        }
        activity.finish();
    }
}
