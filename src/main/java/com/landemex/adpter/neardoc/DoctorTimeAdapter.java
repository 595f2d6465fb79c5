/*
 * Shows shift times, one row per shift, with its date and a start-end range. The adapter reads the
 * caller's list at bind time and passes a tapped row's view to the click listener. The listener
 * must be set before the rows are created to take effect.
 */
package com.landemex.adpter.neardoc;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.bean.neardoc.DocDetial;
import com.landemex.utils.OnRecyclerViewClickListener;

import java.util.List;

public class DoctorTimeAdapter extends RecyclerView.Adapter<DoctorTimeAdapter.ViewHolder> {
    private OnRecyclerViewClickListener itemClickListener;

    public void setItemClickListener(OnRecyclerViewClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * This holds the caller's own list, so it must be non-null. The caller's later edits show up
     * in getItemCount and in the next bind.
     */
    private List<DocDetial.ShiftTimeBean> beans;
    private Context context;

    public DoctorTimeAdapter(Context context, List<DocDetial.ShiftTimeBean> beans) {
        this.beans = beans;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_doc_time, parent, false);
        if (itemClickListener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClickListener(v);
                }
            });
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_time.setText(beans.get(position).getDate());
        // Start and end are joined with a hyphen, so a shift from 08:00 to 12:00 shows as
        // 08:00-12:00. The values are printed exactly as the getters return them.
        holder.tv_se_time.setText(beans.get(position).getStarttime() + "-" + beans.get(position).getEndtime());
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_time, tv_se_time, bt_time;

        public ViewHolder(View view) {
            super(view);
            tv_time = view.findViewById(R.id.tv_time);
            tv_se_time = view.findViewById(R.id.tv_se_time);
            bt_time = view.findViewById(R.id.bt_time);
        }
    }
}
