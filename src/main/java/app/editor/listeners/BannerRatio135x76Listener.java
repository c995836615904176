/*
 * Click handler for the 135:76 banner ratio. It hides the ratio picker, resets startPage to 1, and
 * records the ratio string and its code 6 before fetching posters.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_BannerActivity;

public class BannerRatio135x76Listener implements View.OnClickListener {
    public final Editor_BannerActivity activity;

    public BannerRatio135x76Listener(Editor_BannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.ratioSelectLayout.setVisibility(View.GONE);
        activity.startPage = 1;
        activity.catType = "135:76";
        // This is a static field, so code 6 can be read through AppUtils without this activity.
        AppUtils.bannerRatioType = 6;
        activity.fetchPosterKeyData();
    }
}
