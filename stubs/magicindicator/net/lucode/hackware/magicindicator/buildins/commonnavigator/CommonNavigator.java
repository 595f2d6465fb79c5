// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): its support-library release is
// not served.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontally scrolling row of the adapter's titles with its indicator laid over them. The
 * titles' colours and the indicator follow the pager; the row scrolls to keep the current title
 * centred.
 */
public class CommonNavigator extends HorizontalScrollView implements IPagerNavigator {

    private final FrameLayout strip;
    private final LinearLayout titleContainer;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private int selected;
    private int scrollPosition;
    private float scrollOffset;

    /**
     * Unlike the library's CommonNavigator, which is a FrameLayout holding a scroll view and has
     * adjust and pivot settings, this stub is the scroll view itself and always centres the title.
     */
    public CommonNavigator(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        strip.addView(titleContainer, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * This stub builds the titles once, here; it registers no data observer on the adapter, so
     * later changes to the adapter show only after setAdapter is called again.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        titleContainer.removeAllViews();
        titles.clear();
        if (indicator instanceof View) {
            strip.removeView((View) indicator);
        }
        indicator = null;
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            titles.add(title);
            titleContainer.addView((View) title, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            strip.addView((View) indicator, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        selected = Math.max(0, Math.min(selected, titles.size() - 1));
        onPageSelected(selected);
    }


    /** The title view at index, or null. */
    public IPagerTitleView getPagerTitleView(int index) {
        return index >= 0 && index < titles.size() ? titles.get(index) : null;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (indicator != null) {
            List<Rect> bounds = new ArrayList<>();
            for (int i = 0; i < titleContainer.getChildCount(); i++) {
                View title = titleContainer.getChildAt(i);
                int left = titleContainer.getLeft() + title.getLeft();
                bounds.add(new Rect(left, title.getTop(), left + title.getWidth(), title.getBottom()));
            }
            indicator.onPositionDataProvide(bounds);
            indicator.onPageScrolled(scrollPosition, scrollOffset, 0);
        }
        followPager();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        for (int i = 0; i < titles.size(); i++) {
            if (i == position) {
                if (positionOffset == 0f) {
                    titles.get(i).onSelected(i);
                } else {
                    titles.get(i).onLeave(i, positionOffset);
                }
            } else if (i == position + 1 && positionOffset > 0f) {
                titles.get(i).onEnter(i, positionOffset);
            } else {
                titles.get(i).onDeselected(i);
            }
        }
        followPager();
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        for (int i = 0; i < titles.size(); i++) {
            if (i == position) {
                titles.get(i).onSelected(i);
            } else {
                titles.get(i).onDeselected(i);
            }
        }
    }

    /** Scrolls the row so that the point between the current and the next title is centred. */
    private void followPager() {
        int count = titleContainer.getChildCount();
        if (count == 0 || getWidth() == 0) {
            return;
        }
        View current = titleContainer.getChildAt(Math.max(0, Math.min(scrollPosition, count - 1)));
        View next = titleContainer.getChildAt(Math.max(0, Math.min(scrollPosition + 1, count - 1)));
        float currentCentre = (current.getLeft() + current.getRight()) / 2f;
        float nextCentre = (next.getLeft() + next.getRight()) / 2f;
        float centre = titleContainer.getLeft() + currentCentre + (nextCentre - currentCentre) * scrollOffset;
        // This stub jumps with scrollTo, where the library's navigator can scroll smoothly to the
        // selected title.
        scrollTo((int) (centre - getWidth() / 2f), 0);
    }
}
