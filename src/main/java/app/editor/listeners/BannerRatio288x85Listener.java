/*
 * Click handler for the 288:85 banner ratio. It hides the ratio picker, resets startPage to 1, and
 * records code 8 and the ratio string before fetching posters.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_BannerActivity;

public class BannerRatio288x85Listener implements View.OnClickListener {
    public final Editor_BannerActivity activity;

    public BannerRatio288x85Listener(Editor_BannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.ratioSelectLayout.setVisibility(View.GONE);
        activity.startPage = 1;
        // This is a static field, so code 8 can be read through AppUtils without this activity.
        AppUtils.bannerRatioType = 8;
        activity.catType = "288:85";
        activity.fetchPosterKeyData();
    }
}
