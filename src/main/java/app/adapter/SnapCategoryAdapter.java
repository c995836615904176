/*
 * Builds titled rows from Snap items, each with a seeMoreText view and a nested RecyclerView
 * filled by a BackgroundAdapter with that snap's background images. A snap's gravity chooses the
 * row layout in getItemViewType, and the nested list's orientation and snap helper in
 * onBindViewHolder. categoryType is fixed when the adapter is built and is passed unchanged to
 * every BackgroundAdapter.
 */
package app.adapter;

import android.support.v7.widget.LinearSnapHelper;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.rubensousa.gravitysnaphelper.GravityPagerSnapHelper;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;

import java.util.ArrayList;

import photo.editor.thumbnailtubevideomaker.video.maker.R;
import photo.editor.thumbnailtubevideomaker.video.maker.model.Snap;

public class SnapCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements GravitySnapHelper.SnapListener {

    /**
     * Not read here except to be handed to each nested BackgroundAdapter.
     */
    public int categoryType;
    public Context context;
    /**
     * Shared by all vertical rows and attached in onCreateViewHolder only for view type 0.
     */
    public View.OnTouchListener touchListener = new SnapCategoryTouchListener(this);
    public ArrayList<Snap> snaps = new ArrayList<>();

    public SnapCategoryAdapter(Context context, int categoryType) {
        this.context = context;
        this.categoryType = categoryType;
    }

    @Override
    public int getItemCount() {
        return snaps.size();
    }

    @Override
    public void onSnap(int position) {
        // Called by the GravitySnapHelper of START and END rows; it only logs the position.
        Log.d("Snapped: ", position + "");
    }

    @Override
    public int getItemViewType(int position) {
        // Exact gravity values are compared, so START, END and CENTER match none of the listed
        // constants; they take the default type 1 and the horizontal row layout.
        switch (snaps.get(position).getGravity()) {
            case Gravity.LEFT:
            case Gravity.RIGHT:
            case Gravity.CENTER_HORIZONTAL:
                return 1;
            case Gravity.TOP:
            case Gravity.BOTTOM:
            case Gravity.CENTER_VERTICAL:
                return 0;
            default:
                return 1;
        }
    }
 
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0) {
            // Type 0 (TOP, BOTTOM, CENTER_VERTICAL) uses the vertical row layout, and every other
            // type uses the horizontal one.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_snap_vertical, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_snap, parent, false);
        }

        if (viewType == 0) {
            view.findViewById(R.id.recyclerView).setOnTouchListener(touchListener);
        }

        return new SnapCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SnapCategoryViewHolder viewHolder = (SnapCategoryViewHolder) holder;

        Snap snap = snaps.get(i);

        // No row is hidden here, so a snap with an empty image list still shows its title.
        viewHolder.snapText.setText(snap.getText().toUpperCase());

        // A reused holder still has the fling listener of the previous bind's snap helper, and
        // attaching a new helper throws IllegalStateException while one is set, so it is cleared
        // first.
        viewHolder.recycler.setOnFlingListener(null);

        // START and END use a horizontal list and pass this adapter as the
        // GravitySnapHelper.SnapListener implementation.
        if (snap.getGravity() == Gravity.START || snap.getGravity() == Gravity.END) {
            viewHolder.recycler.setLayoutManager(new LinearLayoutManager(viewHolder.recycler.getContext(), LinearLayoutManager.HORIZONTAL, false));
            new GravitySnapHelper(snap.getGravity(), false, this).attachToRecyclerView(viewHolder.recycler);
        } else if (snap.getGravity() == Gravity.CENTER_HORIZONTAL || snap.getGravity() == Gravity.CENTER_VERTICAL) {
            viewHolder.recycler.setLayoutManager(new LinearLayoutManager(viewHolder.recycler.getContext(), snap.getGravity() == Gravity.CENTER_HORIZONTAL ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, false));
            // LinearSnapHelper snaps to the item closest to the center: horizontally for
            // CENTER_HORIZONTAL, vertically for CENTER_VERTICAL.
            new LinearSnapHelper().attachToRecyclerView(viewHolder.recycler);
        } else if (snap.getGravity() == Gravity.CENTER) {
            viewHolder.recycler.setLayoutManager(new LinearLayoutManager(viewHolder.recycler.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // CENTER rows scroll horizontally with pager-style snapping aligned to the start edge.
            new GravityPagerSnapHelper(Gravity.START).attachToRecyclerView(viewHolder.recycler);
        } else {
            // The remaining gravities, such as TOP, BOTTOM, LEFT and RIGHT, end up here with a
            // vertical list and no snap callback.
            viewHolder.recycler.setLayoutManager(new LinearLayoutManager(viewHolder.recycler.getContext()));
            new GravitySnapHelper(snap.getGravity()).attachToRecyclerView(viewHolder.recycler);
        }

        // A new BackgroundAdapter is made on every bind; the first flag is true for START, END and
        // CENTER_HORIZONTAL, and the second only for CENTER.
        viewHolder.recycler.setAdapter(new BackgroundAdapter(context, snap.getGravity() == Gravity.START || snap.getGravity() == Gravity.END || snap.getGravity() == Gravity.CENTER_HORIZONTAL, snap.getGravity() == Gravity.CENTER, snap.getBackgroundImages(), categoryType));
        // The listener keeps the row index and snap captured when this row was bound.
        viewHolder.seeMoreText.setOnClickListener(new SnapCategoryClickListener(this, i, snap));
    }

    public static class SnapCategoryViewHolder extends RecyclerView.ViewHolder {

        public TextView snapText, seeMoreText;
        public RecyclerView recycler;

        public SnapCategoryViewHolder(View itemView) {
            super(itemView);

            snapText = itemView.findViewById(R.id.snapTextView);
            seeMoreText = itemView.findViewById(R.id.seeMoreTextView);
            recycler = itemView.findViewById(R.id.recyclerView);
        }
    }
}
