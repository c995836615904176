/*
 * Click handler for one category card: it casts the adapter's context to Editor_BannerActivity and
 * calls changeCategory with the category id of the item at the stored position.
 */
package app.poster.category;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_BannerActivity;

public class CategoryClickListener implements View.OnClickListener {

    public final CategoryAdapter adapter;
    public final int position;

    public CategoryClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ((Editor_BannerActivity) adapter.context).changeCategory(adapter.items.get(position).getCat_id());
    }
}
