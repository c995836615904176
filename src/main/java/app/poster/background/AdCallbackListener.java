/*
 * Ad listener for SelectBGActivity that ignores load success and failure and, when an ad is
 * closed, passes the held activity to SelectBGActivity.loadInterstitialAd.
 */
package app.poster.background;

import com.google.android.gms.ads.AdListener;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.newClass.SelectBGActivity;

public class AdCallbackListener extends AdListener {

    public final SelectBGActivity activity;

    public AdCallbackListener(SelectBGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        SelectBGActivity.loadInterstitialAd(this.activity);
    }
}
