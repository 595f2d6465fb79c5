/*
 * Builds a photo-source menu as a PopupWindow: the constructor inflates a three-button layout,
 * wires each button and configures the window, but does not show it. The take-photo and album
 * buttons dismiss the window and then call the matching OnTypeSelected method, while cancel only
 * dismisses.
 */
package com.pririfen.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.company.fastdeveloper.R;

public class SelectPicturePopWindow extends PopupWindow {

	private Button btn_take_photo, btn_pick_photo, btn_cancel_photo;
	private View menuView;

	/**
	 * 监听要求实现的接口
	 * 
	 */
	public interface OnTypeSelected {
		/**
		 * Called after the window is dismissed, when the take-photo button is pressed.
		 */
		void takePhoto();

		/**
		 * Called after the window is dismissed, when the album button is pressed.
		 */
		void takeAlbum();
	}

	/**
	 * The layout is inflated with no parent because the window gives it none; typeSelected may be
	 * null, and then both picture buttons only close the window.
	 */
	@SuppressLint("InflateParams")
	public SelectPicturePopWindow(Activity context,
                                  final OnTypeSelected typeSelected) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		menuView = inflater.inflate(R.layout.fast_select_picture_window, null);
		btn_take_photo = (Button) menuView.findViewById(R.id.common_take_photo_btn);
		btn_pick_photo = (Button) menuView.findViewById(R.id.common_from_photo_btn);
		btn_cancel_photo = (Button) menuView.findViewById(R.id.common_cancel_photo_btn);
		btn_cancel_photo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 销毁弹出框
				dismiss();
			}
		});
		btn_take_photo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The window is closed before the callback runs.
				dismiss();
				if (typeSelected != null) {
					typeSelected.takePhoto();
				}
			}
		});
		btn_pick_photo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (typeSelected != null) {
					typeSelected.takeAlbum();
				}
			}
		});
		// 设置SelectPicPopupWindow的View
		this.setContentView(menuView);
		// 设置SelectPicPopupWindow弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置SelectPicPopupWindow弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置SelectPicPopupWindow弹出窗体可点击
		this.setFocusable(true);
		// 设置SelectPicPopupWindow弹出窗体的背景
		this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
		// 当点击屏幕时其它控件不可响应
		menuView.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Children get each touch first, so the buttons still receive their clicks and
				// only touches they leave unhandled are consumed here.
				return true;
			}
		});
	}
}
