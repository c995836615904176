/*
 * Runnable that fills guidelinesView with a guideline bitmap sized to the main poster layout. It
 * then posts PosterLayoutMeasureTask to scrollView so the screen position is read afterwards.
 */
package app.editor.listeners;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class PosterImageSetTask implements Runnable {
    public final Editor_PosterActivity activity;

    public PosterImageSetTask(Editor_PosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The main layout must already be measured; before layout its width and height are both 0.
        this.activity.guidelinesView.setImageBitmap(AppUtils.guidelinesBitmap(this.activity, Editor_PosterActivity.getMainRel(this.activity).getWidth(), Editor_PosterActivity.getMainRel(this.activity).getHeight()));
        // post queues the measurement to run later on the UI thread, after work already queued for
        // scrollView.
        this.activity.scrollView.post(new PosterLayoutMeasureTask(this));
    }
}
