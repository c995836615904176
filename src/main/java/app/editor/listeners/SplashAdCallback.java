package app.editor.listeners;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.SplashActivity;

/**
 * Splash-screen interstitial callback.
 */
public class SplashAdCallback extends c.e.b.b.a.b_2 {
    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int errorCode) {
    }

    /**
     * adPending is cleared before the call below, so a repeat of this event does not act again.
     */
    @Override
    public void d() {
        if (activity.interstitialAd.a() && activity.adPending) {
            activity.adPending = false;
            activity.interstitialAd.a_26.c();
        }
    }

    /**
     * This is the only other path from here to the main screen.
     */
    @Override
    public void a() {
        activity.openMainActivity();
    }
}
