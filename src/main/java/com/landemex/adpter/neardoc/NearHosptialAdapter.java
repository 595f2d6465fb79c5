/*
 * Builds each row from the item_near_hosptial layout, then fills it in onBindViewHolder with the
 * hospital's name and a fresh click handler. The listener is read while binding, so setting one
 * after rows are on screen reaches them only when they are bound again. With no listener, binding
 * clears the row's click handler.
 */
package com.landemex.adpter.neardoc;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.bean.neardoc.NearHospital;
import com.landemex.utils.OnRecyclerViewClickListener;

import java.util.List;

/**
 * Lists nearby hospitals by name (the caller's list itself). A tap reports the row view.
 */
public class NearHosptialAdapter extends RecyclerView.Adapter<NearHosptialAdapter.ViewHolder> {

    private final Context context;
    private final List<NearHospital.DataBean> beans;
    private OnRecyclerViewClickListener itemClickListener;

    public NearHosptialAdapter(Context context, List<NearHospital.DataBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    public void setItemClickListener(OnRecyclerViewClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_near_hosptial, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_name.setText(beans.get(position).getHname());
        // Set on every bind, to null when there is no listener, so a recycled row cannot keep the
        // handler from its earlier binding.
        holder.itemView.setOnClickListener(itemClickListener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClickListener(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list given to the constructor must not be null.
        return beans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_name;

        ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
        }
    }
}
