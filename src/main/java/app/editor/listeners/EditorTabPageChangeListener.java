package app.editor.listeners;

import com.astuetz.PagerSlidingTabStrip;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

/**
 * Page changes are ignored and the activity argument is not kept.
 */
public class EditorTabPageChangeListener implements PagerSlidingTabStrip.b_2 {
    public EditorTabPageChangeListener(Editor_PosterActivity activity) {
    }

    public void a(int position) {
    }
}
