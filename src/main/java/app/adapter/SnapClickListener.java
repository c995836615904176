/*
 * Handles a tap on a SnapAdapter row by asking Editor_BannerActivity to show its see-more dialog
 * with the row position and the snap's text. The PosterSnap object is held directly, so replacing
 * the adapter's list later does not change which snap is read.
 */
package app.adapter;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.model.PosterSnap;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_BannerActivity;

public class SnapClickListener implements View.OnClickListener {
    public final SnapAdapter host;
    public final int position;
    public final PosterSnap snap;

    public SnapClickListener(SnapAdapter host, int position, PosterSnap snap) {
        this.host = host;
        this.position = position;
        this.snap = snap;
    }

    @Override
    public void onClick(View v) {
        ((Editor_BannerActivity) host.context).showSeeMoreDialog(position, snap.getText());
    }
}
