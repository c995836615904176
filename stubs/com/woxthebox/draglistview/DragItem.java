// Small working replacement for DragListView's DragItem (not served): the floating view shown
// under the finger while a row is dragged, inflated from a layout; onBindDragView binds it.
package com.woxthebox.draglistview;

import android.content.Context;

/**
 * onBindDragView is empty here; the library's draws the clicked row onto dragView.
 */
public class DragItem {

    public final Context context;
    public final int layoutId;

    public DragItem(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    /** Fills dragView (inflated from layoutId) from the row being dragged. */
    public void onBindDragView(android.view.View clickedView, android.view.View dragView) {
    }
}
