/*
 * Shows family member profiles, each row listing name, sex, age, constitution, special group,
 * chronic diseases and common diseases behind fixed labels. The two disease fields arrive as JSON
 * object text. Each bind parses them and joins their values with commas. Empty optional fields
 * show a placeholder instead. Click and long-click listeners are each attached only to views
 * created after they were set, so any setter in use must run before the list first lays out.
 */
package com.landemex.adpter.neardoc;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.landemex.R;
import com.landemex.bean.newui.FamilyListBean;
import com.landemex.utils.OnRecyclerViewClickListener;
import com.landemex.utils.OnRecyclerViewLongClickListener;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FamilyListAdapter extends RecyclerView.Adapter<FamilyListAdapter.ViewHolder> {
    private OnRecyclerViewClickListener itemClickListener;
    private OnRecyclerViewLongClickListener itemLongClickListener;

    public void setItemClickListener(OnRecyclerViewClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(OnRecyclerViewLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    private List<FamilyListBean> beans;
    private Context context;

    public FamilyListAdapter(Context context, List<FamilyListBean> beans) {
        this.beans = beans;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_family, parent, false);
        if (itemClickListener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClickListener(v);
                }
            });
        }
        // The long-click listener is attached independently of the click listener, so a row can
        // have either, both or neither.
        if (itemLongClickListener != null) {
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    itemLongClickListener.onItemLongClickListener(v);
                    // Returning true consumes the long press, so the click listener does not
                    // also fire when the finger lifts.
                    return true;
                }
            });
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FamilyListBean bean = beans.get(position);
        // newFamily is dereferenced for every field below, so each bean must carry a non-null
        // family object.
        FamilyListBean.NewFamilyBean newFamily = bean.getNewFamily();
        String disChronic = bean.getDisChronic();
        String disCommon = bean.getDisCommon();

        /*用JSON转成对象选取字段，在进行拼接*/
        if (!TextUtils.isEmpty(disChronic)) {
            Map<String, Object> maps = JSON.parseObject(disChronic);
            String dch = "";
            for (Iterator it = maps.keySet().iterator(); it.hasNext(); ) {
                String next = (String) it.next();
                Object value = maps.get(next);
                // Only the values are kept and the keys are dropped. For {"a":"X","b":"Y"} the
                // loop builds X,Y, and the next step removes the last comma to give X,Y. Values
                // follow the map's key iteration order, and a null value is appended as the text
                // null.
                dch = dch + value + ",";
            }
            // An object with no keys leaves dch empty, and substring would then get an end index
            // of -1. The empty case is therefore kept as it is, and it later shows the
            // placeholder.
            disChronic = dch.isEmpty() ? dch : dch.substring(0, dch.length() - 1);
        }

        if (!TextUtils.isEmpty(disCommon)) {
            Map<String, Object> maps = JSON.parseObject(disCommon);
            String dch = "";
            for (Iterator it = maps.keySet().iterator(); it.hasNext(); ) {
                String next = (String) it.next();
                Object value = maps.get(next);
                dch = dch + value + ",";
            }
            disCommon = dch.isEmpty() ? dch : dch.substring(0, dch.length() - 1);
        }

        holder.tv_name.setText("称呼：" + newFamily.getFamilyName());
        holder.tv_sex.setText("性别：" + newFamily.getSex());
        holder.tv_age.setText("年龄：" + newFamily.getAge());
        // The constitution and special-group fields show the placeholder when null or empty. Name,
        // sex and age are printed without that check.
        holder.tv_tz.setText("体质：" + (TextUtils.isEmpty(newFamily.getMid()) ? "暂无选择" : newFamily.getMid()));
        holder.tv_spel_person.setText("特殊人群：" + (TextUtils.isEmpty(newFamily.getMtime()) ? "暂无选择" : newFamily.getMtime()));
        holder.tv_mb.setText("慢病：" + (TextUtils.isEmpty(disChronic) ? "暂无选择" : disChronic));
        holder.tv_cjb.setText("常见病：" + (TextUtils.isEmpty(disCommon) ? "暂无选择" : disCommon));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_sex, tv_age, tv_tz, tv_spel_person, tv_mb, tv_cjb;

        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_sex = view.findViewById(R.id.tv_sex);
            tv_age = view.findViewById(R.id.tv_age);
            tv_tz = view.findViewById(R.id.tv_tz);
            tv_spel_person = view.findViewById(R.id.tv_spel_person);
            tv_mb = view.findViewById(R.id.tv_mb);
            tv_cjb = view.findViewById(R.id.tv_cjb);
        }
    }
}
