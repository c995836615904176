package app.adapter;

import a.b.i.a.B;

/**
 * Pager adapter whose page count is fixed by the constructor argument.
 */
public class CountPagerAdapter extends B {

    public int count;

    public CountPagerAdapter(a.b.i.a.o fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public int a() {
        return count;
    }




}
