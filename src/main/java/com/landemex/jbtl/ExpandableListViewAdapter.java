/*
 * Adapts a list of detail entries to an expandable list. Each entry with non-empty content becomes
 * a group headed by its title, and that group's single child shows the content text. The
 * constructor filters the entries into two parallel lists, name and content, which share indexes;
 * the group and child views read from them by group position. One holder type and one shared
 * holder field serve both group rows and child rows, and each layout fills only its own views.
 */
package com.landemex.jbtl;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.bean.ApiJBXQ;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpandableListViewAdapter extends BaseExpandableListAdapter{
	Context context;
	LayoutInflater mInflater;
	private List<ApiJBXQ.Detail> detail ;
	private ArrayList<String> name ;
	private ArrayList<String> content ;
	private boolean flag;
	public ExpandableListViewAdapter(Context context, List<ApiJBXQ.Detail> detail) {
		mInflater = LayoutInflater.from(context); // Get Layout
		this.context = context;
		this.detail = detail;
		name = new ArrayList<>();
		content = new ArrayList<>();
		// Only content equal to the empty string is skipped, so a group index can differ from the
		// index in detail. For example, details with contents "a", "", "b" give group 0 for detail
		// 0 and group 1 for detail 2.
		for (int i = 0; i< detail.size(); i++){
			if(!"".equals(detail.get(i).content)){
				name.add(detail.get(i).title);
				content.add(detail.get(i).content);
			}

		}


	}
	
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// childPosition is ignored because every group has exactly one child.
		return content.get(groupPosition);
	}
	
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		if (convertView == null) {
			mViewChild = new ViewChild();
			convertView = mInflater.inflate(R.layout.channel_expandablelistview_item, null);
			mViewChild.gridView= (CustomListView) convertView.findViewById(R.id.channel_item_child_gridView);
			convertView.setTag(mViewChild);
		} else {
			mViewChild = (ViewChild) convertView.getTag();
		}

		// Wraps the content in a one-row SimpleAdapter that maps the single key to the text view
		// id, shown inside the non-scrolling list.
		ArrayList<Map<String, String>> lst = new ArrayList<>();
		Map<String, String> map = new HashMap<>();
		map.put("channel_gridview_item",content.get(groupPosition));
		lst.add(map);
		SimpleAdapter simpleAdapter = new SimpleAdapter(context, lst, R.layout.channel_gridview_item, new String[]{"channel_gridview_item"}, new int[]{R.id.channel_gridview_item});
		mViewChild.gridView.setAdapter(simpleAdapter);
		// A colour of 0 is fully transparent, so pressing the row shows no selector highlight.
		mViewChild.gridView.setSelector(new ColorDrawable(0));
		return convertView;

	}

	// Each group has exactly one child holding its content
	@Override
	public int getChildrenCount(int groupPosition) {
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return name.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return name.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		
		
		if (convertView == null) {
			mViewChild = new ViewChild();
			convertView = mInflater.inflate(R.layout.channel_expandablelistview, null);
			mViewChild.rl= (LinearLayout) convertView.findViewById(R.id.rl);
			mViewChild.textView = (TextView) convertView.findViewById(R.id.channel_group_name);
			mViewChild.channel_line = (TextView) convertView.findViewById(R.id.channel_line);
			convertView.setTag(mViewChild);
		} else {
			mViewChild = (ViewChild) convertView.getTag();
		}


		// These five titles get the sc_hong badge background; every other title gets sc_zhuti.
		if("分类".equals(name.get(groupPosition))||"注意事项".equals(name.get(groupPosition))||
				"禁忌饮食".equals(name.get(groupPosition)) ||"多发群体".equals(name.get(groupPosition)) || "临床表现".equals(name.get(groupPosition))){
			mViewChild.textView.setText(name.get(groupPosition));
			// The badge shows the title's first character, so titles must be non-empty:
			// subSequence(0, 1) throws on an empty string.
			mViewChild.channel_line.setText(name.get(groupPosition).subSequence(0,1));
			mViewChild.channel_line.setBackgroundResource(R.drawable.sc_hong);
		}else{
			mViewChild.textView.setText(name.get(groupPosition));
			mViewChild.channel_line.setText(name.get(groupPosition).subSequence(0, 1));
			mViewChild.channel_line.setBackgroundResource(R.drawable.sc_zhuti);
		}
	

		return convertView;
	}
	
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are positions, and they stay stable because the name and content lists are fixed in
		// the constructor.
		return true;
	}

	static class ViewChild {
	    CustomListView gridView;
		TextView textView;
		TextView channel_line;
		LinearLayout rl;
		ImageView channel_xia;
		
	}
	ViewChild mViewChild;
	
	
}
