/*
 * Shows a list of drawable resources, loads each one with Glide and marks at most one chosen row.
 * Binding reads the selection from selectedPosition. setSelectedPosition redraws every row, while
 * the BgImageClickListener set on each row changes the field and redraws only the old and new
 * rows.
 */
package app.adapter;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import common.util.AppUtils;

import photo.editor.thumbnailtubevideomaker.video.maker.R;

public class BgImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public int[] images;
    /**
     * Index of the row that shows the selection mark; with the starting value 500, no row is
     * marked unless the list has at least 501 items.
     */
    public int selectedPosition = 500;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // The old value is lost by the assignment above, so every row is rebound to clear or show
        // its mark.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return images.length;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public BgImageAdapter(Context context, int[] imageList) {
        this.context = context;
        this.images = imageList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = AppUtils.inflate(parent, R.layout.recycler_adapterbg, parent, false);

        RecyclerView.ViewHolder holder = new BgImageViewHolder(layoutView);
        parent.setId(viewType);
        parent.setFocusable(false);
        parent.setFocusableInTouchMode(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        BgImageViewHolder viewHolder = (BgImageViewHolder) holder;
        // Boxing the int makes Glide treat it as a resource id; into() at the end starts the load,
        // so every option has to be set before it.
        DrawableTypeRequest request = Glide.with(context).load(Integer.valueOf(images[position]));
        request.thumbnail(0.1f);
        request.dontAnimate();
        request.centerCrop();
        request.placeholder(R.drawable.ic_no_image);
        request.error(R.drawable.ic_no_image);
        request.into(viewHolder.image);

        if (selectedPosition == position) {
            viewHolder.selectedMark.setVisibility(View.VISIBLE);
        } else {
            viewHolder.selectedMark.setVisibility(View.INVISIBLE);
        }

        // The listener keeps this row's position, which it compares against selectedPosition when
        // it updates the mark.
        viewHolder.container.setOnClickListener(new BgImageClickListener(this, position));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position it was made for.
        return position;
    }

    public static class BgImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView selectedMark;
        public LinearLayout container;

        public BgImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_image);
            selectedMark = itemView.findViewById(R.id.view_image);
            container = itemView.findViewById(R.id.lay);
        }
    }
}
