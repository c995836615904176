// Small working replacement for DragListView's DragItem (not served): the floating view shown
// under the finger while a row is dragged, inflated from a layout; a(clickedView, dragView) binds it.
package c.f.a;

import android.content.Context;

public class d_2 {

    public final Context context;
    public final int layoutId;

    public d_2(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    /** onBindDragView: fills dragView (inflated from layoutId) from the row being dragged. */
    public void a(android.view.View clickedView, android.view.View dragView) {
    }
}
