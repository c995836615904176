/*
 * Forwards a tap on a grid cell to the fragment's listener with the cell index and the fragment's
 * position. For the "img" category it also passes the file path stored at that index, otherwise an
 * empty path.
 */
package app.sticker.grid;

import android.view.View;
import android.widget.AdapterView;

public class StickerItemClickListener implements AdapterView.OnItemClickListener {

    public final StickerGridFragment fragment;

    public StickerItemClickListener(StickerGridFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (this.fragment.categoryName.equals("img")) {
            this.fragment.listener.onStickerSelected(position, this.fragment.position , this.fragment.stickerPaths.get(position));
        }
        else
        {
            this.fragment.listener.onStickerSelected(position, this.fragment.position,"");
        }
    }
}
