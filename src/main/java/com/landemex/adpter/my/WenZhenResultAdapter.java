/*
 * Lists diagnosis results, each row showing a disease name, the basis for the diagnosis and
 * related advice, each behind a fixed label. Rows are read by position from the caller's list when
 * bound. A tapped row's view goes to the click listener, provided the listener was set before the
 * rows were created.
 */
package com.landemex.adpter.my;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.bean.smartask.WenZhenResultBean;
import com.landemex.utils.OnRecyclerViewClickListener;

import java.util.List;

public class WenZhenResultAdapter extends RecyclerView.Adapter<WenZhenResultAdapter.ViewHolder> {
    private OnRecyclerViewClickListener itemClickListener;

    public void setItemClickListener(OnRecyclerViewClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private List<WenZhenResultBean.ListBean.ResultBean> beans;

    private Context context;

    /**
     * The list is stored as given, not copied, so it must be non-null. Later changes the caller
     * makes to it are seen by getItemCount and by the next bind.
     */
    public WenZhenResultAdapter(Context context, List<WenZhenResultBean.ListBean.ResultBean> beans) {
        this.beans = beans;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wzjl_result, parent, false);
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
        WenZhenResultBean.ListBean.ResultBean bean = beans.get(position);
        // Each getter's result is appended to its label by string concatenation. A null value
        // therefore shows as the text null rather than as an empty field.
        holder.tv_name.setText("疾病名：" + bean.getSymptomName());
        holder.tv_dec.setText("诊断依据：" + bean.getBasis());
        holder.tv_jianyi.setText("相关建议：" + bean.getSuggest());
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_jianyi, tv_dec;

        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_jianyi = view.findViewById(R.id.tv_jianyi);
            tv_dec = view.findViewById(R.id.tv_dec);
        }
    }
}
