/*
 * Shows a list as swipeable ViewPager pages with a row of dots over the bottom edge, and turns the
 * pages on a timer. The builder calls only store settings. start() sets the adapter, builds the
 * dots and starts the timer, and update swaps the list and rebuilds both. One Runnable on the
 * main-thread handler does the turning. Touches, attaching to and detaching from the window, and
 * startAutoPlay and stopAutoPlay remove or repost it. The started flag decides whether it keeps
 * running.
 */
package com.landemex.view.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.landemex.view.banner.holder.BannerViewHolder;
import com.landemex.view.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of pages that turns by itself. Set up with the builder calls (setPages, setDelayTime, ...)
 * and then start(); update(list) shows new data. The pages are made by the holder given to
 * setPages. Style 0 shows no page dots, any other style shows them.
 */
public class Banner extends FrameLayout {

    /**
     * Only NOT_INDICATOR is tested: buildDots hides the dots for it and shows them for every other
     * value.
     */
    private static final int NOT_INDICATOR = 0;
    private static final int CIRCLE_INDICATOR = 1;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BannerPagerAdapter adapter = new BannerPagerAdapter();

    /**
     * A raw list shared with the caller; the adapter reads it directly, so changes show once
     * update notifies the adapter.
     */
    private List datas = new ArrayList();
    private BannerViewHolder holder;
    private OnBannerClickListener listener;
    private boolean autoPlay = true;
    private int delayTime = 3000;
    private int bannerStyle = CIRCLE_INDICATOR;
    /**
     * prepared becomes true once start() has run and is never cleared; started says whether the
     * timer should keep running.
     */
    private boolean prepared;
    private boolean started;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = adapter.getCount();
            if (started && count > 1) {
                // Wraps to the first page after the last: with 3 pages, current 2 gives (2 + 1) %
                // 3 = 0.
                int next = (viewPager.getCurrentItem() + 1) % count;
                // Only forward steps scroll smoothly; the wrap back to page 0 jumps instead of
                // sliding past every page.
                viewPager.setCurrentItem(next, next != 0);
            }
            // Keeps the loop alive while started, even with fewer than two pages.
            if (started) {
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = dp(8);
        addView(indicator, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /** The list is kept as given; callers change it and pass it to update. */
    public Banner setPages(List<?> datas, BannerViewHolder holder) {
        this.datas = datas == null ? new ArrayList() : datas;
        this.holder = holder;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            // The class is made through its no-argument constructor, and any failure there becomes
            // an IllegalArgumentException; true reverses the drawing order of the pages.
            viewPager.setPageTransformer(true, transformer.newInstance());
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException("no page transformer " + transformer, e);
        }
        return this;
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the pages and, with auto play on, starts turning them. */
    public Banner start() {
        prepared = true;
        // The adapter is set here rather than in the constructor, so the first pages come from the
        // holder and list set by the builder calls.
        viewPager.setAdapter(adapter);
        buildDots();
        if (autoPlay) {
            startAutoPlay();
        }
        return this;
    }

    /** Shows the pages of the list from the first one. */
    public void update(List<?> datas) {
        this.datas = datas == null ? new ArrayList() : datas;
        // Since getItemPosition returns POSITION_NONE, this makes the pager drop and recreate
        // every page, even for the same list object.
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        buildDots();
        // Before start() the timer stays off; start() will begin it.
        if (autoPlay && prepared) {
            startAutoPlay();
        }
    }

    public boolean isPrepare() {
        return prepared;
    }

    public boolean isStart() {
        return started;
    }

    public void startAutoPlay() {
        // Removing first leaves only one pending turn; two posted runnables would each turn a page
        // every period.
        handler.removeCallbacks(turn);
        started = true;
        handler.postDelayed(turn, delayTime);
    }

    public void stopAutoPlay() {
        started = false;
        handler.removeCallbacks(turn);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While playing, a finger down cancels the pending turn, and lifting or a cancel restarts
        // the full delay, so no page turns under the finger.
        if (started) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacks(turn);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                handler.removeCallbacks(turn);
                handler.postDelayed(turn, delayTime);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes after a reattach, since detaching removed the callback but left started set.
        if (started) {
            handler.removeCallbacks(turn);
            handler.postDelayed(turn, delayTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    private void buildDots() {
        indicator.removeAllViews();
        int count = datas.size();
        // Hidden for style 0 and for fewer than two items; the dots are still built, so their
        // indexes match the pages.
        indicator.setVisibility(bannerStyle == NOT_INDICATOR || count < 2 ? GONE : VISIBLE);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            indicator.addView(dot, params);
        }
        // After update jumps to page 0, this highlights the first dot, because onPageSelected
        // fires only when the page changes.
        selectDot(viewPager.getCurrentItem());
    }

    private void selectDot(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            // Each dot gets a new oval drawable: white for the current page and translucent white
            // for the rest.
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == position ? Color.WHITE : Color.parseColor("#88FFFFFF"));
            indicator.getChildAt(i).setBackground(circle);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return holder == null ? 0 : datas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, final int position) {
            // createView runs before onBind, so a holder that keeps the created view in a field
            // binds the page just made.
            View page = holder.createView(getContext());
            holder.onBind(getContext(), position, datas.get(position));
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The listener gets the list as it is now and the position captured when
                        // the page was made.
                        listener.onBannerClick(datas, position);
                    }
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
