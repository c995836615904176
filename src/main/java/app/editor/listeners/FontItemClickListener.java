/*
 * Font list item handler. It applies the tapped font through the editor's static applyFont, then
 * marks that font as selected in the font adapter and redraws the list.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.AdapterView;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class FontItemClickListener implements AdapterView.OnItemClickListener {
    public final Editor_PosterActivity activity;

    public FontItemClickListener(Editor_PosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list position indexes fonts directly, so the list must be built from this array in
        // the same order.
        Editor_PosterActivity.applyFont(this.activity, this.activity.fontAdapter.fonts[position]);
        // selectedIndex is set before notifyDataSetChanged so the redraw marks the chosen font.
        this.activity.fontAdapter.selectedIndex = position;
        this.activity.fontAdapter.notifyDataSetChanged();
    }
}
