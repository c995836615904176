/*
 * Click handler for the 27:10 banner ratio. It hides the ratio picker, resets startPage to 1, and
 * records the ratio string and its code 4 before fetching posters.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_BannerActivity;

public class BannerRatio27x10Listener implements View.OnClickListener {
    public final Editor_BannerActivity activity;

    public BannerRatio27x10Listener(Editor_BannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.ratioSelectLayout.setVisibility(View.GONE);
        activity.startPage = 1;
        activity.catType = "27:10";
        // This is a static field, so code 4 can be read through AppUtils without this activity.
        AppUtils.bannerRatioType = 4;
        activity.fetchPosterKeyData();
    }
}
