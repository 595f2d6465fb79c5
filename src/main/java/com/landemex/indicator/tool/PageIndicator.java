package com.landemex.indicator.tool;

import android.support.v4.view.ViewPager;

/**
 * An indicator is itself a page change listener, so it receives the bound pager's scroll and
 * selection events; other listeners are meant to be registered through setOnPageChangeListener.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {
	/**
	 * 绑定指示器和一个view pager。view pager中应定义观察器
	 * 
	 * @param view
	 *            该参数被一个指示器绑定
	 */
	void setViewPager(ViewPager view);

	/**
	 * 绑定指示器和另一个view pager的一个页面。view
	 * pager中应定义观察器，引导页面设置为初始页面
	 * 
	 * @param view
	 *            该参数被一个指示器绑定
	 * @param initialPosition
	 *            指示器显示的起始页面
	 */
	void setViewPager(ViewPager view, int initialPosition);

	/**
	 * 设置viewpager指示器绑定的当前页面
	 * 
	 * @param item
	 *            指示器显示的页面索引值
	 */
	void setCurrentItem(int item);

	/**
	 * 设置指示器当页面切换后被调用 设置监听<code>ViewPager</code>页面管理器事件调用此方法作为委托此页面已经修改监听器。
	 * 
	 * @param listener
	 *            监听器
	 */
	void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

	/**
	 * 通知指示器数据集改变
	 */
	void notifyDataSetChanged();
}
