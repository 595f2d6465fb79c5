/*
 * Shows a list of answer labels in a RecyclerView, one text row per label, coloured by whether the
 * label is marked selected. The caller owns the list and the selection flags, and the adapter only
 * reads them when a row is bound. After the caller toggles a flag, it must notify the adapter
 * before the new colour appears. A click hands the tapped row's view to the click listener.
 */
package com.landemex.adpter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.domain.health.AnswerLableBean;
import com.landemex.utils.OnRecyclerViewClickListener;

import java.util.List;

public class AddQuestionLabelAdapter extends RecyclerView.Adapter<AddQuestionLabelAdapter.ViewHolder> {
    private OnRecyclerViewClickListener itemClickListener;

    /**
     * Call this before the list first lays out its rows. The listener is attached only inside
     * onCreateViewHolder, so rows created earlier keep no click handler. The callback receives the
     * row view, not a position.
     */
    public void setItemClickListener(OnRecyclerViewClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private List<AnswerLableBean.DataBean> beans;
    private Context context;

    public AddQuestionLabelAdapter(Context context, List<AnswerLableBean.DataBean> beans) {
        this.beans = beans;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_question_label, parent, false);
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
        holder.tv_name.setText(beans.get(position).label);
        // Both branches set a colour because holders are reused. Without the else, a recycled row
        // that once showed a selected label would keep that colour.
        if (beans.get(position).isSelect) {
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.zhuti));
        } else {
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.tv333));
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;

        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
        }
    }
}
