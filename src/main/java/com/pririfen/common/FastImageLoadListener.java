/*
 * Shows a loading dialog while Universal Image Loader fetches an image, and dismisses it when the
 * load completes, fails or is cancelled, adding a toast on failure. The URI, view and bitmap
 * arguments are ignored, so every load makes the same DialogUtil calls.
 */
package com.pririfen.common;

import android.graphics.Bitmap;
import android.view.View;

import com.pririfen.util.DialogUtil;
import com.pririfen.util.ToastUtil;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class FastImageLoadListener implements ImageLoadingListener {
    @Override
    public void onLoadingStarted(String s, View view) {
        DialogUtil.showLoadingDialog();
    }

    @Override
    public void onLoadingFailed(String s, View view, FailReason failReason) {
        DialogUtil.dismiss();
        ToastUtil.showToast("加载失败！");
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        DialogUtil.dismiss();
    }

    @Override
    public void onLoadingCancelled(String s, View view) {
        DialogUtil.dismiss();
    }
}
