/*
 * Keeps at most one dialog in a static field. Showing a new dialog first cancels the old one,
 * setProgress updates whichever dialog is current, and cancel dismisses it and drops the
 * reference.
 */
package com.landemex.common;

import android.app.ProgressDialog;
import android.content.Context;

/** The one horizontal progress dialog of a download (0 to 100). */
public class HProgressDialogUtils {

    private static ProgressDialog dialog;

    public static void showHorizontalProgressDialog(Context context, String message, boolean cancelable) {
        // Without this, a second show would leave the earlier dialog on screen with nothing left
        // to dismiss it.
        cancel();
        dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMessage(message);
        dialog.setMax(100);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void setProgress(int progress) {
        // Does nothing before show or after cancel, so late progress updates are dropped.
        if (dialog != null) {
            dialog.setProgress(progress);
        }
    }

    public static void cancel() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
