/*
 * Shows a picked bitmap in a crop view and lets the user lock the crop frame to one of many aspect
 * ratios. onCreate picks the bitmap from a static field of one of two other activities, chosen by
 * the "value" intent extra, and hands it to the CropImageView. It then fills eight of nine
 * thumbnails with centre-cropped previews from cropToAspectRatio. Clicking a thumbnail sets the
 * matching fixed ratio through an inner listener, while the back, done, free and ratio buttons get
 * listener classes built with this activity.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main;

import android.support.v7.app.AppCompatActivity;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.editor.listeners.AppUtils;
import app.editor.listeners.CropAspect3x2Listener;
import app.editor.listeners.CropAspect3x4Listener;
import app.editor.listeners.CropCancelListener;
import app.editor.listeners.CropConfirmListener;
import app.editor.listeners.CropFreeRatioListener;
import app.editor.listeners.CropRatio1x1Listener;
import app.editor.listeners.CropRatio1x2Listener;
import app.editor.listeners.CropRatio2x1Listener;
import app.editor.listeners.CropRatio2x3Listener;
import app.editor.listeners.CropRatio3x5SecListener;
import app.editor.listeners.CropRatio4x3SecListener;
import app.editor.listeners.CropRatio4x5Listener;
import app.editor.listeners.CropRatio4x7Listener;
import app.editor.listeners.CropRatio5x3Listener;
import app.editor.listeners.CropRatio5x4Listener;
import app.editor.listeners.CropRatio5x6Listener;
import app.editor.listeners.CropRatio5x7Listener;
import app.editor.listeners.CropRatio9x16Listener;
import app.editor.listeners.CropRatio16x9Listener;
import app.editor.listeners.UpdateCallback;
import app.sticker.text.BitmapScaler;

import photo.editor.thumbnailtubevideomaker.video.maker.R;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.crop.CropImageView;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.newClass.SelectOtherBGActivity;

/**
 * Its fields are public and the external crop listeners are constructed with this activity, so
 * they can reach its views and state.
 */
public class CropActivitySec extends AppCompatActivity {

    public ImageView doneView;
    public static  Bitmap sourceBitmap;

    /**
     * Holds the picked bitmap; it stays null unless the "value" extra is "image" or "sticker".
     */
    public Bitmap bitmap = null;
    public CropImageView cropImageView;
    /**
     * Taken from the static instance field of Editor_PosterActivity when the screen is created.
     */
    public UpdateCallback posterData;
    public float screenWidth;
    /**
     * Screen height in pixels minus 47dp, converted with BitmapScaler.dpToPx.
     */
    public float availableHeight;
    public Typeface typeface;
    public Button customRatioButton,squareButton,ratioButton1,ratioButton2,ratioButton3,ratioButton4,ratioButton5,ratioButton6,ratioButton7,ratioButton8,ratioButton9,ratioButton10,ratioButton11,ratioButton12,ratioButton13,ratioButton14,ratioButton15;
    public ImageView thumbnail1,thumbnail2,thumbnail3,thumbnail4,thumbnail5,thumbnail6,thumbnail7,thumbnail8,thumbnail9;
    public String sourceType;

    /**
     * Centre-crops the bitmap to aspectX:aspectY, trimming only the side that is too long and
     * returning the source object itself when its ratio already matches exactly; both aspects are
     * positive at every call here, since they are divisors. Example 400x300 at 1:1: newHeight is
     * 400 and newWidth is 300, so only the width test passes and a 300x300 bitmap starting at x=50
     * is returned.
     */
    public static Bitmap cropToAspectRatio(Bitmap sourceBitmap, int aspectX, int aspectY) {
        float sourceWidth = sourceBitmap.getWidth();
        float sourceHeight = sourceBitmap.getHeight();
        float ratioY = aspectY;
        float ratioX = aspectX;

        // Height that keeps the full width, and width that keeps the full height
        float newHeight = ratioY * sourceWidth / ratioX;
        // Example 400x300 at 3:1: newHeight is 133.33 and newWidth is 900, so the width test fails
        // and widthCropped is null. The height test passes, giving a 400x133 crop starting at
        // y=(int)83.33=83.
        float newWidth = ratioX * sourceHeight / ratioY;

        // Centre crop horizontally when the image is too wide
        Bitmap widthCropped = newWidth <= sourceWidth && newWidth < sourceWidth
                ? Bitmap.createBitmap(sourceBitmap, (int) ((sourceWidth - newWidth) / 2f), 0, (int) newWidth, (int) sourceHeight)
                : null;
        // Centre crop vertically when the image is too tall
        Bitmap croppedBitmap = newHeight <= sourceHeight && newHeight < sourceHeight
                ? Bitmap.createBitmap(sourceBitmap, 0, (int) ((sourceHeight - newHeight) / 2f), (int) sourceWidth, (int) newHeight)
                : widthCropped;

        // Only when both derived sides equal the source exactly is the source bitmap returned
        // uncropped; in every other case the cropped copy is returned.
        return newWidth != sourceWidth || newHeight != sourceHeight ? croppedBitmap : sourceBitmap;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must provide every id looked up below, since each view is used without a null
        // check.
        setContentView(R.layout.maker_activity_crop);

        this.posterData = Editor_PosterActivity.instance;
        RelativeLayout bg = findViewById(R.id.rel);
        this.cropImageView = findViewById(R.id.cropimage);
        this.doneView = findViewById(R.id.btndone);

        customRatioButton = findViewById(R.id.cutom);
        squareButton = findViewById(R.id.square);
        ratioButton1 = findViewById(R.id.ratio1);
        ratioButton2 = findViewById(R.id.ratio2);
        ratioButton3 = findViewById(R.id.ratio3);
        ratioButton4 = findViewById(R.id.ratio4);
        ratioButton5 = findViewById(R.id.ratio5);
        ratioButton6 = findViewById(R.id.ratio6);
        ratioButton7 = findViewById(R.id.ratio7);
        ratioButton8 = findViewById(R.id.ratio8);
        ratioButton9 = findViewById(R.id.ratio9);
        ratioButton10 = findViewById(R.id.ratio10);
        ratioButton11 = findViewById(R.id.ratio11);
        ratioButton12 = findViewById(R.id.ratio12);
        ratioButton13 = findViewById(R.id.ratio13);
        ratioButton14 = findViewById(R.id.ratio14);
        ratioButton15 = findViewById(R.id.ratio15);

        AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.bottom_up);
        AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.bottom_down);

        this.typeface = AppUtils.getTypeface(this);
        AppUtils.setFullScreen(this);
        customRatioButton.setTypeface(typeface, Typeface.BOLD);
        squareButton.setTypeface(typeface, Typeface.BOLD);
        // Needs intent extras holding a "value" string; getExtras() and getString() are
        // dereferenced directly. The bitmap's width and height are read further down, so the value
        // must be one of the two handled ones.
        if (getIntent().getExtras().getString("value").equals("image")) {
            this.sourceType = "image";
            // The image case reads the bitmap left in SelectOtherBGActivity.pickedBitmap, so that
            // activity must set it before starting this one.
            bitmap = SelectOtherBGActivity.pickedBitmap;
        } else if (getIntent().getExtras().getString("value").equals("sticker")) {
            this.sourceType = "sticker";
            // The sticker case reads Editor_PosterActivity.pickedBitmap instead.
            bitmap = Editor_PosterActivity.pickedBitmap;
        }

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Width and height come from the default display's metrics in pixels.
        this.screenWidth = (float) metrics.widthPixels;
        this.availableHeight = (float) (metrics.heightPixels - BitmapScaler.dpToPx(this, 47));
        getIntent().getIntExtra("forcal", 44);
        // The bitmap goes to the crop view before the initial 1:1 ratio is set.
        this.cropImageView.setImageBitmap(this.bitmap);
        this.cropImageView.setAspectRatio(1,1);

        thumbnail1=findViewById(R.id.image1);
        thumbnail2=findViewById(R.id.image2);
        thumbnail3=findViewById(R.id.image3);
        thumbnail4=findViewById(R.id.image4);
        thumbnail5=findViewById(R.id.image5);
        thumbnail6=findViewById(R.id.image6);
        thumbnail7=findViewById(R.id.image7);
        thumbnail8=findViewById(R.id.image8);
        thumbnail9=findViewById(R.id.image9);

        // Crop the bitmap
        Bitmap scaledBitmap1 = cropToAspectRatio(bitmap,1,1);
        thumbnail1.setImageBitmap(scaledBitmap1);
        Bitmap scaledBitmap2 = cropToAspectRatio(bitmap,3, 1);
        thumbnail2.setImageBitmap(scaledBitmap2);
        Bitmap scaledBitmap3 = cropToAspectRatio(bitmap,16, 9);
        thumbnail3.setImageBitmap(scaledBitmap3);
        Bitmap scaledBitmap4 = cropToAspectRatio(bitmap,27, 10);
        thumbnail4.setImageBitmap(scaledBitmap4);
        Bitmap scaledBitmap5 = cropToAspectRatio(bitmap,49, 40);
        thumbnail5.setImageBitmap(scaledBitmap5);
        Bitmap scaledBitmap7 = cropToAspectRatio(bitmap,135, 76);
        thumbnail7.setImageBitmap(scaledBitmap7);
        Bitmap scaledBitmap8 = cropToAspectRatio(bitmap,236, 197);
        thumbnail8.setImageBitmap(scaledBitmap8);
        Bitmap scaledBitmap9 = cropToAspectRatio(bitmap,288, 85);
        thumbnail9.setImageBitmap(scaledBitmap9);



        // Each thumbnail listener is an inner class that reads this activity's cropImageView, so
        // the crop view must be assigned before any click. thumbnail6 has no preview and its
        // listener does nothing.
        thumbnail1.setOnClickListener(new SquareRatioListener());
        thumbnail2.setOnClickListener(new Ratio3x1Listener());
        thumbnail3.setOnClickListener(new Ratio16x9Listener());
        thumbnail4.setOnClickListener(new Ratio27x10Listener());
        thumbnail5.setOnClickListener(new Ratio49x40Listener());
        thumbnail6.setOnClickListener(new NoOpListener());
        thumbnail7.setOnClickListener(new Ratio135x76Listener());
        thumbnail8.setOnClickListener(new Ratio236x197Listener());
        thumbnail9.setOnClickListener(new Ratio288x85Listener());
        // Back and done are handled by CropCancelListener and CropConfirmListener, each given this
        // activity.
        findViewById(R.id.btnBack).setOnClickListener(new CropCancelListener(this));
        this.doneView.setOnClickListener(new CropConfirmListener(this));
        // The custom button gets the free-ratio listener and the square button the 1:1 one. The
        // numbered buttons are wired in a fixed order from 1:2 through 16:9, so keep the layout
        // ids in line with these ratios.
        customRatioButton.setOnClickListener(new CropFreeRatioListener(this));
        squareButton.setOnClickListener(new CropRatio1x1Listener(this));
        ratioButton1.setOnClickListener(new CropRatio1x2Listener(this));
        ratioButton2.setOnClickListener(new CropRatio2x1Listener(this));
        ratioButton3.setOnClickListener(new CropRatio2x3Listener(this));
        ratioButton4.setOnClickListener(new CropAspect3x2Listener(this));
        ratioButton5.setOnClickListener(new CropAspect3x4Listener(this));
        ratioButton6.setOnClickListener(new CropRatio3x5SecListener(this));
        ratioButton7.setOnClickListener(new CropRatio4x3SecListener(this));
        ratioButton8.setOnClickListener(new CropRatio4x5Listener(this));
        ratioButton9.setOnClickListener(new CropRatio4x7Listener(this));
        ratioButton10.setOnClickListener(new CropRatio5x3Listener(this));
        ratioButton11.setOnClickListener(new CropRatio5x4Listener(this));
        ratioButton12.setOnClickListener(new CropRatio5x6Listener(this));
        ratioButton13.setOnClickListener(new CropRatio5x7Listener(this));
        ratioButton14.setOnClickListener(new CropRatio9x16Listener(this));
        ratioButton15.setOnClickListener(new CropRatio16x9Listener(this));

    }

    /**
     * Click handler for thumbnail6, which is left without a preview image.
     */
    class NoOpListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            // Do Nothing
        }
    }


    /**
     * Locks the frame to 1:1, the same ratio as thumbnail1's preview. The fixed flag is set before
     * the ratio in every thumbnail listener.
     */
    class SquareRatioListener implements View.OnClickListener {
        @Override
        public  void onClick(final View view)
        {
            cropImageView.setFixedAspectRatio(true);
            cropImageView.setAspectRatio(1,1);
        }

    }
    /**
     * Locks the frame to a wide 3:1 strip, matching thumbnail2.
     */
    class Ratio3x1Listener implements View.OnClickListener {
        @Override
        public  void onClick(final View view)
        {
            cropImageView.setFixedAspectRatio(true);
            cropImageView.setAspectRatio(3,1);
        }

    }

    /**
     * Locks the frame to 16:9, matching thumbnail3.
     */
    class Ratio16x9Listener implements View.OnClickListener {
        @Override
        public  void onClick(final View view)
        {
            cropImageView.setFixedAspectRatio(true);
            cropImageView.setAspectRatio(16,9);
        }

    }

    /**
     * Locks the frame to 27:10, matching thumbnail4.
     */
    class Ratio27x10Listener implements View.OnClickListener {
        @Override
        public  void onClick(final View view)
        {
            cropImageView.setFixedAspectRatio(true);
            cropImageView.setAspectRatio(27,10);
        }

    }

    /**
     * Locks the frame to 49:40, matching thumbnail5.
     */
    class Ratio49x40Listener implements View.OnClickListener {
        @Override
        public  void onClick(final View view)
        {
            cropImageView.setFixedAspectRatio(true);
            cropImageView.setAspectRatio(49,40);
        }

    }

    /**
     * Locks the frame to 135:76, matching thumbnail7.
     */
    class Ratio135x76Listener implements View.OnClickListener {
        @Override
        public  void onClick(final View view)
        {
            cropImageView.setFixedAspectRatio(true);
            cropImageView.setAspectRatio(135,76);
        }

    }

    /**
     * Locks the frame to 236:197, matching thumbnail8.
     */
    class Ratio236x197Listener implements View.OnClickListener {
        @Override
        public  void onClick(final View view)
        {
            cropImageView.setFixedAspectRatio(true);
            cropImageView.setAspectRatio(236,197);
        }

    }

    /**
     * Locks the frame to 288:85, matching thumbnail9, which is the widest of the thumbnail ratios.
     */
    class Ratio288x85Listener implements View.OnClickListener {
        @Override
        public  void onClick(final View view)
        {
            cropImageView.setFixedAspectRatio(true);
            cropImageView.setAspectRatio(288,85);
        }

    }
}
