/*
 * Ad callbacks for MainActivity. Only closing the ad does any work: it calls
 * MainActivity.loadInterAd to load another one, and the load and failure callbacks are empty.
 */
package app.editor.listeners;

import com.google.android.gms.ads.AdListener;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.MainActivity;

public class MainAdCallback extends AdListener {
    public final MainActivity activity;

    @Override
    public void onAdLoaded() {
    }

    public MainAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void onAdClosed() {
        MainActivity.loadInterAd(this.activity);
    }
}
