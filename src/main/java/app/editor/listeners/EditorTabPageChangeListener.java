package app.editor.listeners;

import com.astuetz.PagerSlidingTabStrip;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

/**
 * Tab reselections are ignored and the activity argument is not kept.
 */
public class EditorTabPageChangeListener implements PagerSlidingTabStrip.OnTabReselectedListener {
    public EditorTabPageChangeListener(Editor_PosterActivity activity) {
    }

    public void onTabReselected(int position) {
    }
}
