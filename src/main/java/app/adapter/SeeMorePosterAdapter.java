/*
 * Feeds a RecyclerView with PosterThumbFull posters from a list the caller owns and may leave
 * null. Each row is a card whose image Glide loads from the poster's thumb. A click on the card
 * goes to a SeeMorePosterClickListener built with this adapter and that poster, which reads
 * context and categoryId back from this adapter's public fields at click time.
 */
package app.adapter;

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
import photo.editor.thumbnailtubevideomaker.video.maker.model.PosterThumbFull;

public class SeeMorePosterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored as given, not copied, so later changes by the caller show once the adapter is
     * notified.
     */
    public ArrayList<PosterThumbFull> posters;
    /**
     * Used for Glide loads and, by SeeMorePosterClickListener, cast to the hosting activity.
     */
    public Context context;
    public int categoryId;


    /**
     * categoryId is passed along on every poster click.
     */
    public SeeMorePosterAdapter(int categoryId, ArrayList<PosterThumbFull> posters, Context context) {
        this.posters = posters;
        this.context = context;
        this.categoryId = categoryId;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so bind is never reached with a null list.
        return this.posters != null ? this.posters.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PosterViewHolder(AppUtils.inflate(viewGroup, R.layout.item_more_poster, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PosterThumbFull posterThumb = this.posters.get(position);
        // Only PosterViewHolder items are bound; every holder from onCreateViewHolder is one.
        if (holder instanceof PosterViewHolder) {
            PosterViewHolder postersViewHolder = (PosterViewHolder) holder;

            // Glide ties the request to this.context and loads into the recycled ImageView,
            // replacing whatever an earlier position loaded there.
            Glide.with(this.context).load(posterThumb.getPost_thumb()).into(postersViewHolder.thumb);
            // A new listener is set on each bind, so a recycled card always opens the poster it
            // now shows.
            postersViewHolder.card.setOnClickListener(new SeeMorePosterClickListener(this, posterThumb));
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Every fifth position is type 2, for example i = 4 gives (4 + 1) % 5 = 0. All others are
        // type 1. Both types inflate item_more_poster and bind the same way.
        if ((i + 1) % 5 != 0) {
            return 1;
        }
        return 2;
    }

    /**
     * Looks the views up once per inflated row, so bind doesn't have to search the layout again.
     */
    public static class PosterViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView thumb;

        public PosterViewHolder(View view) {
            super(view);
            this.thumb = view.findViewById(R.id.iv_image);
            ImageView rateUsView = view.findViewById(R.id.iv_rate_us);
            this.card = view.findViewById(R.id.cv_image);
        }
    }
}
