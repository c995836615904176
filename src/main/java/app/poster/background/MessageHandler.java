package app.poster.background;

import android.os.Handler;
import android.os.Message;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.newClass.SelectBGActivity;

/**
 * Handler whose handleMessage only calls the base Handler, so messages delivered to it trigger no
 * extra work; the constructor's argument is not used.
 */
public class MessageHandler extends Handler {

    public MessageHandler(SelectBGActivity selectBGActivity) {
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
    }
}
