/*
 * Click handler for the 1:1 ratio choice. It closes the ratio panel, records the choice in the
 * shared static and in the activity's catType, then starts the poster key fetch.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_BannerActivity;

public class BannerRatio1x1Listener implements View.OnClickListener {
    public final Editor_BannerActivity activity;

    public BannerRatio1x1Listener(Editor_BannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.ratioSelectLayout.setVisibility(View.GONE);
        // startPage 1 marks the ratio panel as closed for BannerRatioPanelToggleListener, so the
        // next toggle opens it again.
        activity.startPage = 1;
        // bannerRatioType is a static field, shared by all instances. 1 is paired with catType "1:1"
        // before the fetch.
        AppUtils.bannerRatioType = 1;
        activity.catType = "1:1";
        activity.fetchPosterKeyData();
    }
}
