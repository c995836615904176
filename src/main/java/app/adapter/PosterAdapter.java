/*
 * Shows poster template thumbnails from a list of PosterThumbFull in a RecyclerView and opens the
 * editor through PosterClickListener when one is tapped. Each thumbnail box is sized from the
 * shared static bannerRatioType. The pager and grid flags choose the row layout, and Glide loads
 * getPost_thumb into the image. Only the first row shows the badge image.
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

import static app.editor.listeners.AppUtils.bannerRatioType;
import common.util.AppUtils;
import photo.editor.thumbnailtubevideomaker.video.maker.R;
import photo.editor.thumbnailtubevideomaker.video.maker.model.PosterThumbFull;

public class PosterAdapter extends RecyclerView.Adapter{
    public ArrayList<PosterThumbFull> posters;
    public boolean grid;
    public boolean pager;
    /**
     * Not used for layout here; it is passed unchanged to Editor_BannerActivity.openPosterEditor
     * together with the tapped poster's id.
     */
    public int columns;
    public Context context;




    public PosterAdapter(Context context, int columns, boolean grid, boolean pager, ArrayList<PosterThumbFull> posters) {
        this.grid = grid;
        this.posters = posters;
        this.pager = pager;
        this.context = context;
        this.columns = columns;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // pager takes precedence: when it is true, grid is never read.
        if (pager) {
            view = AppUtils.inflate(parent, R.layout.adapter_pager, parent, false);
            return new PosterViewHolder(view);
        } else {
            if (grid) {
                view = AppUtils.inflate(parent, R.layout.adapter, parent, false);
            } else {
                view = AppUtils.inflate(parent, R.layout.adapter_vertical, parent, false);
            }
            RecyclerView.ViewHolder vh = new PosterViewHolder(view);
            return vh;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PosterViewHolder posterViewHolder = (PosterViewHolder) holder;

        // Thumbnail size depends on the selected poster size type
       if(bannerRatioType==1){
           // bannerRatioType is read on every bind, so a change affects rows as they are rebound,
           // not rows already on screen. Each case keeps the height at 150 pixels and picks a
           // width; for example type 3 gives 267 by 150, a ratio of about 1.78. A value outside 1
           // to 8 leaves the size from the layout or from the holder's previous bind.
           posterViewHolder.image.requestLayout();
           posterViewHolder.image.getLayoutParams().height=150;
           posterViewHolder.image.getLayoutParams().width=150;
       }
        if(bannerRatioType==2){
            posterViewHolder.image.requestLayout();
            posterViewHolder.image.getLayoutParams().height=150;
            posterViewHolder.image.getLayoutParams().width=300;
            // Only type 2 sets a scale type here; the other cases keep whatever scale type the
            // recycled view already has.
            posterViewHolder.image.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        if(bannerRatioType==3){
            posterViewHolder.image.requestLayout();
            posterViewHolder.image.getLayoutParams().height=150;
            posterViewHolder.image.getLayoutParams().width=267;
        }
        if(bannerRatioType==4){
            posterViewHolder.image.requestLayout();
            posterViewHolder.image.getLayoutParams().height=150;
            posterViewHolder.image.getLayoutParams().width=300;
        }
        if(bannerRatioType==5){
            posterViewHolder.image.requestLayout();
            posterViewHolder.image.getLayoutParams().height=150;
            posterViewHolder.image.getLayoutParams().width=184;
        }
        if(bannerRatioType==6){
            posterViewHolder.image.requestLayout();
            posterViewHolder.image.getLayoutParams().height=150;
            posterViewHolder.image.getLayoutParams().width=266;

        }
        if(bannerRatioType==7){
            posterViewHolder.image.requestLayout();
            posterViewHolder.image.getLayoutParams().height=150;
            posterViewHolder.image.getLayoutParams().width=300;
        }
        if(bannerRatioType==8){
            posterViewHolder.image.requestLayout();
            posterViewHolder.image.getLayoutParams().height=150;
            posterViewHolder.image.getLayoutParams().width=320;

        }
        // The thumb URL goes to Glide as returned. A copy at a tenth of the size shows first, and
        // ic_no_image covers both loading and failure.
        DrawableTypeRequest request = Glide.with(context).load(posters.get(position).getPost_thumb());
        request.thumbnail(0.1F);
        request.dontAnimate();
        request.centerCrop();
        request.placeholder(R.drawable.ic_no_image);
        request.error(R.drawable.ic_no_image);
        request.into(posterViewHolder.image);
        // Visibility is set in both branches so a holder recycled from position 0 does not carry
        // the badge to another row.
        if (position == 0) {
            posterViewHolder.badge.setVisibility(View.VISIBLE);
        } else {
            posterViewHolder.badge.setVisibility(View.GONE);
        }
        posterViewHolder.image.setOnClickListener(new PosterClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        return posters.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class PosterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView image, badge;

        public PosterViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            badge=itemView.findViewById(R.id.iv_popular);
            image = itemView.findViewById(R.id.imageView);
            TextView name = itemView.findViewById(R.id.nameTextView);
        }

        @Override
        public void onClick(View v) {
            // Only logs the id. Taps on the image itself go to its PosterClickListener, so this
            // handles taps on the item view outside the image.
            Log.d("backgroundImages", "==" + posters.get(getAdapterPosition()).getPost_id());
        }
    }
}
