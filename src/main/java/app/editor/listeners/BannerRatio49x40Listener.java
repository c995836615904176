/*
 * Click handler for the 49:40 banner ratio. It hides the ratio picker, resets startPage to 1, and
 * records the ratio string and its code 5 before fetching posters.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_BannerActivity;

public class BannerRatio49x40Listener implements View.OnClickListener {
    public final Editor_BannerActivity activity;

    public BannerRatio49x40Listener(Editor_BannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.ratioSelectLayout.setVisibility(View.GONE);
        activity.startPage = 1;
        activity.catType = "49:40";
        // This is a static field, so code 5 can be read through AppUtils without this activity.
        AppUtils.bannerRatioType = 5;
        activity.fetchPosterKeyData();
    }
}
