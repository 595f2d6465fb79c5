// Stand-in for FlycoTabLayout (com.flyco.tablayout): no served release has both the support and
// the androidx ViewPager overloads the app calls on one class.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.viewpager.widget.PagerAdapter;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A scrollable row of tabs bound to a ViewPager (support or androidx): a tap on a tab moves the
 * pager, a page change selects the tab. XML colours (declared by the app, stubs_attrs.xml):
 * tl_textSelectColor, tl_textUnselectColor, tl_indicator_color.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final TabStrip strip;
    private android.support.v4.view.ViewPager supportPager;
    private androidx.viewpager.widget.ViewPager pager;

    private final android.support.v4.view.ViewPager.SimpleOnPageChangeListener supportListener =
            new android.support.v4.view.ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    showTab(position);
                }
            };
    private final androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener listener =
            new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    showTab(position);
                }
            };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        strip = new TabStrip(context, attrs, true);
        strip.setSelector(this::setCurrentTab);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** Binds a support ViewPager; [titles] name its pages in order. */
    public void setViewPager(android.support.v4.view.ViewPager vp, String[] titles) {
        if (vp == null || vp.getAdapter() == null) throw new IllegalStateException("ViewPager or its adapter is null");
        if (titles == null || titles.length == 0) throw new IllegalStateException("Titles can not be empty");
        unbind();
        supportPager = vp;
        vp.addOnPageChangeListener(supportListener);
        strip.setTitles(Arrays.asList(titles));
        showTab(vp.getCurrentItem());
    }

    /** Binds an androidx ViewPager; the tab titles are its adapter's page titles. */
    public void setViewPager(androidx.viewpager.widget.ViewPager vp) {
        PagerAdapter adapter = vp == null ? null : vp.getAdapter();
        if (adapter == null) throw new IllegalStateException("ViewPager or its adapter is null");
        if (vp != pager) {
            unbind();
            pager = vp;
            vp.addOnPageChangeListener(listener);
        }
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            titles.add(title == null ? "" : title);
        }
        strip.setTitles(titles);
        showTab(vp.getCurrentItem());
    }

    private void unbind() {
        if (supportPager != null) supportPager.removeOnPageChangeListener(supportListener);
        if (pager != null) pager.removeOnPageChangeListener(listener);
        supportPager = null;
        pager = null;
    }

    /** Selects tab [position] and moves the bound pager there. */
    public void setCurrentTab(int position) {
        showTab(position);
        if (supportPager != null && supportPager.getCurrentItem() != position) supportPager.setCurrentItem(position);
        if (pager != null && pager.getCurrentItem() != position) pager.setCurrentItem(position);
    }

    public int getCurrentTab() {
        return strip.getCurrent();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        strip.setListener(listener);
    }

    private void showTab(int position) {
        strip.highlight(position);
        if (position >= 0 && position < strip.getChildCount()) {
            View tab = strip.getChildAt(position);
            post(() -> smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0));
        }
    }
}
