/*
 * Shows each entry of an array of colour strings as a swatch in a RecyclerView and sends taps to
 * ColorClickListener, which reads this adapter's context, colors and style fields. Every row uses
 * the item_more_poster layout. On each bind the string is parsed and painted as the background
 * colour of the image view.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import common.util.AppUtils;
import photo.editor.thumbnailtubevideomaker.video.maker.R;

public class ColorAdapter extends RecyclerView.Adapter {
    /**
     * Each entry must be a format Color.parseColor accepts, such as "#RRGGBB"; otherwise binding
     * that row throws IllegalArgumentException.
     */
    public String[] colors;
    public Context context;

    public int style;

    public ColorAdapter(String[] colors, Context context, int style) {
        this.colors = colors;
        this.context = context;
        this.style = style;
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    /**
     * Ids equal positions, so they stay tied to a colour only while the array is not reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder;
        view = AppUtils.inflate(parent, R.layout.item_more_poster, parent, false);
        viewHolder = new ColorViewHolder(view);
        return viewHolder;
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView never reuses a
     * holder from one position at another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ColorViewHolder posterViewHolder = (ColorViewHolder) holder;

        // Forces the swatch width to 300 pixels on every bind, overriding the width from the
        // layout.
        posterViewHolder.image.getLayoutParams().width =300;

        posterViewHolder.image.setBackgroundColor(Color.parseColor(colors[position]));
        posterViewHolder.card.setOnClickListener(new ColorClickListener(this, position));


    }


    public static class ColorViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public CardView card;

        public ColorViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_image);
            ImageView rateus = view.findViewById(R.id.iv_rate_us);
            card = view.findViewById(R.id.cv_image);

        }

    }
}
