/*
 * Opens the poster editor for a tapped thumbnail. Editor_BannerActivity gets the poster id at the
 * bind-time position and the adapter's columns value; the adapter's context must be that activity
 * or the cast throws.
 */
package app.adapter;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_BannerActivity;

public class PosterClickListener implements View.OnClickListener {
    public final PosterAdapter owner;
    public final int position;

    public PosterClickListener(PosterAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ((Editor_BannerActivity) owner.context).openPosterEditor(owner.posters.get(position).getPost_id(), owner.columns);
    }
}
