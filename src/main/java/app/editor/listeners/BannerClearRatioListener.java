/*
 * Click handler that clears the ratio filter: it hides ratioSelectLayout, goes back to page 1 and
 * fetches again.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_BannerActivity;

public class BannerClearRatioListener implements View.OnClickListener {
    public final Editor_BannerActivity activity;

    public BannerClearRatioListener(Editor_BannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.ratioSelectLayout.setVisibility(View.GONE);
        activity.startPage = 1;
        // All ratios: catType "0", and bannerRatioType 0 keeps the thumbnails' own layout size.
        activity.catType = "0";
        AppUtils.bannerRatioType = 0;
        // All fields are set before fetchPosterKeyData() runs, so that call sees the cleared page
        // and ratio values.
        activity.fetchPosterKeyData();
    }
}
