/*
 * Handles images on local storage. It names timestamped files in the app cache, decodes
 * downsampled bitmaps and writes them out as JPEG, and runs the capture flow across the camera,
 * AlbumActivity and ClipImageActivity. takePictureIsComming starts the camera with request 20 or
 * the album with request 21. The activity's onActivityResult must then hand the results to
 * takePictureIsBack for the crop flow or to takeMultPictureIsBack for multi-select. The static
 * photo_file links a camera launch to its result, and ClipImageActivity.clip_img_data carries the
 * cropped bytes back.
 */
package com.pririfen.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.pririfen.common.PririFen;
import com.pririfen.custom.AlbumActivity;
import com.pririfen.custom.ClipImageActivity;
import com.pririfen.widget.SelectPicturePopWindow;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

@SuppressLint("SimpleDateFormat")
public class FileUtil {

	/**
	 * Takes the smaller of the rounded height and width ratios. For example, a 1000x2000 image
	 * against 480x800 gives round(2.5)=3 and round(2.08)=2, so 2. Returns 1 when options is null
	 * or the image fits both bounds.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		int inSampleSize = 1;
		if (options != null) {
			final int height = options.outHeight;
			final int width = options.outWidth;
			if (height > reqHeight || width > reqWidth) {
				final int heightRatio = Math.round((float) height / (float) reqHeight);
				final int widthRatio = Math.round((float) width / (float) reqWidth);
				inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
			}
		}
		return inSampleSize;
	}

	public static File getOutputFile() {
		return getOutputFile(".png");
	}

	/**
	 * Falls back to the internal cache when the external cache is missing. Because the name starts
	 * with a separator, plain concatenation yields dir/millis.ext.
	 */
	public static File getOutputFile(String ext) {
		File directory = PririFen.getContext().getExternalCacheDir();
		if (directory == null || !directory.exists()) {
			Log.i("IMG", "使用内部缓存文件");
			directory = PririFen.getContext().getCacheDir();
		}
		String fileName = getIdentifyFileName(ext);
		return new File(directory.getPath() + fileName);
	}

	public static String getIdentifyFileName(String ext) {
		long time = System.currentTimeMillis();
		String fileName = File.separator + time + ext;
		return fileName;
	}

	/**
	 * Only reqWidth affects the sample size, because computeScale compares both sides with its
	 * second argument alone.
	 */
	public static File getSmaleFileFromPath(final Context context, String filePath) {
		return getSmaleFileFromPath(context, filePath, 480, 800);
	}

	public static File getSmaleFileFromPath(final Context context, String filePath, int reqWidth, int reqHeight) {
		Bitmap bitmap = decodeThumbBitmapForFile(filePath, reqWidth, reqHeight);
		if (bitmap == null)
			return null;
		return getSmaleFileFromBitmap(context, bitmap);
	}

	/**
	 * Writes JPEG at quality 30 into a new cache file that keeps the .png name from getOutputFile.
	 * Returns null if the file cannot be opened, and the stream is closed in finally either way.
	 */
	public static File getSmaleFileFromBitmap(final Context context, Bitmap bitmap) {
		File smallFile = getOutputFile();
		try {
			FileOutputStream fileOutputStream = new FileOutputStream(smallFile);
			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 30, fileOutputStream);
			} finally {
				try {
					fileOutputStream.close();
				} catch (IOException e) {
				}
			}
			return smallFile;
		} catch (FileNotFoundException e) {

		}
		return null;
	}

	public static Bitmap decodeThumbBitmapForFile(String filePath) {
		return decodeThumbBitmapForFile(filePath, 480, 480);
	}

	/**
	 * 根据指定的图像路径和大小来获取缩略图：第一次只读取图像的宽度和高度，第二次按计算出的采样比例解码图像。
	 * 
	 * @param imagePath
	 *            图像的路径
	 * @param width
	 *            指定输出图像的宽度
	 * @param height
	 *            指定输出图像的高度
	 * @return 生成的缩略图
	 */
	public static Bitmap decodeThumbBitmapForFile(String imagePath, int width, int height) {
		// 获得图片的宽高
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the dimensions into options and allocates no pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imagePath, options);
		options.inSampleSize = computeScale(options, width, height);
		// 重新读入图片，读取缩放后的bitmap，注意这次要把options.inJustDecodeBounds
		// 设为false
		options.inJustDecodeBounds = false;
		Bitmap bitmap = null;
		try {
			// Returns null when the file cannot be decoded.
			bitmap = BitmapFactory.decodeFile(imagePath, options);
		} catch (Exception e) {
		}
		return bitmap;
	}

	/**
	 * Divides each side by minSideLength and keeps the smaller rounded ratio; maxNumOfPixels is
	 * never read. For example, 3000x2000 with 480 gives round(6.25)=6 and round(4.17)=4, so 4. A
	 * minSideLength of 0 gives 1.
	 */
	public static int computeScale(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
		if (minSideLength == 0 && minSideLength == 0) {
			return 1;
		}
		int initialSize = 1;
		int tmp_width = options.outWidth;
		int tmp_heght = options.outHeight;
		if (tmp_width > minSideLength || tmp_heght > minSideLength) {
			int widthScale = Math.round(tmp_width / ((float) minSideLength));
			int heightScale = Math.round(tmp_heght / ((float) minSideLength));
			initialSize = widthScale < heightScale ? widthScale : heightScale;
		}

		return initialSize;
	}

	/**
	 * Set when the camera is launched and read back by both result handlers under request 20.
	 */
	private static File photo_file = null;
	public static final int MEDIA_TYPE_IMAGE = 1;
	public static final int MEDIA_TYPE_VIDEO = 2;

	/**
	 * 做拍照动作
	 * 
	 * @param view
	 * @param type
	 *            1-裁剪 2-多选
	 */
	public static void takePictureIsComming(final Activity context, View view, final int type) {
		new SelectPicturePopWindow(context, new SelectPicturePopWindow.OnTypeSelected() {
			@Override
			public void takePhoto() {
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				// EXTRA_OUTPUT makes the camera write the full image into this cache file, so the
				// result handlers never read the returned intent for request 20.
				photo_file = getOutputFile();
				intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo_file));
				intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
				context.startActivityForResult(intent, 20);
			}

			@Override
			public void takeAlbum() {
				Intent intent = new Intent(context, AlbumActivity.class);
				intent.putExtra("show_type", 1);
				// Type 1 asks the album for cropping and type 2 for multiple selection; any other
				// value passes neither flag.
				if (type == 1)
					intent.putExtra("clipable", true);
				else if (type == 2)
					intent.putExtra("selectable", true);
				context.startActivityForResult(intent, 21);
			}
		}).showAtLocation(view, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * 返回裁剪图片保存路径
	 * 
	 * @param context
	 * @param requetCode
	 * @param resultCode
	 * @param data
	 */
	public static File takePictureIsBack(final Activity context, int requetCode, int resultCode, Intent data) {
		// A camera result yields no file directly: the photo goes to ClipImageActivity under
		// request 21, and the cropped file is returned on that later callback.
		if (requetCode == 20) {
			if (resultCode != Activity.RESULT_OK)
				return null;
			if (photo_file == null)
				return null;
			Intent intent = new Intent(context, ClipImageActivity.class);
			intent.putExtra("image_url", photo_file.getPath());
			context.startActivityForResult(intent, 21);
			return null;
		} else if (requetCode == 21) {
			if (data == null)
				return null;
			byte[] img_data = ClipImageActivity.clip_img_data;
			if (img_data == null)
				return null;
			Bitmap clip_bitmap = BitmapFactory.decodeByteArray(img_data, 0, img_data.length);
			File clip_file = null;
			if (clip_bitmap != null) {
				clip_file = getSmaleFileFromBitmap(context, clip_bitmap);
			}
			// Clears the shared bytes whether or not decoding worked, so a later call cannot reuse
			// a stale crop.
			ClipImageActivity.clip_img_data = null;
			return clip_file;
		} else
			return null;

	}

	/**
	 * 多选图片
	 * 
	 * @param context
	 * @param requetCode
	 * @param resultCode
	 * @param data
	 */
	public static String takeMultPictureIsBack(final Activity context, int requetCode, int resultCode, Intent data) {
		if (requetCode == 20) {
			if (resultCode != Activity.RESULT_OK)
				return null;
			if (photo_file == null)
				return null;
			return photo_file.getPath();
		} else if (requetCode == 21) {
			if (data == null)
				return null;
			// Returns the album's "selects" extra exactly as given.
			return data.getStringExtra("selects");
		} else
			return null;
	}
}
