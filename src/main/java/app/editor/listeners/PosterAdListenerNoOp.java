package app.editor.listeners;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

/**
 * Every callback is empty; the activity passed in is ignored.
 */
public class PosterAdListenerNoOp extends c.e.b.b.a.b_2 {
    public PosterAdListenerNoOp(Editor_PosterActivity activity) {
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void d() {
    }

    @Override
    public void a() {
    }
}
