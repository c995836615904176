/*
 * Feeds a ViewPager a fixed number of pages, creating a new CreationFragment for page 0 and a
 * TemplateFragment for every other page. FragmentStatePagerAdapter may destroy off-screen pages
 * and call getItem again to rebuild them.
 */
package app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import app.creation.gallery.CreationFragment;
import app.creation.gallery.TemplateFragment;

public class CountPagerAdapter extends FragmentStatePagerAdapter {

    public int count;

    public CountPagerAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    /** Tab "Images" lists the saved images, tab "Template" the saved designs. */
    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new CreationFragment() : new TemplateFragment();
    }




}
