/*
 * Click handler that shows or hides the banner activity's category panel. It keeps its state in
 * the activity's pageIndex: 1 means closed and 2 means open.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_BannerActivity;

/**
 * Toggles the category panel. It keeps it exclusive with the ratio panel: opening it closes the
 * ratio panel and resets startPage, so the two flags stay in step.
 */
public class BannerCategoryPanelToggleListener implements View.OnClickListener {
    public final Editor_BannerActivity activity;

    public BannerCategoryPanelToggleListener(Editor_BannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any pageIndex other than 1 is treated as open and closes the panel.
        if (activity.pageIndex == 1) {
            activity.ratioSelectLayout.setVisibility(View.GONE);
            activity.startPage = 1;
            activity.catSelectLayout.setVisibility(View.VISIBLE);
            activity.pageIndex = 2;
        } else {
            // Closing leaves the ratio panel and startPage as they are.
            activity.catSelectLayout.setVisibility(View.GONE);
            activity.pageIndex = 1;
        }
    }
}
