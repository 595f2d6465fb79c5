/*
 * Hands the given fragments to a ViewPager in list order, one page per list entry.
 */
package com.landemex.adpter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/** Pages of a ViewPager, one per fragment of the list. */
public class VPAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;

    public VPAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so getItem is never asked for a page.
        return fragments == null ? 0 : fragments.size();
    }
}
