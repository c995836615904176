/*
 * Static helpers for the editor: folder paths on external storage and in the app's files folder, a
 * font cached after its first load, and bitmap helpers. Both saveTempBitmap overloads go through
 * save, which creates the folder, writes a PNG and returns the path, or null on failure. The
 * static fields are process-wide, so every screen sees the same ratio and typeface.
 */
package app.editor.listeners;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Environment;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's folders, the more-apps address, its font and the editor's bitmap helpers.
 */
public class AppUtils {
    /** The more-apps list is posted to http://www.DOMAIN.in/FIRST_PATH/SECOND_PATH/LAST_PATH. */
    public static final String DOMAIN = "moreapps.example";
    public static final String FIRST_PATH = "apps";
    public static final String SECOND_PATH = "more";
    public static final String LAST_PATH = "list.php";
    /** The ratio card last chosen on the template list (1 = 1:1 .. 8 = 288:85), read by PosterAdapter. */
    public static int bannerRatioType;
    public static Typeface typeface;

    /** Makes the folder that saved posters go to. */
    public static void initialize(Activity activity) {
        // mkdirs returns false when the folder already exists, and the result is ignored, so
        // calling this again has no effect.
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Tube Banner Maker").mkdirs();
    }

    /** Makes the folder of saved designs' pictures. */
    public static void initializeData(Activity activity) {
        getTemplateDir().mkdirs();
    }

    public static File getCategoryDir(String name) {
        // Only builds the path; nothing here creates the folder.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), ".Thumbnail Maker Stickers/" + name);
    }

    static File getTemplateDir() {
        return new File(Environment.getExternalStorageDirectory(), ".Thumbnail Maker Templates");
    }

    public static Typeface getTypeface(Context context) {
        // The first call's context loads the font. Later calls return the cached one, whatever
        // context they pass.
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/app_font.ttf");
        }
        return typeface;
    }

    public static void setFullScreen(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static String getString(Context context, int id) {
        return context.getString(id);
    }

    /** Saves a design's background picture; returns its path, or null when it can't be written. */
    public static String saveTempBitmap(Bitmap bitmap) {
        // Background files go to the template folder on external storage, named by the current
        // millisecond.
        return save(bitmap, new File(getTemplateDir(), "bg_" + System.currentTimeMillis() + ".png"));
    }

    /** Saves a design's thumbnail; the path holds "thumb", which the design list looks for. */
    public static String saveTempBitmap(Context context, Bitmap bitmap) {
        // Thumbnails go to the app's private files folder instead.
        return save(bitmap, new File(context.getFilesDir(), "thumb_" + System.currentTimeMillis() + ".png"));
    }

    static String save(Bitmap bitmap, File file) {
        // Creates any missing parent folders first, since FileOutputStream does not.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The editor's guidelines: lines at every sixth of a w x h poster, its centres and thirds among them. */
    public static Bitmap guidelinesBitmap(Context context, int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // Alpha 160 of 255 keeps the white lines see-through over the poster.
        paint.setColor(Color.argb(160, 255, 255, 255));
        paint.setStrokeWidth(2);
        // i runs from 1 to 5, giving five vertical and five horizontal lines. For w = 600 the
        // vertical lines fall at x = 100, 200, 300, 400 and 500; 300 is the centre, and 200 and
        // 400 are the thirds.
        for (int i = 1; i < 6; i++) {
            canvas.drawLine(w * i / 6f, 0, w * i / 6f, h, paint);
            canvas.drawLine(0, h * i / 6f, w, h * i / 6f, paint);
        }
        return bitmap;
    }
}
