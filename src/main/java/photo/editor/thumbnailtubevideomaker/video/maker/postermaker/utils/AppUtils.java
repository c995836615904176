/*
 * Supplies the slide-up and slide-down animations for the pickers' preview panel and decodes a
 * picked image at a reduced size. Both animations live in static fields that are filled on the
 * first call with any context, so every later caller gets the same objects. decodeBitmap reads the
 * image twice through the content resolver: first for its bounds only, then for its pixels at a
 * power-of-two sample size.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.postermaker.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.io.InputStream;

import photo.editor.thumbnailtubevideomaker.video.maker.R;

/**
 * The background pickers' helpers: the preview panel's slide animations and the picked photo's
 * decoding.
 */
public class AppUtils {
    public static Animation show;
    public static Animation hide;

    /** Loads both slide animations once. */
    public static void initialize(Context context) {
        // Only show is checked because both fields are always assigned together here, so a
        // non-null show means hide is set too.
        if (show == null) {
            show = AnimationUtils.loadAnimation(context, R.anim.bottom_up);
            hide = AnimationUtils.loadAnimation(context, R.anim.bottom_down);
        }
    }

    public static Animation loadShowAnimation(Context context) {
        initialize(context);
        return show;
    }

    public static Animation loadHideAnimation(Context context) {
        initialize(context);
        return hide;
    }

    /**
     * Decodes the picked image, sampled down by powers of two until it fits maxW x maxH; null when
     * it can't be read.
     */
    public static Bitmap decodeBitmap(Context context, Uri uri, float maxW, float maxH) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = context.getContentResolver().openInputStream(uri);
            // The first stream is used up by the bounds pass, so it is closed here and the image
            // is reopened below.
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            int sample = 1;
            // The sample doubles while one more halving would still leave a side at or above its
            // bound. The loop stops once both sides would drop below, so each decoded side ends
            // under twice its bound. Example: 4000x3000 with bounds 1080x1920 gives 2000 >= 1080,
            // so sample becomes 2; then 1000 and 750 are both below, so the image decodes at
            // 2000x1500.
            while (options.outWidth / (sample * 2) >= maxW || options.outHeight / (sample * 2) >= maxH) {
                sample *= 2;
            }
            // Fresh options clear inJustDecodeBounds; if it stayed set, the second decode would
            // again return no bitmap.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            in = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
