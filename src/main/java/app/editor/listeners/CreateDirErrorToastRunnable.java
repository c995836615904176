/*
 * Runnable that shows a long toast with the create_dir_err text.
 */
package app.editor.listeners;

import android.widget.Toast;

import photo.editor.thumbnailtubevideomaker.video.maker.R;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

/**
 * Tells that the save folder could not be made; ImageSaveTask runs on a worker thread, so it posts
 * this to the UI thread.
 */
public class CreateDirErrorToastRunnable implements Runnable {

    public final Editor_PosterActivity activity;

    public CreateDirErrorToastRunnable(Editor_PosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Uses the application context, which stays valid even if the activity finishes before the
        // posted runnable runs.
        Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.create_dir_err), Toast.LENGTH_LONG).show();
    }
}
