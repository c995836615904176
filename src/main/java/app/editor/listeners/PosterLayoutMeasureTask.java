/*
 * Runnable posted by PosterImageSetTask. It reads where scrollView's top sits on the screen,
 * stores that y value in the activity as both scrollTopY and scaleStartY, and logs the main
 * layout's size.
 */
package app.editor.listeners;

import android.util.Log;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class PosterLayoutMeasureTask implements Runnable {
    public final PosterImageSetTask task;

    public PosterLayoutMeasureTask(PosterImageSetTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // getLocationOnScreen writes x into index 0 and y into index 1, and only y is kept. For
        // example, a scroll view whose top is 210 px below the screen top gives 210.
        int[] location = new int[2];
        this.task.activity.scrollView.getLocationOnScreen(location);
        this.task.activity.scrollTopY = location[1];
        this.task.activity.scaleStartY = this.task.activity.scrollTopY;
        Log.e("main_rel w", "==" + Editor_PosterActivity.getMainRel(this.task.activity).getWidth());
        Log.e("main_rel h", "==" + Editor_PosterActivity.getMainRel(this.task.activity).getHeight());
    }
}
