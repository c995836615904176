// Small working replacement for GravityPagerSnapHelper (GravitySnapHelper 1.x, not served): a
// PagerSnapHelper (one item per fling) that aligns the item to the edge given by its gravity.
package c.d.a.a;

import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class c_2 extends PagerSnapHelper {

    private final d_2 edgeSnap;

    public c_2(int gravity) {
        edgeSnap = new d_2(gravity);
    }

    /** attachToRecyclerView. */
    public void a(RecyclerView rv) {
        attachToRecyclerView(rv);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager lm, View targetView) {
        return edgeSnap.calculateDistanceToFinalSnap(lm, targetView);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager lm) {
        return edgeSnap.findSnapView(lm);
    }
}
