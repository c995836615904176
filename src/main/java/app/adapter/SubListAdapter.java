/*
 * Shows BackgroundImage thumbnails as item_sub_list cards in a RecyclerView. Each card tap goes,
 * with the bound image, to BackgroundClickListener. Glide loads each thumb URL with ic_no_image as
 * both placeholder and error image.
 */
package app.adapter;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import common.util.AppUtils;
import photo.editor.thumbnailtubevideomaker.video.maker.R;
import photo.editor.thumbnailtubevideomaker.video.maker.model.BackgroundImage;

public class SubListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<BackgroundImage> images;

    public int style;


    public SubListAdapter(ArrayList<BackgroundImage> images, Context context, int style) {
        SubListAdapter.class.getSimpleName();
        this.images = images;
        this.context = context;
        this.style = style;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with it.
        return images != null ? images.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they stay tied to an image only while the list keeps its order.
        return position;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder;

            view = AppUtils.inflate(parent, R.layout.item_sub_list, parent, false);
            viewHolder = new ThumbnailViewHolder(view);


        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {

        // Every fifth row gets type 2 and all others type 1: position 9 gives (9 + 1) % 5 = 0, so
        // type 2, and position 7 gives 3, so type 1. onCreateViewHolder ignores the type and
        // inflates the same layout for both, so the rows look alike but holders are pooled apart
        // by type.
        return (position + 1) % 5 != 0 ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BackgroundImage image = images.get(position);

        // Every holder is a ThumbnailViewHolder, so this check passes for both view types.
        if (holder instanceof ThumbnailViewHolder) {
            ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) holder;
            // The "" prefix turns a null thumb URL into the string "null" before it reaches Glide.
            DrawableTypeRequest request = Glide.with(context).load("" + image.getThumb_url());
            request.placeholder(R.drawable.ic_no_image);
            request.error(R.drawable.ic_no_image);
            request.into(thumbnailViewHolder.thumbnail);
            // The listener holds the BackgroundImage object, not its position, so a later shift in
            // positions does not change which image is passed.
            thumbnailViewHolder.card.setOnClickListener(new BackgroundClickListener(this, image));
        }

    }


    public static class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public CardView card;

        public ThumbnailViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.iv_image);
            ImageView rateus = view.findViewById(R.id.iv_rate_us);
            card = view.findViewById(R.id.cv_image);

        }

    }
}
