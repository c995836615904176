package app.editor.listeners;

import android.view.MotionEvent;
import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class TouchBlockListener implements View.OnTouchListener {
    public TouchBlockListener(Editor_PosterActivity activity) {
    }

    // Consumes every touch so it does not reach the views below.
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true also means the view's own onTouchEvent and click handling never run.
        return true;
    }
}
