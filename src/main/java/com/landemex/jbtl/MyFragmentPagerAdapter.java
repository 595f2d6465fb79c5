/*
 * Keeps the fragment list by reference, and getItem returns the stored fragment rather than
 * creating one. Because getItemPosition returns POSITION_NONE, every notifyDataSetChanged makes
 * the ViewPager drop and re-add each page. setFragments removes from the FragmentManager only old
 * fragments that are added and absent from the new list, and executes that removal at once, before
 * the refresh.
 */
package com.landemex.jbtl;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a ViewPager, one per fragment. setFragments swaps the list (the old fragments leave the
 * FragmentManager); notifyDataSetChanged redraws every page.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private final FragmentManager fm;
    private List<Fragment> fragments = new ArrayList<>();

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fm = fm;
        if (fragments != null) {
            this.fragments = fragments;
        }
    }

    public void setFragments(List<Fragment> fragments) {
        List<Fragment> old = this.fragments;
        this.fragments = fragments == null ? new ArrayList<Fragment>() : fragments;
        // When the same list object is passed again, nothing is removed and the pages are only
        // refreshed.
        if (old != this.fragments) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : old) {
                if (!this.fragments.contains(f) && f.isAdded()) {
                    ft.remove(f);
                }
            }
            ft.commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
