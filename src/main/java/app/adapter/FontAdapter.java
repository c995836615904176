/*
 * Lists font file names in an AdapterView, drawing each label in its own typeface loaded from the
 * app assets, and colours the row at selectedIndex. getView recycles rows through a FontViewHolder
 * stored as the view's tag, so the typeface and background are set again on every call.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import photo.editor.thumbnailtubevideomaker.video.maker.R;

public class FontAdapter extends BaseAdapter {

    public final String[] fonts;
    public Context context;
    /**
     * -1 means no row is highlighted. getView reads this only when a row is drawn, so a new value
     * shows once the list redraws.
     */
    public int selectedIndex = -1;

    public FontAdapter(Context context, String[] fonts) {

        this.context = context;
        this.fonts = fonts;
    }


    @Override
    public int getCount() {
        return fonts.length;
    }

    @Override
    public Object getItem(int position) {
        return fonts[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FontViewHolder viewHolder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent drops the root layout params declared in the row
            // layout.
            convertView = inflater.inflate(R.layout.libtext_grid_assets_main, null);

            viewHolder = new FontViewHolder();
            viewHolder.layout = convertView.findViewById(R.id.layItem);
            viewHolder.label = convertView.findViewById(R.id.grid_text);


            convertView.setTag(viewHolder);
        } else {
            viewHolder = (FontViewHolder) convertView.getTag();
        }

        // Index 0 always uses the system default typeface, so fonts[0] is never opened as an
        // asset. Every other entry must name an asset file, or createFromAsset throws, and the
        // file is loaded again on each getView.
        viewHolder.label.setTypeface(position == 0 ? Typeface.DEFAULT : Typeface.createFromAsset(context.getAssets(), fonts[position]));
        // Cleared first because a recycled row may still carry the highlight of the row it showed
        // before.
        viewHolder.layout.setBackgroundColor(Color.TRANSPARENT);
        if (selectedIndex >= 0 && position == selectedIndex) {
            viewHolder.layout.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        }

        return convertView;
    }

    public class FontViewHolder {
        public TextView label;
        public RelativeLayout layout;
    }

}
