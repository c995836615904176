/*
 * Touch handler for nested vertical lists. On every event it asks the parent chain not to
 * intercept and then lets the touch through. It repeats this each time because ViewGroup clears
 * the request when a new gesture starts.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Shared by every vertical row of SnapCategoryAdapter and holds no state.
 */
public class SnapCategoryTouchListener implements View.OnTouchListener {

    public SnapCategoryTouchListener(SnapCategoryAdapter snapCategoryAdapter) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Keeps the parent from taking over scrolling of the nested list.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // Returns false so the nested list still receives and handles the touch.
        return false;
    }

}
