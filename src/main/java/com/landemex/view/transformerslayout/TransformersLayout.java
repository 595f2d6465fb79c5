package com.landemex.view.transformerslayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.landemex.view.transformerslayout.holder.Holder;
import com.landemex.view.transformerslayout.holder.TransformersHolderCreator;
import com.landemex.view.transformerslayout.listener.OnTransformersItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu of cells in a few rows (lines) that scrolls sideways, spanCount cells across the width, with
 * a small scroll bar under it that shows how far it is scrolled (hidden when all cells fit).
 */
public class TransformersLayout<T> extends LinearLayout {

    private final RecyclerView recyclerView;
    private final FrameLayout scrollBarTrack;
    private final View scrollBarThumb;
    private final List<T> dataList = new ArrayList<>();
    private final List<OnTransformersItemClickListener> listeners = new ArrayList<>();
    private TransformersOptions options = new TransformersOptions.Builder().build();
    private TransformersHolderCreator<T> creator;
    private PagerSnapHelper snapHelper;

    public TransformersLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        recyclerView = new RecyclerView(context);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        recyclerView.setHorizontalScrollBarEnabled(false);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        scrollBarTrack = new FrameLayout(context);
        scrollBarThumb = new View(context);
        scrollBarTrack.addView(scrollBarThumb);
        addView(scrollBarTrack);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                updateScrollBar();
            }
        });
        apply(options);
    }

    public TransformersLayout<T> apply(TransformersOptions options) {
        this.options = options;
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, options.lines),
                GridLayoutManager.HORIZONTAL, false));
        if (options.pagingMode && snapHelper == null) {
            snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(recyclerView);
        } else if (!options.pagingMode && snapHelper != null) {
            snapHelper.attachToRecyclerView(null);
            snapHelper = null;
        }
        LayoutParams trackParams = new LayoutParams(options.scrollBarWidth, options.scrollBarHeight);
        trackParams.gravity = Gravity.CENTER_HORIZONTAL;
        trackParams.topMargin = options.scrollBarTopMargin;
        scrollBarTrack.setLayoutParams(trackParams);
        scrollBarTrack.setBackground(rounded(options.scrollBarTrackColor));
        scrollBarThumb.setBackground(rounded(options.scrollBarThumbColor));
        updateScrollBar();
        return this;
    }

    public TransformersLayout<T> addOnTransformersItemClickListener(OnTransformersItemClickListener listener) {
        listeners.add(listener);
        return this;
    }

    public void load(List<T> data, TransformersHolderCreator<T> creator) {
        this.creator = creator;
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        recyclerView.setAdapter(new CellAdapter());
        post(new Runnable() {
            @Override
            public void run() {
                updateScrollBar();
            }
        });
    }

    public List<T> getDataList() {
        return dataList;
    }

    private GradientDrawable rounded(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(options.scrollBarRadius);
        return d;
    }

    private void updateScrollBar() {
        int range = recyclerView.computeHorizontalScrollRange();
        int extent = recyclerView.computeHorizontalScrollExtent();
        int offset = recyclerView.computeHorizontalScrollOffset();
        int perScreen = Math.max(1, options.lines) * Math.max(1, options.spanCount);
        boolean scrolls = dataList.size() > perScreen && range > extent;
        scrollBarTrack.setVisibility(scrolls ? VISIBLE : GONE);
        if (!scrolls) {
            return;
        }
        int trackWidth = options.scrollBarWidth;
        int thumbWidth = Math.max(1, trackWidth * extent / range);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(thumbWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        scrollBarThumb.setLayoutParams(params);
        scrollBarThumb.setTranslationX((trackWidth - thumbWidth) * (float) offset / Math.max(1, range - extent));
    }

    private class CellAdapter extends RecyclerView.Adapter<Holder<T>> {

        @Override
        public Holder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
            View cell = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            cell.getLayoutParams().width = width / Math.max(1, options.spanCount);
            return creator.createHolder(cell);
        }

        @Override
        public void onBindViewHolder(Holder<T> holder, final int position) {
            holder.onBind(getContext(), dataList, dataList.get(position), position);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (OnTransformersItemClickListener listener : listeners) {
                        listener.onItemClick(position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }
}
