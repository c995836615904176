/*
 * Runnable that does not do the pending work itself. When run, it posts MainActivity's pending
 * runnable to the activity's handler with a 400 ms delay.
 */
package app.editor.listeners;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.MainActivity;

public class MainAdRefreshTask implements Runnable {
    public final MainActivity activity;

    public MainAdRefreshTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.getHandler(this.activity).postDelayed(MainActivity.getPendingRunnable(this.activity), 400);
    }
}
