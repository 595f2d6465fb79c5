package com.landemex.adpter.new_3;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter over a list the caller owns (it adds rows, then calls notifyDataSetChanged).
 * Each row is inflated from the layout id (or, with several layouts, from layoutIds[viewType]) and
 * filled by onBindData. A click on a row reports the row and its position in the list.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseHolder> {

    protected Context context;
    protected List<T> list;
    private final int[] layoutIds;
    private OnRecyclerClickListener itemClickListener;

    public BaseAdapter(Context context, List<T> list, int layoutId) {
        this(context, list, new int[]{layoutId});
    }

    public BaseAdapter(Context context, List<T> list, int[] layoutIds) {
        this.context = context;
        this.list = list;
        this.layoutIds = layoutIds;
    }

    public void setItemClickListener(OnRecyclerClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = viewType >= 0 && viewType < layoutIds.length ? layoutIds[viewType] : layoutIds[0];
        return BaseHolder.getHolder(context, parent, layoutId);
    }

    @Override
    public void onBindViewHolder(final BaseHolder holder, final int position) {
        onBindData(holder, list.get(position), position);
        holder.getItemView().setOnClickListener(itemClickListener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClickListener(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    protected abstract void onBindData(BaseHolder holder, T item, int position);
}
