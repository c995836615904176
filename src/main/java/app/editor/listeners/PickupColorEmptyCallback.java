package app.editor.listeners;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.PickupColorImageActivity;

/**
 * Every override is empty, so all events from this callback are ignored. The activity argument is
 * not kept.
 */
public class PickupColorEmptyCallback extends c.e.b.b.a.b_2 {
    public PickupColorEmptyCallback(PickupColorImageActivity activity) {
    }

    @Override
    public void a(int errorCode) {
    }

    @Override
    public void a() {
    }

    @Override
    public void d() {
    }
}
