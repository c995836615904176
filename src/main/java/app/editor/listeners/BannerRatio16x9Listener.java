/*
 * Click handler for the 16:9 banner ratio. It hides the ratio picker, resets startPage to 1, and
 * records the ratio string and its code 3 before fetching posters.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_BannerActivity;

public class BannerRatio16x9Listener implements View.OnClickListener {
    public final Editor_BannerActivity activity;

    public BannerRatio16x9Listener(Editor_BannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.ratioSelectLayout.setVisibility(View.GONE);
        activity.startPage = 1;
        activity.catType = "16:9";
        // This is a static field, so code 3 can be read through AppUtils without this activity.
        AppUtils.bannerRatioType = 3;
        activity.fetchPosterKeyData();
    }
}
