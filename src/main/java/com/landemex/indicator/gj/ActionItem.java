package com.landemex.indicator.gj;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Action item, displayed as menu with icon and text.
 */
public class ActionItem {

	/** Action icon. */
	public Drawable mDrawable;

	/** Action title. */
	public String mTitle;

	/**
	 * Constructor
	 * 
	 * @param context
	 *            Context
	 * @param titleId
	 *            Action title Id
	 * @param iconId
	 *            Action icon Id
	 */
	public ActionItem(Context context, int titleId, int iconId) {
		// The cast assumes getText returns a plain String. A styled string resource yields another
		// CharSequence type, and the cast then throws ClassCastException.
		mTitle = (String) context.getResources().getText(titleId);
		mDrawable = context.getResources().getDrawable(iconId);
	}

	/**
	 * Constructor
	 * 
	 * @param context
	 *            Context
	 * @param title
	 *            Action title
	 * @param iconId
	 *            Action icon Id
	 */
	public ActionItem(Context context, String title, int iconId) {
		this.mTitle = title;
		this.mDrawable = context.getResources().getDrawable(iconId);
	}

	/**
	 * mDrawable stays null, so the item shows text without an icon.
	 */
	public ActionItem(Context context, String title) {
		this.mTitle = title;
	}

	/**
	 * Constructor
	 */
	public ActionItem(Drawable drawable, String title) {
		this.mDrawable = drawable;
		this.mTitle = title;
	}
}
