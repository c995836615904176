/*
 * Loads an array of drawable resources into rows of recycler_adapter with Glide and shows a mark
 * on the single row whose index equals selectedPosition. A tap on a row goes to an
 * ImageClickListener2, which moves the selection and refreshes the two affected rows.
 * setSelectedPosition instead rebinds the whole list.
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

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public int[] images;
    /**
     * No row matches the starting value 500 unless the array holds at least 501 drawables, so at
     * first nothing is marked.
     */
    public int selectedPosition = 500;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Every row is rebound because the previously marked index is no longer known once it is
        // overwritten.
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

    public ImageAdapter(Context context, int[] imageList) {
        this.context = context;
        this.images = imageList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = AppUtils.inflate(parent, R.layout.recycler_adapter, parent, false);

        RecyclerView.ViewHolder holder = new ImageViewHolder(layoutView);
        parent.setId(viewType);
        parent.setFocusable(false);
        parent.setFocusableInTouchMode(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        // Glide reads a boxed Integer as a resource id. It shows a tenth-size thumbnail first and
        // uses ic_no_image both while loading and on failure.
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

        viewHolder.container.setOnClickListener(new ImageClickListener2(this, position));
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type keeps each holder tied to one row index.
        return position;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView selectedMark;
        public LinearLayout container;

        public ImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_image);
            selectedMark = itemView.findViewById(R.id.view_image);
            container = itemView.findViewById(R.id.lay);
        }
    }
}
