/*
 * Full-screen colour picker that shows Editor_PosterActivity.tempBitmap scaled to fit the display,
 * minus a 60 dp strip. It reads the extras "way", "visiPosition" and "color". Touches on the image
 * go to PickupColorTouchListener, together with the scaled bitmap and the swatch view; the done
 * and back buttons get their own listeners that hold this activity. Before it starts, tempBitmap
 * must be non-null and Editor_PosterActivity.currentActivity must implement ValueChangeCallback.
 * It also loads a banner and an interstitial ad.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main;

import android.support.v7.app.AppCompatActivity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import app.editor.listeners.PickupColorBackListener;
import app.editor.listeners.PickupColorDoneListener;
import app.editor.listeners.PickupColorEmptyCallback;
import app.editor.listeners.PickupColorTouchListener;
import app.editor.listeners.ValueChangeCallback;
import app.sticker.text.BitmapScaler;

import photo.editor.thumbnailtubevideomaker.video.maker.R;

public class PickupColorImageActivity extends AppCompatActivity {
    public InterstitialAd mInterstitialAd;
    public Bitmap bitmap;
    public float width;
    public float height;
    /**
     * The white default is replaced in onCreate by the "color" extra.
     */
    public int selectedColor = Color.WHITE;
    public int value;
    public float display_width;
    public float display_height;
    public String way;
    /**
     * Taken from a static field of Editor_PosterActivity at creation and told about the result
     * when back is pressed.
     */
    public ValueChangeCallback listener;
    public int visiPosition = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dialog_color);
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.App_ID));
        AdView adView = findViewById(R.id.google_ad_banner);
        adView.loadAd(new AdRequest.Builder().build());
        this.mInterstitialAd = new InterstitialAd(this);
        this.mInterstitialAd.setAdUnitId(getString(R.string.Intrestial));
        this.mInterstitialAd.setAdListener(new PickupColorEmptyCallback(this));
        AdRequest adRequest = new AdRequest.Builder().build();
        this.mInterstitialAd.loadAd(adRequest);

        this.listener = (ValueChangeCallback) Editor_PosterActivity.currentActivity;
        this.way = getIntent().getStringExtra("way");
        this.visiPosition = getIntent().getIntExtra("visiPosition", 0);
        // A missing extra gives 0, a fully transparent colour, not the white default.
        this.selectedColor = getIntent().getIntExtra("color", 0);
        //get window height and width
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        display_width = (float) displayMetrics.widthPixels;
        value = 60;
        // value, 60 dp, is kept out of the height available for the image.
        display_height = (float) (displayMetrics.heightPixels - BitmapScaler.dpToPx(this, value));
        ImageView img_base = findViewById(R.id.img_base);
        TextView txt_head = findViewById(R.id.txt_head);
        bitmap = Editor_PosterActivity.tempBitmap;
        int[] widthAndHeight = getScaledWidthAndScaledHeight((int) display_width, (int) display_height, (float) bitmap.getWidth(), (float) bitmap.getHeight());
        // With filtering off, each scaled pixel is a copy of a source pixel, so a colour picked
        // from it is not a blend of its neighbours.
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, widthAndHeight[0], widthAndHeight[1], false);
        // The view is given the scaled bitmap's exact size, so its touch coordinates line up with
        // the bitmap's pixels.
        img_base.getLayoutParams().width = widthAndHeight[0];
        img_base.getLayoutParams().height = widthAndHeight[1];
        img_base.setImageBitmap(createScaledBitmap);
        final ImageView img_putcolor = findViewById(R.id.img_putcolor);
        img_putcolor.setBackgroundColor(selectedColor);
        ImageView img_done = findViewById(R.id.img_done);
        ImageView img_back = findViewById(R.id.img_back);
        img_base.setOnTouchListener(new PickupColorTouchListener(this, createScaledBitmap, img_putcolor));
        img_done.setOnClickListener(new PickupColorDoneListener(this));
        img_back.setOnClickListener(new PickupColorBackListener(this));
    }

    // Fits the bitmap size into the given bounds while keeping its aspect ratio
    private int[] getScaledWidthAndScaledHeight(int maxWidth, int maxHeight, float bitmapWidth, float bitmapHeight) {
        // Example bounds 1080x1740: a 2000x1000 bitmap is wider than the bounds, fitHeight = 0.5 *
        // 1080 = 540, so the result is 1080x540; a 1000x3000 bitmap is only taller, fitWidth =
        // 0.333 * 1740 = 580, so the result is 580x1740.
        float scaledWidth = maxWidth;
        float scaledHeight = maxHeight;
        float widthRatio = bitmapWidth / bitmapHeight;
        float heightRatio = bitmapHeight / bitmapWidth;
        if (bitmapWidth > scaledWidth) {
            float fitHeight = heightRatio * scaledWidth;
            if (fitHeight > scaledHeight) {
                scaledWidth = scaledHeight * widthRatio;
            } else {
                scaledHeight = fitHeight;
            }
        } else if (bitmapHeight > scaledHeight) {
            float fitWidth = widthRatio * scaledHeight;
            if (fitWidth > scaledWidth) {
                scaledHeight = scaledWidth * heightRatio;
            } else {
                scaledWidth = fitWidth;
            }
        } else if (widthRatio > 0.75F) {
            float fitHeight = heightRatio * scaledWidth;
            if (fitHeight > scaledHeight) {
                scaledWidth = scaledHeight * widthRatio;
            } else {
                scaledHeight = fitHeight;
            }
        } else if (heightRatio > 1.5F) {
            float fitWidth = widthRatio * scaledHeight;
            if (fitWidth > scaledWidth) {
                scaledHeight = scaledWidth * heightRatio;
            } else {
                scaledWidth = fitWidth;
            }
        } else {
            float fitHeight = heightRatio * scaledWidth;
            if (fitHeight > scaledHeight) {
                scaledWidth = scaledHeight * widthRatio;
            } else {
                scaledHeight = fitHeight;
            }
        }
        // Casting to int drops the fraction, so a size can come out one pixel below the exact
        // value.
        return new int[]{(int) scaledWidth, (int) scaledHeight};
    }

    public void InterAd() {
        if (this.mInterstitialAd.isLoaded()) {
            this.mInterstitialAd.show();
        }
    }

    /**
     * super.onBackPressed already finishes the activity; the listener is then given 0 with way and
     * visiPosition, and the interstitial is shown if it has loaded.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        listener.onValueChanged(0, way, visiPosition);
        InterAd();
        finish();
    }
}
