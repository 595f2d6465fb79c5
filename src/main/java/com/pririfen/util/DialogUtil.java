/*
 * Builds and shows modal dialogs on the activity that FastBaseActivity.getCurrentActivity returns:
 * a loading box with an animated image and text, a confirm dialog with confirm and cancel buttons,
 * and a date-time picker that writes its choice into an EditText. The loading and confirm dialogs
 * share the single static dialog field. Each show method first calls dismiss, so a new dialog
 * replaces any one still showing, and dismiss also closes either dialog from outside. The picker
 * builds its own AlertDialog and never touches the shared field.
 */
package com.pririfen.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.company.fastdeveloper.R;
import com.pririfen.common.FastBaseActivity;
import com.pririfen.widget.time.JudgeDate;
import com.pririfen.widget.time.ScreenInfo;
import com.pririfen.widget.time.WheelMain;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 
 * 描述：用于提示的dialog
 */
@SuppressLint("SimpleDateFormat")
public class DialogUtil
{
	public static final String TIP = "tip";
	/**
	 * Holds the loading or confirm dialog most recently created here; every show overwrites it, so
	 * dismiss can reach only the latest one.
	 */
	static Dialog dialog;
	/** 加载中弹出框 */
	public static void showLoadingDialog() {
		showLoadingDialog(true);
	}

	/**
	 * With isCancel false, neither the back key nor a touch outside closes the loading dialog, so
	 * the caller must call dismiss.
	 */
	public static void showLoadingDialog(boolean isCancel) {
		showLoadingDialog(null, isCancel);
	}

	/**
	 * 
	 * 描述：显示loading提示框
	 * 
	 * @param message
	 * @param isCancel
	 */
	public static void showLoadingDialog(String message, boolean isCancel) {
		// The old dialog is closed before the field is reassigned; otherwise it would stay on
		// screen with nothing left pointing at it.
		dismiss();
		LinearLayout.LayoutParams slp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams slp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout rl = new LinearLayout(FastBaseActivity.getCurrentActivity());
		rl.setBackgroundResource(R.drawable.dialog_yuanjiao);
		rl.setOrientation(LinearLayout.VERTICAL);
		// slp gives the text 50 px margins on each side and 10 px above and below; slp2 gives the
		// image 25 px above and below.
		slp.setMargins(50, 10, 50, 10);
		slp2.setMargins(0, 25, 0, 25);
		rl.setGravity(Gravity.CENTER);
		slp.gravity = Gravity.CENTER_HORIZONTAL;

		ImageView iv = new ImageView(FastBaseActivity.getCurrentActivity());
		iv.setBackgroundResource(R.anim.fan_list);

		// The cast needs R.anim.fan_list to be a frame animation; starting it before show means
		// the frames run as soon as the box appears.
		AnimationDrawable animation = (AnimationDrawable) iv.getBackground();
		TextView tv = new TextView(FastBaseActivity.getCurrentActivity());
		tv.setTextColor(FastBaseActivity.getCurrentActivity().getResources().getColor(R.color.black));
		tv.setText("正在努力加载中...");
		slp2.gravity = Gravity.CENTER_HORIZONTAL;

		animation.start();
		// A null or empty message keeps the default loading text set above.
		if (message != null && !"".equals(message))
			tv.setText(message);
		dialog = new Dialog(FastBaseActivity.getCurrentActivity(), R.style.dialog_loading_style);
		dialog.setCancelable(isCancel);
		dialog.setCanceledOnTouchOutside(isCancel);
		rl.addView(iv, slp2);
		rl.addView(tv, slp);
		// slp is reused for the content view only after the text view was added with it, so
		// reassigning it does not change the text's layout.
		slp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		dialog.setContentView(rl, slp);
		dialog.show();
	}

	public interface OnDialogClick {
		public void onConfirmClick(View view);

		public void onCancelClick(View view);
	}

	/**
	 * These overloads fill in defaults: an empty title, which later becomes the default title, an
	 * empty action, and a cancelable flag of true.
	 */
	public static Dialog showConfirmDialog(String tip, OnDialogClick click) {
		return showConfirmDialog("", tip, click);
	}

	public static Dialog showConfirmDialog(String title, String tip, OnDialogClick click) {
		return showConfirmDialog(title, tip, "", click);
	}

	public static Dialog showConfirmDialog(String title, String tip, String action, OnDialogClick click) {
		return showConfirmDialog(title, tip, action, click, true);
	}

	/**
	 * Returns null and shows nothing when tip is null or empty, but by then the previous dialog is
	 * already dismissed and the field replaced. flag sets only whether the back key closes the
	 * dialog; touches outside keep the Dialog default.
	 */
	@SuppressLint("InflateParams")
	public static Dialog showConfirmDialog(String title, CharSequence tip, String action, OnDialogClick click,
			boolean flag) {
		dismiss();
		dialog = new Dialog(FastBaseActivity.getCurrentActivity(), R.style.dialog_loading_style);
		dialog.setCancelable(flag);
		View mView = LayoutInflater.from(FastBaseActivity.getCurrentActivity()).inflate(
				R.layout.fast_dialog_confirm_layout, null);
		TextView mtitle = (TextView) mView.findViewById(R.id.confirm_dialog_title);
		TextView mtip = (TextView) mView.findViewById(R.id.confirm_dialog_content);
		Button mcall = (Button) mView.findViewById(R.id.confirm_dialog_ok);
		Button mcancel = (Button) mView.findViewById(R.id.confirm_dialog_cancel);

		if (TextUtils.isEmpty(tip)) {
			return null;
		}
		mtitle.setText(AppUtil.isEmpty(title) ? "提示" : title);
		mtip.setText(tip);

		// Each button dismisses the shared dialog before it notifies the listener, and a null
		// listener just closes the dialog.
		mcall.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
				if (click != null) {
					click.onConfirmClick(arg0);
				}
			}
		});

		mcancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
				if (click != null) {
					click.onCancelClick(arg0);
				}
			}
		});

		// 调整dialog背景大小
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(PixelUtil.dp2px(300.0F),
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Fixes the width at 300 dp, converted to pixels by PixelUtil, and lets the height follow
		// the content.
		dialog.setContentView(mView, layoutParams);
		dialog.show();

		return dialog;
	}

	/**
	 * Parses the EditText's current text; its pattern matches the one checked by JudgeDate.isDate
	 * below.
	 */
	static DateFormat fmtDate = new SimpleDateFormat("yyyy-MM-dd HH:mm");

	public static void getDatePickerDialog(final Activity activity, final EditText et) {
		getDatePickerDialog(activity, et, true);
	}

	/**
	 * With doyestread false, a chosen time that DateUtil.compare does not rank as later than now
	 * is refused: a toast is shown and the field gets the current time instead.
	 */
	public static void getDatePickerDialog(final Activity activity, final EditText et, final boolean doyestread) {
		Calendar calendar = Calendar.getInstance();
		final View timepickerview = LayoutInflater.from(activity).inflate(R.layout.fast_timepicker, null);
		ScreenInfo screenInfo = new ScreenInfo(activity);
		final WheelMain wheelMain = new WheelMain(timepickerview, true);
		wheelMain.screenheight = screenInfo.getHeight();
		String time = et.getText().toString();
		// The wheels start at the time already in the field when that text matches yyyy-MM-dd
		// HH:mm; otherwise, or if parsing fails, they start at the current time.
		if (JudgeDate.isDate(time, "yyyy-MM-dd HH:mm")) {
			try {
				calendar.setTime(fmtDate.parse(time));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		// Calendar.MONTH is zero-based and is passed to WheelMain unchanged.
		wheelMain.initDateTimePicker(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DATE), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
		new AlertDialog.Builder(activity).setTitle("选择时间").setView(timepickerview)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						String time = wheelMain.getTime();
						if (!doyestread) {
							String nowtime = DateUtil.getNowDateString();
							if (DateUtil.compare(time, nowtime) != 1) {
								ToastUtil.showToast("不能选择之前时间");
								et.setText(nowtime);
								return;
							}
						}
						et.setText(time);
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}

				}).show();
	}

	/**
	 * 
	 * 描述：隐藏dialog
	 * 
	 */
	public static void dismiss()
	{
		// Acts only on a dialog that is still showing and swallows any exception from dismiss, so
		// callers can invoke it at any time; the field keeps its reference afterward.
		if (dialog != null && dialog.isShowing())
		{
			try
			{
				dialog.dismiss();
			}
			catch (Exception e)
			{}
		}
	}
}
