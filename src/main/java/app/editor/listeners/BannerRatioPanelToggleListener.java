/*
 * Click handler that shows or hides the banner activity's ratio panel. It keeps its state in
 * startPage: 1 means closed and 2 means open.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_BannerActivity;

/**
 * Mirrors BannerCategoryPanelToggleListener for the ratio panel. Opening it closes the category panel and
 * resets pageIndex, so only one panel shows.
 */
public class BannerRatioPanelToggleListener implements View.OnClickListener {
    public final Editor_BannerActivity activity;

    public BannerRatioPanelToggleListener(Editor_BannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.startPage == 1) {
            activity.catSelectLayout.setVisibility(View.GONE);
            activity.pageIndex = 1;
            activity.ratioSelectLayout.setVisibility(View.VISIBLE);
            activity.startPage = 2;
        } else {
            // Closing leaves the category panel and pageIndex as they are.
            activity.ratioSelectLayout.setVisibility(View.GONE);
            activity.startPage = 1;
        }
    }
}
