/*
 * Shows a list of ApiJBXQ.Detail entries as rows with a one-letter badge, a title and a body text
 * that expands or collapses when tapped. getView reuses rows through a ViewHolder kept in the view
 * tag and fills the row from the entry at that position. It picks the badge background from the
 * title. Each tap switches the body between one line and 120 lines and stores the choice in the
 * entry's isChoose, so a row that is bound again shows the right state.
 */
package com.landemex.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.landemex.R;
import com.landemex.bean.ApiJBXQ;
import com.landemex.utils.MyFrontTextView;

import java.util.List;

public class BingAdapter extends BaseAdapter {
    private Context context;

    /**
     * The constructor keeps the caller's list itself, so getCount follows that list's size and
     * taps write isChoose back into the caller's entries.
     */
    private List<ApiJBXQ.Detail> detail;

    public BingAdapter(Context context, List<ApiJBXQ.Detail> detail) {
        this.context = context;
        this.detail = detail;
    }

    @Override
    public int getCount() {
        return detail.size();
    }

    @Override
    public Object getItem(int position) {
        return detail.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // On first use this inflates tv_child_item against the parent for layout params without
        // attaching it. Later calls take the holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.tv_child_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.channelGridviewItem2.setText(detail.get(position).content);
        // Expansion comes from isChoose and not from the reused view's current max lines, which
        // may belong to a different entry.
        if (detail.get(position).isChoose){
            viewHolder.channelGridviewItem2.setMaxLines(120);
        }else {

            viewHolder.channelGridviewItem2.setMaxLines(1);
        }
        // The five titles listed here get the sc_hong background and any other title gets
        // sc_zhuti. Both branches set the same texts. The title must be non-null and at least one
        // character long, because subSequence(0,1) takes its first character: a title "AB" shows
        // "A" on the badge.
        if ("分类".equals(detail.get(position).title)|| "注意事项".equals(detail.get(position).title)
                || "禁忌饮食".equals(detail.get(position).title)|| "多发群体".equals(detail.get(position).title)
                 || "临床表现".equals(detail.get(position).title)) {
            viewHolder.channelGroupName.setText(detail.get(position).title);
            viewHolder.channelLine.setText(detail.get(position).title.subSequence(0,1));
            viewHolder.channelLine.setBackgroundResource(R.drawable.sc_hong);
        }else {
            viewHolder.channelGroupName.setText(detail.get(position).title);
            viewHolder.channelLine.setText(detail.get(position).title.subSequence(0,1));
            viewHolder.channelLine.setBackgroundResource(R.drawable.sc_zhuti);
        }
        // Both listeners are set again on every bind so that they capture this position. Without
        // this, a reused row would toggle the entry it showed before.
        final ViewHolder holder = viewHolder;
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's current max lines serve as the state: 1 becomes 120 and sets isChoose
                // true, and any other value becomes 1 and sets isChoose false.
                if (holder.channelGridviewItem2.getMaxLines() == 1){
                    holder.channelGridviewItem2.setMaxLines(120);
                    detail.get(position).isChoose = true;
                }else {
                    holder.channelGridviewItem2.setMaxLines(1);
                    detail.get(position).isChoose =false;
                }
            }
        });
        // This is the same toggle as the row click, so tapping the body text directly also expands
        // or collapses it.
        holder.channelGridviewItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.channelGridviewItem2.getMaxLines() == 1){
                    holder.channelGridviewItem2.setMaxLines(120);
                    detail.get(position).isChoose = true;
                }else {
                    holder.channelGridviewItem2.setMaxLines(1);
                    detail.get(position).isChoose =false;
                }
            }
        });
        return convertView;
    }

    /**
     * Holds the four row widgets. ButterKnife.inject fills them by id when the holder is created.
     */
    static class ViewHolder {
        @InjectView(R.id.channel_line)
        MyFrontTextView channelLine;
        @InjectView(R.id.channel_group_name)
        TextView channelGroupName;
        @InjectView(R.id.ll)
        LinearLayout ll;
        @InjectView(R.id.channel_gridview_item2)
        TextView channelGridviewItem2;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
