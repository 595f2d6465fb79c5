// Stand-in for FlycoTabLayout (com.flyco.tablayout): no served release has both the support and
// the androidx ViewPager overloads the app calls on one class.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.Arrays;

/**
 * A segmented control: equal tabs side by side, the selected one filled. XML colour (declared
 * by the app, stubs_attrs.xml): tl_textSelectColor.
 */
public class SegmentTabLayout extends FrameLayout {

    private final TabStrip strip;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strip = new TabStrip(context, attrs, false);
        strip.setSelector(this::setCurrentTab);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabData(String[] titles) {
        if (titles == null || titles.length == 0) throw new IllegalStateException("Titles can not be empty");
        strip.setTitles(Arrays.asList(titles));
    }

    public void setCurrentTab(int position) {
        strip.highlight(position);
    }

    public int getCurrentTab() {
        return strip.getCurrent();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        strip.setListener(listener);
    }
}
