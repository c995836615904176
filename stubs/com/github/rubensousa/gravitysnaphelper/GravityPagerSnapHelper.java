// Small working replacement for GravityPagerSnapHelper (GravitySnapHelper 1.x, not served): a
// PagerSnapHelper (one item per fling) that aligns the item to the edge given by its gravity.
package com.github.rubensousa.gravitysnaphelper;

import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GravityPagerSnapHelper extends PagerSnapHelper {

    private final GravitySnapHelper edgeSnap;

    public GravityPagerSnapHelper(int gravity) {
        edgeSnap = new GravitySnapHelper(gravity);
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
