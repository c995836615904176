package app.editor.listeners;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

/**
 * Writes the captured poster as PNG or JPEG under DCIM/Tube Banner Maker. Whether compression
 * succeeded is kept in saveSucceeded.
 */
public class ImageSaveTask implements Runnable {
    public final Editor_PosterActivity activity;
    public final boolean png;
    public final ProgressDialog dialog;

    public ImageSaveTask(Editor_PosterActivity act, boolean png, ProgressDialog dialog) {
        this.activity = act;
        this.png = png;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        try {
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "/Tube Banner Maker");
            if (folder.exists() || folder.mkdirs()) {
                // The millisecond timestamp gives each save its own name, such as
                // Photo_<millis>.png.
                String baseName = "Photo_" + System.currentTimeMillis();
                String fileName = png? (baseName + ".png") : (baseName + ".jpg");
                File file;

                // The path is stored on the activity and read back, so SaveResultListener passes
                // on the same file.
                Editor_PosterActivity.setSavedPath(activity,folder.getPath() + File.separator + fileName );
                file = new File(Editor_PosterActivity.getSavedPath(activity));
                // Opening the stream creates the file. It is closed on every path, an exception
                // included.
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    if (!png) {
                        // JPEG has no alpha, so draw onto a white background first
                        Bitmap bitmap = Bitmap.createBitmap(Editor_PosterActivity.getSavedBitmap(activity).getWidth(), Editor_PosterActivity.getSavedBitmap(activity).getHeight(), Editor_PosterActivity.getSavedBitmap(activity).getConfig());
                        Canvas canvas = new Canvas(bitmap);
                        canvas.drawColor(Color.WHITE);
                        canvas.drawBitmap(Editor_PosterActivity.getSavedBitmap(activity), 0, 0, null);
                        // SaveResultListener checks this result. False leads to the memory-error
                        // alert instead of sharing.
                        activity.saveSucceeded = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        bitmap.recycle();
                    } else {
                        activity.saveSucceeded = Editor_PosterActivity.getSavedBitmap(activity).compress(Bitmap.CompressFormat.PNG, 100, fos);
                    }
                    fos.flush();
                    fos.close();
                    // Asks the media scanner to index the new file so it appears in the gallery.
                    activity.sendBroadcast(new Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                } catch (Exception e) {
                    e.printStackTrace();
                    // nothing was written, so SaveResultListener alerts instead of sharing
                    activity.saveSucceeded = false;
                }
                // The dialog closes after a one-second pause. Its dismissal triggers the caller's
                // dismiss listener.
                Thread.sleep(1000);
                dialog.dismiss();
            } else {
                Log.d("", "Can't create directory to save image.");
                // Toast needs a Looper thread. The dialog's dismissal then brings the alert.
                activity.runOnUiThread(new CreateDirErrorToastRunnable(activity));
                activity.saveSucceeded = false;
                dialog.dismiss();
            }
        } catch( Exception e ){}
    }
}
