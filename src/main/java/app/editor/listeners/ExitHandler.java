/*
 * Handler for Activity_Exit. A message with what == 1 displays the shuffled app list, but only
 * when that list is non-empty; all other messages are ignored.
 */
package app.editor.listeners;

import android.os.Handler;
import android.os.Message;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Activity_Exit;

public class ExitHandler extends Handler {
    public final Activity_Exit activity;

    public ExitHandler(Activity_Exit activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1 && activity.shuffledApps.size() > 0) {
            Activity_Exit.displayApps(activity, activity.shuffledApps);
        }
    }
}
