/*
 * Shows a popup holding a grid of ActionItem entries below an anchor view and reports taps through
 * OnItemOnClickListener. addAction and cleanAction only change mActionItems and set mIsDirty; show
 * rebuilds the grid adapter on its next call, so the list is refreshed lazily. show places the
 * window at x = screen width − 10 − popup width / 2 and y = the anchor's bottom edge, e.g. a
 * 1080-wide screen and a 400-wide popup give x = 870. A tap stores its position in clickTemp,
 * which getView highlights.
 */
package com.landemex.indicator.gj;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.landemex.R;

import java.util.ArrayList;

/**
 * 标题栏弹出框
 */
public class TitlePopup extends PopupWindow {
	/** Context */
	private Context					mContext;
	/** 弹窗子类项 */
	private ArrayList<ActionItem>	mActionItems	= new ArrayList<ActionItem>();
	/** 是否需要更新 */
	private boolean					mIsDirty;

	/** 间隔 */
    protected final int             LIST_PADDING    = 10;
	/** 实例化一个矩形 */
    private Rect                    mRect           = new Rect();
	/** 坐标 */
    private final int[]             mLocation       = new int[2];

	/** 屏幕宽度 */
	private int						mScreenWidth;
	/** 屏幕高度 */
	private int						mScreenHeight;

    /**
     * NO_GRAVITY makes showAtLocation treat the x and y offsets as measured from the top-left of
     * the window.
     */
    private int                     popupGravity    = Gravity.NO_GRAVITY;
	
	/** 弹窗窗体 */
	private GridView				mGridView;
	/** 列表数据 */
    public BaseAdapter              adapter;

	/** 列表项视图 */
	TextView			            textView        = null;
	/** 默认的点击项 */
    private int                     clickTemp       = 0;

	/** 点击回调 */
	private OnItemOnClickListener	mItemOnClickListener;

	/**
	 * 加载弹出框的宽高 设置窗口宽 窗口高
	 */
	public TitlePopup(Context context, int width, int height) {

		this.mContext = context;
		
		// 设置可以获得焦点
        setFocusable(true);
		// 设置弹窗内可点击
        setTouchable(true);
		// 设置弹窗外可点击
        setOutsideTouchable(true);

		// 获得屏幕的宽高
		mScreenWidth = Util.getScreenWidth(mContext);
		// Screen size is read once here and cached; show uses only mScreenWidth for its x
		// position.
		mScreenHeight = Util.getScreenHeight(mContext);
		
		// 设置弹窗的宽高
        setWidth(width);
        setHeight(height);

		// 设置弹窗自定义布局
		setBackgroundDrawable(new BitmapDrawable());
        // The content view must be set before initUI, which looks up title_list inside it.
        setContentView(LayoutInflater.from(mContext).inflate(
                R.layout.indexes_title_popup, null));

		// 初始化弹出框的控件
		initUI();

	}

	/**
	 * 宽高自适应的构造
	 */
	public TitlePopup(Context context) {
		this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * 初始化弹窗控件
	 */
	private void initUI() {
		// 浮动布局
		mGridView = (GridView) getContentView().findViewById(R.id.title_list);

		// 子项点击
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// Order matters: getAction stores the tapped position in clickTemp for highlighting,
			// the popup is dismissed, then the listener gets the item.
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 获取Bean,刷新
				getAction(position);
				// 弹窗置隐藏
				dismiss();

				if (mItemOnClickListener != null)
					// 回调方法
					mItemOnClickListener.onItemClick(mActionItems.get(position), position);
			}
		});
	}

	/**
	 * 显示弹窗列表界面
	 * 
	 * @param view
	 */
	public void show(View view) {
		// 获取坐标
		view.getLocationOnScreen(mLocation);
		// 设置矩形的大小
        mRect.set(mLocation[0], mLocation[1], mLocation[0] + view.getWidth(),
				mLocation[1] + view.getHeight());
		
		// 更新列表
		if (mIsDirty)
			populateActions();
		// 显示窗口
         showAtLocation(view, popupGravity, mScreenWidth - LIST_PADDING
                - getWidth() / 2, mRect.bottom);
	}

	/**
	 * 载入子项数据
	 */

    private void populateActions() {
        // The flag is cleared first so the next show skips rebuilding until addAction or
        // cleanAction changes the list.
        mIsDirty = false;

        // A fresh adapter is built over mActionItems and also stored in the public adapter field.
        mGridView.setAdapter(adapter = new BaseAdapter() {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // New cells get fixed styling once; recycled cells are reused as they are and
                // restyled below.
                if (convertView == null) {
                    textView = new TextView(mContext);
                    textView.setTextColor(mContext.getResources().getColor(R.color.category_tab_text));
                    textView.setTextSize(12);
                    textView.setGravity(Gravity.CENTER);
                    textView.setBackgroundResource(R.drawable.bg_grid_item);
                    textView.setPadding(10, 14, 10, 14);
                    textView.setSingleLine(true);
                } else {
                    textView = (TextView) convertView;
                }
                // Both branches set background and color, so a recycled cell that was highlighted
                // is reset when it no longer matches clickTemp.
                if (clickTemp == position) {
                    textView.setBackgroundResource(R.drawable.bg_grid_item_s);
                    textView.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    textView.setBackgroundResource(R.drawable.bg_grid_item);
                    textView.setTextColor(mContext.getResources().getColor(R.color.category_tab_text));

                }
                ActionItem item = mActionItems.get(position);
                textView.setText(item.mTitle);
                textView.setCompoundDrawablePadding(10);
                // mDrawable is null for items built from a title alone, leaving the cell without a
                // left icon.
                textView.setCompoundDrawablesWithIntrinsicBounds(item.mDrawable, null, null, null);

                return textView;
            }

            @Override
            public Object getItem(int position) {
                return mActionItems.get(position);
            }

            @Override
            public int getCount() {
                return mActionItems.size();
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

        });
    }

	/** Add校验 */
	public void addAction(ActionItem action) {
        // Null items are ignored; any added item marks the list dirty so the next show rebuilds
        // the grid.
        if (action != null) {
			mActionItems.add(action);
			mIsDirty = true;
		}
	}

	/** 清空数据 */
    public void cleanAction() {
        // Clearing an already empty list leaves mIsDirty unchanged, avoiding a needless rebuild.
        if (!mActionItems.isEmpty()) {
			mActionItems.clear();
            mIsDirty = true;
		}
	}

	/** 获取子项 */
    public ActionItem getAction(int position) {
        // Out-of-range positions return null and leave the current highlight untouched.
        if (position < 0 || position >= mActionItems.size())
        {
            return null;
        }
        clickTemp = position;
		return mActionItems.get(position);
	}

	public void setItemOnClickListener(OnItemOnClickListener onItemOnClickListener) {
		this.mItemOnClickListener = onItemOnClickListener;
	}

	/**
	 * 子项点击回调
	 */
	public static interface OnItemOnClickListener {
        public void onItemClick(ActionItem item, int position);
	}
}
