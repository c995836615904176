/*
 * Runnable that starts the activity's inner PosterLoadTask for one poster id. The id is passed in
 * string form, so 42 becomes "42", and null goes to the task's constructor.
 */
package app.editor.listeners;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class PosterLoadRunnable implements Runnable {
    public final Editor_PosterActivity activity;
    public final int posterId;

    public PosterLoadRunnable(Editor_PosterActivity activity, int posterId) {
        this.activity = activity;
        this.posterId = posterId;
    }

    @Override
    public void run() {
        activity.new PosterLoadTask(null).execute(posterId + "");
    }
}
