/*
 * Feeds a grid with one ImageView per bitmap in the list it is given. Count, item and id all come
 * from positions in that list, and getView reuses a recycled ImageView when the grid passes one
 * back, building a new fixed-size square cell only when it does not.
 */
package app.sticker.grid;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import app.sticker.text.BitmapScaler;

/**
 * The sticker grid's cells: a square image for each sticker of the category.
 */
public class StickerAdapter extends BaseAdapter {
    public final Context context;
    public final String categoryName;
    public final ArrayList<Bitmap> bitmaps;

    public StickerAdapter(Context context, String categoryName, ArrayList<Bitmap> bitmaps) {
        this.context = context;
        this.categoryName = categoryName;
        this.bitmaps = bitmaps;
    }

    @Override
    public int getCount() {
        return bitmaps.size();
    }

    @Override
    public Object getItem(int position) {
        return bitmaps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast assumes every recycled view came from this adapter and so is an ImageView.
        ImageView image = (ImageView) convertView;
        if (image == null) {
            image = new ImageView(context);
            // 80 dp in pixels for both sides of the cell; at density 2 that is 160 px.
            int size = BitmapScaler.dpToPx(context, 80);
            image.setLayoutParams(new AbsListView.LayoutParams(size, size));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        image.setImageBitmap(bitmaps.get(position));
        return image;
    }
}
