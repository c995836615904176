/*
 * Static helpers that fit bitmaps into a box: scale always rescales to the largest size that fits,
 * resize only shrinks, decodeResource decodes and then scales, and dpToPx converts dp to pixels.
 */
package app.sticker.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Scales bitmaps to a box, keeping their aspect.
 */
public class BitmapScaler {
    /** Scales the bitmap up or down so that it just fits maxW x maxH. */
    public static Bitmap scale(Bitmap bitmap, int maxW, int maxH) {
        // The smaller ratio makes both sides fit: 400x200 into 100x100 gives factor 0.25 and
        // 100x50.
        float factor = Math.min((float) maxW / bitmap.getWidth(), (float) maxH / bitmap.getHeight());
        // Each side is at least 1 px, since createScaledBitmap rejects a zero size.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * factor)), Math.max(1, Math.round(bitmap.getHeight() * factor)), true);
    }

    /** Shrinks the bitmap to fit maxW x maxH; one that fits already is kept as it is. */
    public static Bitmap resize(Bitmap bitmap, int maxW, int maxH) {
        return bitmap.getWidth() <= maxW && bitmap.getHeight() <= maxH ? bitmap : scale(bitmap, maxW, maxH);
    }

    /** Decodes a drawable and fits it to w x h; null when resId names no bitmap. */
    public static Bitmap decodeResource(Context context, int resId, int w, int h) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        return bitmap == null ? null : scale(bitmap, w, h);
    }

    public static int dpToPx(Context context, int dp) {
        // Rounded to the nearest pixel: 80 dp at density 1.5 gives 120.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
