/*
 * Click handler for the 3:1 ratio choice. It closes the ratio panel, records the choice in the
 * shared static and in the activity's catType, then starts the poster key fetch.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_BannerActivity;

public class BannerRatio3x1Listener implements View.OnClickListener {
    public final Editor_BannerActivity activity;

    public BannerRatio3x1Listener(Editor_BannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.ratioSelectLayout.setVisibility(View.GONE);
        // startPage 1 marks the ratio panel as closed for BannerRatioPanelToggleListener, so the
        // next toggle opens it again.
        activity.startPage = 1;
        // bannerRatioType 2 is paired with catType "3:1". Both are set before fetchPosterKeyData, so
        // the fetch uses them.
        AppUtils.bannerRatioType = 2;
        activity.catType = "3:1";
        activity.fetchPosterKeyData();
    }
}
