package app.editor.listeners;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Video_PhotoMaker_Activity;

/**
 * Keeps the pager in step with the selected tab.
 */
public class VideoPhotoTabPageListener implements TabLayout.OnTabSelectedListener {
    public final ViewPager pager;

    /**
     * The activity argument is not kept.
     */
    public VideoPhotoTabPageListener(Video_PhotoMaker_Activity activity, ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Only this callback acts. It moves the pager to the tab's position; the other two are ignored.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        pager.setCurrentItem(tab.getPosition());
    }
}
