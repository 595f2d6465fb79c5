/*
 * Shows nearby doctors with a photo, name and work summary. A photo path is appended to a fixed
 * image base address and loaded through ImageLoadUtils. Rows without a photo get a placeholder
 * drawable instead. The caller's list is read at bind time, and the click listener applies only to
 * rows created after it was set.
 */
package com.landemex.adpter.neardoc;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landemex.R;
import com.landemex.bean.neardoc.NearDoctor;
import com.landemex.common.ConnectionOK;
import com.landemex.common.ImageLoadUtils;
import com.landemex.utils.OnRecyclerViewClickListener;

import java.util.List;

public class NearDoctorAdapter extends RecyclerView.Adapter<NearDoctorAdapter.ViewHolder> {
    private OnRecyclerViewClickListener itemClickListener;

    public void setItemClickListener(OnRecyclerViewClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private List<NearDoctor.DataBean> beans;
    private Context context;

    public NearDoctorAdapter(Context context, List<NearDoctor.DataBean> beans) {
        this.beans = beans;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_near_hosptial, parent, false);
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
        // A null photo and an empty one both take the placeholder branch, since TextUtils.isEmpty
        // treats them alike.
        if (!TextUtils.isEmpty(beans.get(position).getPhoto())) {
            ImageLoadUtils.loadImageUrlByNormal(context, ConnectionOK.BASE_SANRONG_IMG + beans.get(position).getPhoto(), holder.iv);
        } else {
            // Clearing first cancels any Glide load still pending for this view from its previous
            // row. Without it, a recycled view could receive that earlier image after the
            // placeholder is set.
            Glide.with(context).clear(holder.iv);
            holder.iv.setImageResource(R.drawable.ph_image);
        }
        holder.tv_name.setText(beans.get(position).getName());
        // The second text view is filled with the work summary, despite its id.
        holder.tv_address.setText(beans.get(position).getWork_abstract());
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv;
        private TextView tv_name, tv_address, tv_leval;

        public ViewHolder(View view) {
            super(view);
            iv = view.findViewById(R.id.iv);
            tv_name = view.findViewById(R.id.tv_name);
            tv_address = view.findViewById(R.id.tv_address);
            tv_leval = view.findViewById(R.id.tv_leval);
        }
    }
}
