/*
 * Shows the picked background in a crop view that starts with a square frame, over a row of
 * thumbnails that each preview the bitmap cut to one aspect ratio. Each thumbnail's listener is
 * built with this activity. Back leaves through CropFinishListener, and done stores the cropped
 * bitmap in a static and returns RESULT_OK. SelectBGActivity.seletedBitmap must be set before this
 * screen opens, since the crop view and every preview read it.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import app.editor.listeners.CropFinishListener;
import app.editor.listeners.CropNoOpListener;
import app.editor.listeners.CropRatio135x76Listener;
import app.editor.listeners.CropRatio16x9Listener2;
import app.editor.listeners.CropRatio1x1Listener2;
import app.editor.listeners.CropRatio236x197Listener;
import app.editor.listeners.CropRatio27x10Listener;
import app.editor.listeners.CropRatio288x85Listener;
import app.editor.listeners.CropRatio3x1Listener;
import app.editor.listeners.CropRatio49x40Listener;
import photo.editor.thumbnailtubevideomaker.video.maker.R;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.crop.CropImageView;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.newClass.SelectBGActivity;

/**
 * Crop screen of the background picker. It crops SelectBGActivity.seletedBitmap; done leaves the
 * crop in CropActivitySec.sourceBitmap, where the editor reads the "cropImg" image.
 */
public class CropActivity extends AppCompatActivity {
    public CropImageView cropImageView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.maker_activity_crop);
        cropImageView = findViewById(R.id.cropimage);
        cropImageView.setImageBitmap(SelectBGActivity.seletedBitmap);
        // Square until another ratio is chosen.
        cropImageView.setAspectRatio(1, 1);
        findViewById(R.id.ratio_strip).setVisibility(View.GONE);
        // The three arrays are parallel: thumbnails[i] previews ratios[i] and gets listeners[i],
        // so they must keep the same length and order.
        int[] thumbnails = {R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5, R.id.image6, R.id.image7, R.id.image8, R.id.image9};
        int[][] ratios = {{1, 1}, {3, 1}, {16, 9}, {27, 10}, {49, 40}, null, {135, 76}, {236, 197}, {288, 85}};
        View.OnClickListener[] listeners = {new CropRatio1x1Listener2(this), new CropRatio3x1Listener(this), new CropRatio16x9Listener2(this), new CropRatio27x10Listener(this), new CropRatio49x40Listener(this), new CropNoOpListener(this), new CropRatio135x76Listener(this), new CropRatio236x197Listener(this), new CropRatio288x85Listener(this)};
        for (int i = 0; i < thumbnails.length; i++) {
            ImageView thumbnail = findViewById(thumbnails[i]);
            // The sixth slot has no ratio, so its thumbnail keeps whatever the layout gives it.
            if (ratios[i] != null) {
                thumbnail.setImageBitmap(CropActivitySec.cropToAspectRatio(SelectBGActivity.seletedBitmap, ratios[i][0], ratios[i][1]));
            }
            thumbnail.setOnClickListener(listeners[i]);
        }
        findViewById(R.id.btnBack).setOnClickListener(new CropFinishListener(this));
        findViewById(R.id.btndone).setOnClickListener(new DoneListener());
    }

    class DoneListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The result Intent carries nothing, so the crop travels only through this static,
            // which the editor reads when it opens with ratio "cropImg".
            CropActivitySec.sourceBitmap = cropImageView.getCroppedImage();
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
