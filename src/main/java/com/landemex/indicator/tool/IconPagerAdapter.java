package com.landemex.indicator.tool;

/**
 * 提供ViewPager图标标题指示器所需要的数据和图标信息。
 */
public interface IconPagerAdapter {
	/**
	 * 获取特定页面的图标资源ID
	 */
	int getIconResId(int index);

	/**
	 * 返回页面总数
	 * @return 总数
	 */
	int getCount();
}
