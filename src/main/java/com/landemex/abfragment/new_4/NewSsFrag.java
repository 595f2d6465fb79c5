/*
 * Hosts two child fragments in a ViewPager under a two-segment tab bar and keeps the two in step.
 * Swiping selects the matching tab, and tapping a tab moves the pager. initView fills the tab
 * titles and the fragment list, which share one position index and so must keep the same length
 * and order. The search icon opens SearchAct. initView uses the bound views, so
 * NewSsFrag$$ViewInjector must have run first.
 */
package com.landemex.abfragment.new_4;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.landemex.R;
import com.landemex.abfragment.BaseFragment;
import com.landemex.activity.new_3.yangsheng.SearchAct;
import com.landemex.adpter.VPAdapter;

import java.util.ArrayList;

public class NewSsFrag extends BaseFragment {

    @InjectView(R.id.tab)
    SegmentTabLayout tab;
    @InjectView(R.id.viewpage)
    ViewPager viewpage;
    @InjectView(R.id.iv_search)
    ImageView iv_search;
    /**
     * Titles in page order: index 0 labels the first fragment added to mFragments, and index 1
     * labels the second.
     */
    private String[] mTitles = {"宜食材", "宜食谱"};
    /**
     * Filled in initView and handed to VPAdapter with the child fragment manager, so the pages are
     * nested under this fragment.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected Object getContentLayout() {
        return R.layout.frg_new_ss;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        tab.setTabData(mTitles);
        mFragments.add(new YinShiChildFrag());
        mFragments.add(new YinShiPuChildFrag());
        viewpage.setAdapter(new VPAdapter(getChildFragmentManager(), mFragments));
        // Only onPageSelected acts; the scroll callbacks are left empty.
        viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Reselecting the current tab does nothing. A new selection sets the pager item, which
        // fires onPageSelected, and that sets the same tab again with no further change.
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                viewpage.setCurrentItem(position);
            }
        });

        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SearchAct.class);
            }
        });
    }

    @Override
    protected void initNet() {
        super.initNet();
    }
}
