/*
 * Shows a list of BackgroundImage thumbnails in a RecyclerView and sends taps on an image to
 * ImageClickListener, which reads this adapter's public context, style and images fields.
 * onCreateViewHolder picks one of three row layouts from the pager and grid flags.
 * onBindViewHolder loads each thumbnail URL into the holder's image with Glide. A tap on the item
 * view outside the image only logs the full image URL.
 */
package app.adapter;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import common.util.AppUtils;
import photo.editor.thumbnailtubevideomaker.video.maker.R;
import photo.editor.thumbnailtubevideomaker.video.maker.model.BackgroundImage;

public class BackgroundAdapter extends RecyclerView.Adapter{
    public ArrayList<BackgroundImage> images;
    public Context context;
    public boolean grid;
    public boolean pager;
    /**
     * Used only by ImageClickListener: 1 sends the tapped URL to SelectBGActivity, and any other
     * value sends it to SelectOtherBGActivity, so context must be the activity that matches.
     */
    public int style;

    /**
     * Every row has the same view type, so a holder made for any position can be recycled for any
     * other.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public BackgroundAdapter(Context context, boolean grid, boolean pager, ArrayList<BackgroundImage> images, int style) {
        this.grid = grid;
        this.images = images;
        this.pager = pager;
        this.context = context;
        this.style = style;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // pager takes precedence: when it is true, grid is never read, so the three possible
        // layouts are adapter_pager, adapter (grid) and adapter_vertical.
        if (pager) {
            view = AppUtils.inflate(parent, R.layout.adapter_pager, parent, false);
            return new BackgroundViewHolder(view);
        } else {
            if (grid) {
                view = AppUtils.inflate(parent, R.layout.adapter, parent, false);
            } else {
                view = AppUtils.inflate(parent, R.layout.adapter_vertical, parent, false);
            }
            RecyclerView.ViewHolder vh = new BackgroundViewHolder(view);
            return vh;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BackgroundViewHolder backgroundViewHolder = (BackgroundViewHolder) holder;
        final BackgroundImage bg = images.get(position);
        // Prefixing "" turns a null thumb URL into the string "null" rather than passing null to
        // Glide. If the load fails, the error drawable is shown.
        DrawableTypeRequest request = Glide.with(context).load("" + images.get(position).getThumb_url());
        // thumbnail(0.1F) first shows a copy at a tenth of the full size while the full image
        // loads.
        request.thumbnail(0.1F);
        request.dontAnimate();
        request.centerCrop();
        request.placeholder(R.drawable.ic_no_image);
        request.error(R.drawable.ic_no_image);
        request.into(backgroundViewHolder.image);
        // A new listener is made on every bind and keeps the position given to this bind, so a tap
        // reads images at that index.
        backgroundViewHolder.image.setOnClickListener(new ImageClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class BackgroundViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView image;

        public BackgroundViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            image = itemView.findViewById(R.id.imageView);
            TextView name = itemView.findViewById(R.id.nameTextView);

        }

        @Override
        public void onClick(View v) {
            // Reads the holder's current adapter position, not the bind-time position kept by
            // ImageClickListener.
            Log.d("backgroundImages", images.get(getAdapterPosition()).getImage_url());

        }
    }
}
