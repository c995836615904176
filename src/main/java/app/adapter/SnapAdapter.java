/*
 * Builds a list of titled rows, one per PosterSnap, and gives each row its own nested RecyclerView
 * of that snap's thumbnails through a PosterAdapter. Each snap's gravity is read twice:
 * getItemViewType maps it to one of two row layouts, and onBindViewHolder maps it to the nested
 * list's orientation and snap helper. The public snaps list is read directly, so changes to it
 * appear only after a notify call.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.rubensousa.gravitysnaphelper.GravityPagerSnapHelper;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;

import java.util.ArrayList;

import photo.editor.thumbnailtubevideomaker.video.maker.R;
import photo.editor.thumbnailtubevideomaker.video.maker.model.PosterSnap;

/**
 * Outer list of titled rows; each PosterSnap row holds a nested list whose orientation and layout come
 * from that row's gravity.
 */
public class SnapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements GravitySnapHelper.SnapListener {

    public ArrayList<PosterSnap> snaps = new ArrayList<>();
    public Context context;
    /**
     * One instance is shared by every row of view type 0 and is never set on horizontal rows.
     */
    public View.OnTouchListener touchListener = new ParentTouchListener(this);

    public SnapAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return snaps.size();
    }

    /**
     * Snap callback from GravitySnapHelper.SnapListener; it only logs the position and changes
     * nothing.
     */
    @Override
    public void onSnap(int position) {
        Log.d("Snapped: ", position + "");
    }

    @Override
    public int getItemViewType(int position) {
        // The gravity is matched by exact value, so START (0x800003) is not LEFT (3) and CENTER
        // (17) is neither CENTER_HORIZONTAL (1) nor CENTER_VERTICAL (16); START, END and CENTER
        // all reach the default and get type 1.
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
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_snap_vertical, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_snap, parent, false);
        }

        // Only the nested list in the vertical layout gets the shared touch listener.
        if (viewType == 0) {
            view.findViewById(R.id.recyclerView).setOnTouchListener(touchListener);
        }

        return new SnapViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SnapViewHolder viewHolder = (SnapViewHolder) holder;

        PosterSnap snap = snaps.get(position);

        // A snap with no thumbnails is still bound, but its ll_item layout is set to GONE so it
        // takes no space.
        if (snap.getPosterThumbFulls().size() == 0) {
            viewHolder.itemLayout.setVisibility(View.GONE);
        } else {
            viewHolder.itemLayout.setVisibility(View.VISIBLE);
        }

        viewHolder.snapText.setText(snap.getText().toUpperCase());

        // Holders are reused, and attaching a snap helper throws IllegalStateException while a
        // fling listener is set, so the one left by the last bind's helper is cleared first.
        viewHolder.snapRecycler.setOnFlingListener(null);

        // START and END get a horizontal list, and this adapter is passed in as the
        // GravitySnapHelper.SnapListener implementation.
        if (snap.getGravity() == Gravity.START || snap.getGravity() == Gravity.END) {
            viewHolder.snapRecycler.setLayoutManager(new LinearLayoutManager(viewHolder.snapRecycler.getContext(), LinearLayoutManager.HORIZONTAL, false));
            new GravitySnapHelper(snap.getGravity(), false, this).attachToRecyclerView(viewHolder.snapRecycler);
        } else if (snap.getGravity() == Gravity.CENTER_HORIZONTAL || snap.getGravity() == Gravity.CENTER_VERTICAL) {
            // CENTER_HORIZONTAL gives a horizontal list and CENTER_VERTICAL a vertical one; both
            // snap to the item nearest the center.
            viewHolder.snapRecycler.setLayoutManager(new LinearLayoutManager(viewHolder.snapRecycler.getContext(), snap.getGravity() == Gravity.CENTER_HORIZONTAL ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, false));
            new LinearSnapHelper().attachToRecyclerView(viewHolder.snapRecycler);
        } else if (snap.getGravity() == Gravity.CENTER) {
            // CENTER rows scroll horizontally with pager-style snapping aligned to the start edge.
            viewHolder.snapRecycler.setLayoutManager(new LinearLayoutManager(viewHolder.snapRecycler.getContext(), LinearLayoutManager.HORIZONTAL, false));
            new GravityPagerSnapHelper(Gravity.START).attachToRecyclerView(viewHolder.snapRecycler);
        } else {
            // The other gravities, such as TOP, BOTTOM, LEFT and RIGHT, get the default vertical
            // LinearLayoutManager and a GravitySnapHelper without the snap callback.
            viewHolder.snapRecycler.setLayoutManager(new LinearLayoutManager(viewHolder.snapRecycler.getContext()));
            new GravitySnapHelper(snap.getGravity()).attachToRecyclerView(viewHolder.snapRecycler);
        }

        // A new PosterAdapter is made on every bind; the first flag is true for START, END and
        // CENTER_HORIZONTAL, the second only for CENTER.
        viewHolder.snapRecycler.setAdapter(new PosterAdapter(context, snap.getCat_id(), snap.getGravity() == Gravity.START || snap.getGravity() == Gravity.END || snap.getGravity() == Gravity.CENTER_HORIZONTAL, snap.getGravity() == Gravity.CENTER, snap.getPosterThumbFulls()));
        viewHolder.seeMoreText.setOnClickListener(new SnapClickListener(this, position, snap));
    }

    public static class SnapViewHolder extends RecyclerView.ViewHolder {
        public TextView snapText, seeMoreText;
        public RecyclerView snapRecycler;
        public LinearLayout itemLayout;

        public SnapViewHolder(View itemView) {
            super(itemView);

            snapText = itemView.findViewById(R.id.snapTextView);
            seeMoreText = itemView.findViewById(R.id.seeMoreTextView);
            snapRecycler = itemView.findViewById(R.id.recyclerView);
            itemLayout = itemView.findViewById(R.id.ll_item);
        }
    }
}
