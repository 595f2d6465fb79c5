/*
 * Shows a chat-like list of AskMessageBean items in three row kinds chosen by each bean's type:
 * received text, sent text with a head image, and a result row. getView inflates a layout for each
 * kind and keeps a holder of the matching class in the view tag. It reuses that holder when the
 * list hands back a recycled row of the same kind. Binding then fills only the holder that matches
 * the type.
 */
package com.landemex.adpter.ask;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.landemex.R;
import com.landemex.bean.AskMessageBean;
import com.landemex.common.ImageLoadUtils;

import java.util.List;

public class NewAskAdapter extends BaseAdapter {
    private Context context;
    /**
     * These constants must equal the type values stored in the beans, because getItemViewType
     * returns that field directly.
     */
    private final int TYPE_GET = 0;
    private final int TYPE_SEND = 1;
    private final int TYPE_RESULT = 2;
    private List<AskMessageBean> beans;


    public NewAskAdapter(Context context, List<AskMessageBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // ListView expects every getItemViewType result to lie from 0 to 2, and the three
        // constants cover exactly that range.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a bean with type 1 gets the send layout and a SendViewHolder.
        return beans.get(position).type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only the holder for this row's type gets set. The other two stay null and are not read
        // for this row.
        GetViewHolder getViewHolder = null;
        SendViewHolder sendViewHolder = null;
        ResultViewHolder resultViewHolder = null;
        int type = getItemViewType(position);
        if (convertView == null) {
            switch (type) {
                case TYPE_GET:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_new_ask_get, null);
                    getViewHolder = new GetViewHolder(convertView);
                    convertView.setTag(getViewHolder);
                    break;
                case TYPE_SEND:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_new_ask_send, null);
                    sendViewHolder = new SendViewHolder(convertView);
                    convertView.setTag(sendViewHolder);
                    break;
                // Any type other than 0 or 1 lands here and gets the result layout.
                default:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_new_ask_result, null);
                    resultViewHolder = new ResultViewHolder(convertView);
                    convertView.setTag(resultViewHolder);
                    break;
            }
        } else {
            // These casts hold because ListView only passes back a recycled view to a position
            // with the same view type, so the tag carries the matching holder class.
            switch (type) {
                case TYPE_GET:
                    getViewHolder = (GetViewHolder) convertView.getTag();
                    break;
                case TYPE_SEND:
                    sendViewHolder = (SendViewHolder) convertView.getTag();
                    break;
                default:
                    resultViewHolder = (ResultViewHolder) convertView.getTag();
                    break;
            }
        }
        // A type outside 0 to 2 reaches the default case here, so its result-layout row is shown
        // with nothing bound.
        switch (type) {
            case TYPE_GET:
                // Received rows only set their text, and the head image stays as the layout
                // defines it.
                getViewHolder.tv_get_content.setText(beans.get(position).content);
                break;
            case TYPE_SEND:
                // The progress bar is hidden on every bind so that a reused send row never keeps
                // it visible. The failure image is not changed here.
                sendViewHolder.progressBar.setVisibility(View.GONE);
                sendViewHolder.tv_send_content.setText(beans.get(position).content);
                // The bean's headUrl is loaded through ImageLoadUtils into the sender's head view.
                ImageLoadUtils.loadImageUrlByHead(context, beans.get(position).headUrl, sendViewHolder.iv_send_head);
                break;
            case TYPE_RESULT:
                // Result rows bind no bean data and only get a click listener on tv_result.
                resultViewHolder.tv_result.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                break;
            default:
                break;
        }
        return convertView;
    }

    public class GetViewHolder {

        @InjectView(R.id.iv_get_head)
        ImageView iv_get_head;
        @InjectView(R.id.tv_get_content)
        TextView tv_get_content;

        public GetViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    public class SendViewHolder {

        @InjectView(R.id.iv_send_head)
        ImageView iv_send_head;
        @InjectView(R.id.tv_send_content)
        TextView tv_send_content;
        @InjectView(R.id.progressBar)
        ProgressBar progressBar;
        @InjectView(R.id.iv_failure)
        ImageView iv_failure;

        public SendViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    public class ResultViewHolder {
        @InjectView(R.id.tv_result)
        TextView tv_result;

        public ResultViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }


}
