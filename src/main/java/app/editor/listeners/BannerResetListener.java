/*
 * Click handler that clears the category filter: it hides catSelectLayout, sets pageIndex to 1 and
 * catId to 0, then calls fetchPosterKeyData() with those values in place.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_BannerActivity;

public class BannerResetListener implements View.OnClickListener {
    public final Editor_BannerActivity activity;

    public BannerResetListener(Editor_BannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.catSelectLayout.setVisibility(View.GONE);
        activity.pageIndex = 1;
        activity.catId = 0;
        activity.fetchPosterKeyData();
    }
}
