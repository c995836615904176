/*
 * Marks the up event of a single tap as handled, which is the result RecyclerTouchListener checks
 * before it reports a click.
 */
package app.adapter;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
    public SingleTapListener(RecyclerTouchListener recyclerTouchListener) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
