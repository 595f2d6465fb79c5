/*
 * Adapts a list of check records for a list view, drawing each one as the platform's one-line row:
 * the label "问诊记录" followed by the record's sid. Example: sid "12" shows as "问诊记录 12".
 */
package com.landemex.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.landemex.activity.wenzhen.bean.InquiryRecordBean;

import java.util.ArrayList;

/** Rows of the symptom-check history (the caller's list itself): one line per check. */
public class InqRecordAdapter extends BaseAdapter {

    /**
     * Keeps the caller's list itself, so changes the caller makes show once it calls
     * notifyDataSetChanged.
     */
    private final ArrayList<InquiryRecordBean.ListBean> list;
    private final Context context;

    public InqRecordAdapter(ArrayList<InquiryRecordBean.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids shift whenever rows are added or removed
        // ahead of a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A new row is inflated only when none is passed in for reuse; reused rows just get
            // new text.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText("问诊记录 " + list.get(position).getSid());
        return convertView;
    }
}
