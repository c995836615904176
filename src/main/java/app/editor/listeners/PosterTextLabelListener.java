/*
 * Item click listener for a recycler of text background choices. A tap builds the key "btxt" plus
 * the item position and passes it to Editor_PosterActivity.applyBgDrawableToTexts; for example,
 * position 3 gives "btxt3".
 */
package app.editor.listeners;

import android.view.View;

import app.adapter.RecyclerTouchListener;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class PosterTextLabelListener implements RecyclerTouchListener.OnItemClickListener {
    public final Editor_PosterActivity activity;

    public PosterTextLabelListener(Editor_PosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Editor_PosterActivity.applyBgDrawableToTexts(this.activity, "btxt" + position);
    }
}
