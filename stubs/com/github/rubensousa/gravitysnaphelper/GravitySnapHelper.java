// Small working replacement for GravitySnapHelper 1.x (not served): a LinearSnapHelper that snaps
// to the start edge (START/LEFT/TOP), the end edge (END/RIGHT/BOTTOM) or, for any other gravity,
// the center, and tells a SnapListener the adapter position it snapped to.
package com.github.rubensousa.gravitysnaphelper;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

public class GravitySnapHelper extends LinearSnapHelper {

    /** Snap listener: onSnap(position) gets the adapter position of the item snapped to. */
    public interface SnapListener {
        void onSnap(int position);
    }

    private final int gravity;
    private final boolean snapLastItem;
    private final SnapListener listener;
    private int lastSnapped = RecyclerView.NO_POSITION;

    public GravitySnapHelper(int gravity) {
        this(gravity, false, null);
    }

    public GravitySnapHelper(int gravity, boolean enableSnapLastItem, SnapListener listener) {
        // Any gravity is accepted here, with LEFT and RIGHT as edges and unknown values meaning
        // center, while GravitySnapHelper 1.x throws IllegalArgumentException for a gravity other
        // than START, END, TOP or BOTTOM.
        this.gravity = gravity;
        this.snapLastItem = enableSnapLastItem;
        this.listener = listener;
    }

    @Override
    public void attachToRecyclerView(final RecyclerView rv) {
        super.attachToRecyclerView(rv);
        if (listener == null) {
            return;
        }
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // A rebound row gets a new helper; only the one now attached reports.
                if (newState != RecyclerView.SCROLL_STATE_IDLE || rv.getOnFlingListener() != GravitySnapHelper.this) {
                    return;
                }
                View snapView = findSnapView(rv.getLayoutManager());
                int position = snapView == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(snapView);
                if (position != RecyclerView.NO_POSITION && position != lastSnapped) {
                    lastSnapped = position;
                    listener.onSnap(position);
                }
            }
        });
    }

    /** 1 = start edge, -1 = end edge, 0 = center. */
    private int edge(RecyclerView.LayoutManager lm) {
        int g = gravity;
        if (lm.canScrollHorizontally() && lm.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            g = g == Gravity.START ? Gravity.END : g == Gravity.END ? Gravity.START : g;
        }
        if (g == Gravity.START || g == Gravity.LEFT || g == Gravity.TOP) {
            return 1;
        }
        return g == Gravity.END || g == Gravity.RIGHT || g == Gravity.BOTTOM ? -1 : 0;
    }

    private OrientationHelper helper(RecyclerView.LayoutManager lm) {
        return lm.canScrollHorizontally() ? OrientationHelper.createHorizontalHelper(lm) : OrientationHelper.createVerticalHelper(lm);
    }

    private int distance(View view, OrientationHelper h, int edge) {
        return edge > 0 ? h.getDecoratedStart(view) - h.getStartAfterPadding() : h.getDecoratedEnd(view) - h.getEndAfterPadding();
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager lm, View targetView) {
        int edge = edge(lm);
        if (edge == 0) {
            return super.calculateDistanceToFinalSnap(lm, targetView);
        }
        int d = distance(targetView, helper(lm), edge);
        return lm.canScrollHorizontally() ? new int[]{d, 0} : new int[]{0, d};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager lm) {
        int edge = edge(lm);
        if (edge == 0 || !(lm instanceof LinearLayoutManager)) {
            return super.findSnapView(lm);
        }
        LinearLayoutManager llm = (LinearLayoutManager) lm;
        // At the far end of the list the edge item can't reach the snap edge; stay put there
        // unless the last item is to be snapped too.
        if (!snapLastItem && (edge > 0
                ? llm.findLastCompletelyVisibleItemPosition() == llm.getItemCount() - 1
                : llm.findFirstCompletelyVisibleItemPosition() == 0)) {
            return null;
        }
        OrientationHelper h = helper(lm);
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < lm.getChildCount(); i++) {
            View child = lm.getChildAt(i);
            int d = Math.abs(distance(child, h, edge));
            if (d < bestDistance) {
                bestDistance = d;
                best = child;
            }
        }
        return best;
    }
}
