package app.editor.listeners;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Video_PhotoMaker_Activity;

/**
 * Keeps the pager in step with the selected tab.
 */
public class VideoPhotoTabPageListener implements TabLayout.c_2 {
    public final ViewPager pager;

    /**
     * The activity argument is not kept.
     */
    public VideoPhotoTabPageListener(Video_PhotoMaker_Activity activity, ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void a(TabLayout.f_2 tab) {
    }

    @Override
    public void b(TabLayout.f_2 tab) {
    }

    /**
     * Only this callback acts. It moves the pager to the tab's d value; the other two are ignored.
     */
    @Override
    public void c(TabLayout.f_2 tab) {
        pager.setCurrentItem(tab.d);
    }
}
