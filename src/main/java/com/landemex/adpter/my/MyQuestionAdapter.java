/*
 * Shows the user's questions as rows. Each row shows the description, the question text, the
 * creation day and month, and the answer and favourite counts with their suffix text. Rows use the
 * same item layout as the answer list. The caller's list is read by position at bind time, and the
 * click listener is attached only to views created after setItemClickListener.
 */
package com.landemex.adpter.my;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.bean.my.MyQuestionBean;
import com.landemex.utils.OnRecyclerViewClickListener;

import java.util.List;

public class MyQuestionAdapter extends RecyclerView.Adapter<MyQuestionAdapter.ViewHolder> {
    private OnRecyclerViewClickListener itemClickListener;

    public void setItemClickListener(OnRecyclerViewClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private List<MyQuestionBean.DataBean> beans;
    private Context context;

    public MyQuestionAdapter(Context context, List<MyQuestionBean.DataBean> beans) {
        this.beans = beans;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_question, parent, false);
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
        MyQuestionBean.DataBean bean = beans.get(position);
        holder.tv_dec.setText(bean.description);
        holder.tv_question.setText(bean.content);
        /*取出时间中的“月-日”部分*/
        String[] ss = bean.crtTime.substring(5, 10).split("-");
        // This uses the same slicing as the answer list: characters 5 to 9 of crtTime, such as
        // MM-dd from a yyyy-MM-dd value. The day goes to tv_time and the month plus its suffix
        // goes to tv_time1. A value under ten characters, or one with no hyphen in that range,
        // throws.
        holder.tv_time.setText(ss[1]);
        holder.tv_time1.setText(ss[0] + "月");
        // Counts are concatenated as they are, so a count of 3 shows as 3 followed by the suffix.
        // The answer suffix ends with a middle dot that serves as a separator.
        holder.store_num.setText(bean.collectionNum + "个收藏");
        holder.asw_num.setText(bean.answerNum + "个回答·");
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_question, tv_time, tv_time1, tv_dec, asw_num,store_num;
        public ViewHolder(View view) {
            super(view);
            tv_question = view.findViewById(R.id.tv_question);
            tv_time = view.findViewById(R.id.tv_time);
            tv_time1 = view.findViewById(R.id.tv_time1);
            tv_dec = view.findViewById(R.id.tv_dec);
            asw_num =view.findViewById(R.id.asw_num);
            store_num = view.findViewById(R.id.store_num);
        }
    }
}
