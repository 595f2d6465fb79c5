/*
 * Shows the user's answers as rows built from the question item layout. Each row shows the answer
 * text after a prefix, the question text, and the creation day and month split across two views.
 * The ll container is hidden on every bind, and the count views the holder finds are not filled
 * here. The click listener is attached only to views created after setItemClickListener was
 * called.
 */
package com.landemex.adpter.my;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.bean.my.MyAnswer;
import com.landemex.utils.OnRecyclerViewClickListener;

import java.util.List;

public class MyAnswerAdapter extends RecyclerView.Adapter<MyAnswerAdapter.ViewHolder> {
    private OnRecyclerViewClickListener itemClickListener;

    /**
     * Takes effect only for rows created after this call, because onCreateViewHolder is the only
     * place the listener is wired.
     */
    public void setItemClickListener(OnRecyclerViewClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private List<MyAnswer.DataBean> beans;
    private Context context;

    public MyAnswerAdapter(Context context, List<MyAnswer.DataBean> beans) {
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
        MyAnswer.DataBean bean = beans.get(position);
        holder.tv_dec.setText("回答：" + bean.answer);
        holder.tv_question.setText(bean.content);
        /*取出时间中的“月-日”部分*/
        String[] ss = bean.crtTime.substring(5, 10).split("-");
        // Characters 5 to 9 of crtTime are taken, so the value must be at least ten characters
        // long and shaped like yyyy-MM-dd. For that shape the piece is MM-dd and the split gives
        // [MM, dd]. tv_time then gets dd, and tv_time1 gets MM followed by the month character. A
        // shorter string throws StringIndexOutOfBoundsException, and a piece with no hyphen yields
        // one element, so ss[1] throws.
        holder.tv_time.setText(ss[1]);
        holder.tv_time1.setText(ss[0] + "月");
        // Set to GONE on each bind. The layout is shared with MyQuestionAdapter, which leaves this
        // container as the layout defines it.
        holder.ll.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_question, tv_time, tv_time1, tv_dec, asw_num,store_num;
        private LinearLayout ll;

        public ViewHolder(View view) {
            super(view);
            tv_question = view.findViewById(R.id.tv_question);
            ll =view.findViewById(R.id.ll);
            tv_time = view.findViewById(R.id.tv_time);
            tv_time1 = view.findViewById(R.id.tv_time1);
            tv_dec = view.findViewById(R.id.tv_dec);
            asw_num =view.findViewById(R.id.asw_num);
            store_num = view.findViewById(R.id.store_num);
        }
    }
}
