package com.pririfen.hx;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.company.fastdeveloper.R;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.pririfen.common.PririFen;
import com.pririfen.common.ImageOption;
import com.pririfen.util.DateUtil;
import com.pririfen.util.SmileUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Row adapter for the conversation list. Each row shows the contact name, avatar, last message
 * time and preview, plus an unread count badge.
 */
public class MessageAdapter extends ArrayAdapter<EMConversation> {
	private Context ctx;
	private LayoutInflater inflater;
	private List<EMConversation> conversationList;
	private List<EMConversation> copyConversationList;

	public MessageAdapter(Context ctx, int resource, List<EMConversation> objects) {
		super(ctx, resource, objects);
		conversationList = objects;
		this.ctx = ctx;
		// Snapshot of the list taken at construction. Later changes to objects do not show up
		// here.
		copyConversationList = new ArrayList<EMConversation>();
		copyConversationList.addAll(objects);
		inflater = LayoutInflater.from(ctx);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		EMConversation conversation = getItem(position);
		// Rows are recycled. Views are inflated and looked up only for a new row; a reused row
		// carries its ViewHolder in its tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.message_list_item_layout, null);
			holder.nameTxt = (TextView) convertView.findViewById(R.id.message_list_item_name);
			holder.timeTxt = (TextView) convertView.findViewById(R.id.message_list_item_time);
			holder.txImg = (ImageView) convertView.findViewById(R.id.message_list_item_tx);
			holder.contextTxt = (TextView) convertView.findViewById(R.id.message_list_item_news);
			holder.unreadBtn = (Button) convertView.findViewById(R.id.message_list_unread_num_btn);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		//获取与此用户/群组的会话
		if (conversation.getMsgCount() != 0) {
			//获取此会话的最后一条消息
			EMMessage message = conversation.getLastMessage();
			//设置最后一条消息时间
			String sj = DateUtil.getDateStr(new Timestamp(message.getMsgTime()));
			holder.timeTxt.setText(sj);

			UserDao dao = new UserDao();
			String username = conversation.getUserName();
			// getContact maps an empty or "admin" username to the "system_id" entry, so system
			// conversations can also get a name and avatar.
			HXUser user = dao.getContact(username);

			if (null != user) {
				//设置会话名
				holder.nameTxt.setText(user.getNickName());
				//设置会话头像
				String txUrl = PririFen.getInstance().getImgUrl(user.getTxUrl());
				ImageLoader.getInstance().displayImage(txUrl, holder.txImg, ImageOption.headOption);
				//设置最后一条消息
				String newMsg = getMessageDigest(message, getContext());
				// Turns emoticon codes in the text into images.
				Spannable span = SmileUtils.getSmiledText(ctx, newMsg);
				holder.contextTxt.setText(span, TextView.BufferType.SPANNABLE);
			}
		}

		// The badge is set or hidden on every call, so a recycled row never keeps another
		// conversation's count.
		int unreadCount = conversation.getUnreadMsgCount();
		if (unreadCount != 0) {
			holder.unreadBtn.setVisibility(View.VISIBLE);
			holder.unreadBtn.setText("" + unreadCount);
		} else {
			holder.unreadBtn.setVisibility(View.GONE);
		}
		return convertView;
	}
	
	/**
	 * One-line preview: fixed labels for image and voice, the message text for text, and "" for
	 * any other type.
	 */
	public static String getMessageDigest(EMMessage message, Context context) {
	    String digest = "";
		switch (message.getType()) {
		case IMAGE: // 图片消息
			digest = "[图片]";
			break;
		case VOICE:// 语音消息
			digest = "[语音消息]";
			break;
		case TXT: // 文本消息
			TextMessageBody txtBody = (TextMessageBody) message.getBody();
			digest = txtBody.getMessage();
			break;
		default:
			break;
		}

		return digest;
	}
	
	static String getString(Context context, int resId){
		return context.getResources().getString(resId);
	}

	class ViewHolder {
		TextView nameTxt;
		TextView timeTxt;
		ImageView txImg;
		TextView contextTxt;
		Button unreadBtn;
	}
}
