/*
 * Runnable that sleeps 300 ms on the thread that calls run and then sends an empty message to the
 * given Handler.
 */
package app.poster.background;

import android.os.Handler;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.newClass.SelectBGActivity;

public class DelayedMessageRunnable implements Runnable {

    public final Handler handler;

    public DelayedMessageRunnable(SelectBGActivity activity, Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            // Sleeping blocks the calling thread for the whole delay.
            Thread.sleep(300);
            this.handler.sendMessage(this.handler.obtainMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
