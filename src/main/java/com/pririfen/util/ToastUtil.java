/*
 * Shows text or string-resource toasts through one shared Toast. It is created once with
 * Toast.LENGTH_SHORT and centered gravity (17 is Gravity.CENTER); later calls swap its text and
 * show it again.
 */
package com.pririfen.util;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.pririfen.common.PririFen;

public class ToastUtil {
	/**
	 * Read once at class load, so PririFen must be initialised before ToastUtil is first
	 * used.
	 */
	private static Context mContext = PririFen.getContext();
	private static Toast mToast;
	/**
	 * Created at class load and bound to the Looper of the thread that first loads the class.
	 */
	private static Handler mHandler = new Handler();
	private static Runnable cancelRunnable = new Runnable() {
		@Override
		public void run() {
			mToast.cancel();
		}
	};
	public static final int LENGTH_SHORT = 0;
	public static final int LENGTH_LONG = 1;
	public static void showToast(final String tip, final int duration){
		// Reusing one instance makes a new message replace the one on screen instead of queueing
		// behind it.
		if(mToast == null){
			mToast = Toast.makeText(mContext, tip, Toast.LENGTH_SHORT);
			mToast.setGravity(17, 0, 0);
		}else{
			mToast.setText(tip);
		}
		mToast.show();
	}
	public static void showToast(final String tip){
		showToast(tip, LENGTH_SHORT);
	}
	
	public static void showToast(int res) {
		showToast(res, LENGTH_SHORT);
	}
	
	public static void showToast(int res ,int duration) {
		String tip = mContext.getResources().getString(res);
		showToast(tip, duration);
	}
}
