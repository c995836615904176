/*
 * Click handler for one poster card of the see-more list. It reads the host activity and the
 * category id from the adapter it was built with, closes the see-more dialog and asks the activity
 * to open the editor on that poster's id.
 */
package app.adapter;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.model.PosterThumbFull;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_BannerActivity;

public class SeeMorePosterClickListener implements View.OnClickListener {

    public final SeeMorePosterAdapter adapter;
    public final PosterThumbFull poster;

    @Override
    public void onClick(View view) {
        // The adapter's context must be an Editor_BannerActivity, or this cast throws
        // ClassCastException.
        Editor_BannerActivity activity = (Editor_BannerActivity) adapter.context;
        // The dialog is dismissed before the editor opens, with this adapter's categoryId.
        activity.dismissSeeMoreDialog();
        activity.openPosterEditor(poster.getPost_id(), adapter.categoryId);
    }

    public SeeMorePosterClickListener(SeeMorePosterAdapter adapter, PosterThumbFull poster) {
        this.adapter = adapter;
        this.poster = poster;
    }
}
