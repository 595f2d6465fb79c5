/*
 * Feeds a RecyclerView from a list of YuyueJLBean.DataBean entries, one item_yyjl row per entry.
 * onCreateViewHolder inflates the row and attaches a click handler if a listener is already set.
 * onBindViewHolder then fills the holder's image and three text views from the entry at that
 * position. The list is kept by reference, so getItemCount and binding read whatever the caller's
 * list holds at that moment.
 */
package com.landemex.adpter.neardoc;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landemex.R;
import com.landemex.bean.neardoc.YuyueJLBean;
import com.landemex.common.ConnectionOK;
import com.landemex.utils.OnRecyclerViewClickListener;

import java.util.List;

public class YuyueJiluAdapter extends RecyclerView.Adapter<YuyueJiluAdapter.ViewHolder> {


    private OnRecyclerViewClickListener itemClickListener;
    private List<YuyueJLBean.DataBean> beans;
    private Context context;

    /**
     * Call this before rows are created: the listener is only read in onCreateViewHolder, so
     * holders built earlier get no click handler.
     */
    public void setItemClickListener(OnRecyclerViewClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public YuyueJiluAdapter(Context context, List<YuyueJLBean.DataBean> beans) {
        this.beans = beans;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself while still using the parent's
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_yyjl, parent, false);
        if (itemClickListener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets only the tapped row view, not its adapter position.
                    itemClickListener.onItemClickListener(v);
                }
            });
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        YuyueJLBean.DataBean dataBean = beans.get(position);

        // The image URL is ConnectionOK.BASE_SANRONG_IMG with the entry's picture path appended
        // straight on, for example base + "a.jpg".
        Glide.with(context).load(ConnectionOK.BASE_SANRONG_IMG + dataBean.getPicture()).into(holder.iv);
        holder.tv_doc_name.setText(dataBean.getResidentDoctor());
        holder.tv_hops_name.setText(dataBean.getHospitalName());
        holder.tv_time.setText(dataBean.getResidentTime());

    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Looks up the row's child views once, so each rebind can set them without calling
     * findViewById again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv;
        private TextView tv_hops_name;
        private TextView tv_doc_name;
        private TextView tv_time;
        private TextView tv_stutas;

        public ViewHolder(View view) {
            super(view);
            iv = (ImageView) view.findViewById(R.id.iv);
            tv_hops_name = (TextView) view.findViewById(R.id.tv_hops_name);
            tv_doc_name = (TextView) view.findViewById(R.id.tv_doc_name);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_stutas = (TextView) view.findViewById(R.id.tv_stutas);


        }
    }


}
