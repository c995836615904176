/*
 * Delays the splash screen on a worker thread, then calls SplashActivity.openMainActivity.
 */
package app.editor.listeners;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.SplashActivity;

public class SplashDelayThread extends Thread {
    public final SplashActivity activity;
    public SplashDelayThread(SplashActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        // Wait up to four seconds in 100 ms steps before opening the main screen
        int waited = 0;
        while (waited < 4000) {
            try {
                Thread.sleep(100L);
                waited += 100;
            } catch (InterruptedException e) {
                // An interrupt leaves the loop early, so the main screen opens at once instead of
                // after the full wait.
                break;
            } catch (Throwable e) {
                activity.openMainActivity();
            }
        }
        activity.openMainActivity();
    }
}
