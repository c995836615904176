package app.adapter;

import android.view.MotionEvent;
import android.view.View;

public class ParentTouchListener implements View.OnTouchListener {

    /**
     * The adapter argument is not kept.
     */
    public ParentTouchListener(SnapAdapter adapter) {
    }

    // Stops the parent from intercepting the touch so the touched view keeps it
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        v.getParent().requestDisallowInterceptTouchEvent(true);
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

}
