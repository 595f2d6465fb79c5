/*
 * Lists NearYaoDianAct.YaoDian entries, each row showing a name, address and distance read from
 * the entry's fields. The list is read by position at bind time. A tapped row's view is passed to
 * the click listener when that listener was set before the rows were created.
 */
package com.landemex.adpter.neardoc;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.activity.neardoctor.NearYaoDianAct;
import com.landemex.utils.OnRecyclerViewClickListener;

import java.util.List;

public class NearYdAdapter extends RecyclerView.Adapter<NearYdAdapter.ViewHolder> {
    private OnRecyclerViewClickListener itemClickListener;

    /**
     * Set this before the RecyclerView creates its rows, because the listener is wired only inside
     * onCreateViewHolder. The callback gets the row view, so the receiver must work out the
     * position itself, for instance with RecyclerView.getChildAdapterPosition.
     */
    public void setItemClickListener(OnRecyclerViewClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    private List<NearYaoDianAct.YaoDian> beans;
    private Context context;

    public NearYdAdapter(Context context, List< NearYaoDianAct.YaoDian> beans) {
        this.beans = beans;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_near_yd, parent, false);
        if (itemClickListener!=null){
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
        holder.tv_name.setText(beans.get(position).name);
        holder.tv_address.setText(beans.get(position).address);
        // The distance is printed as stored with the metre character appended, so 350 shows as
        // 350米. No unit conversion is done for long distances.
        holder.tv_distance.setText(beans.get(position).distance+"米");
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_address, tv_distance;
        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_address = view.findViewById(R.id.tv_address);
            tv_distance = view.findViewById(R.id.tv_distance);
        }

    }
}
