/*
 * RecyclerView adapter that shows one card per PosterData, each card's text being the category
 * name. Each bound card gets a CategoryClickListener holding this adapter and the row position,
 * and that listener reads items and context from here.
 */
package app.poster.category;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import photo.editor.thumbnailtubevideomaker.video.maker.R;
import photo.editor.thumbnailtubevideomaker.video.maker.model.PosterData;

public class CategoryAdapter extends RecyclerView.Adapter {

    public String logTag = CategoryAdapter.class.getSimpleName();
    /**
     * Shared with CategoryClickListener, which looks up the clicked row in this list by position.
     */
    public ArrayList<PosterData> items;
    /**
     * CategoryClickListener casts this to Editor_BannerActivity, so any other Context throws
     * ClassCastException on click.
     */
    public Context context;

    public CategoryAdapter(ArrayList<PosterData> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cat_list_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        categoryViewHolder.titleView.setText(items.get(position).getCat_name());
        // The position is fixed when the row is bound, so the click uses whichever item is at that
        // index when it happens.
        categoryViewHolder.cardView.setOnClickListener(new CategoryClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // Logs on every call, and RecyclerView calls this often.
        Log.i(logTag, "getItemCount: -->" + items.size());
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView never reuses a
        // holder from one position for another.
        return position;
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        public TextView titleView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_cat_name);
            cardView = itemView.findViewById(R.id.cv_image);
        }
    }
}
