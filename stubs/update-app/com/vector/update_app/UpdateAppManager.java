// Stand-in for update_app (com.vector.update_app): not served.
package com.vector.update_app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.vector.update_app.service.DownloadService;

import java.io.File;

public final class UpdateAppManager {

    private UpdateAppManager() {
    }

    /**
     * Downloads the bean's APK with its HttpManager into its target folder (named after the last
     * part of the URL), telling callback on the main thread. When onFinish allows it and
     * onInstallAppAndAppOnForeground does not take over, the system installer is started on the
     * file.
     */
    public static void download(final Context context, UpdateAppBean bean,
                                final DownloadService.DownloadCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        String url = bean.getApkFileUrl();
        String name = url == null ? "" : Uri.parse(url).getLastPathSegment();
        if (name == null || name.isEmpty()) {
            name = "update.apk";
        }
        callback.onStart();
        if (url == null || bean.getHttpManager() == null) {
            callback.onError("no APK URL or no HttpManager");
            return;
        }
        // The library hands this download to its DownloadService; this stub starts no service and
        // calls the bean's HttpManager directly from here.
        bean.getHttpManager().download(url, bean.getTargetPath(), name, new HttpManager.FileCallback() {
            private boolean maxSet;

            @Override
            public void onProgress(final float progress, final long total) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!maxSet) {
                            maxSet = true;
                            callback.setMax(total);
                        }
                        callback.onProgress(progress, total);
                    }
                });
            }

            @Override
            public void onResponse(final File file) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback.onFinish(file) && !callback.onInstallAppAndAppOnForeground(file)) {
                            install(context, file, callback);
                        }
                    }
                });
            }

            @Override
            public void onError(final String error) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(error);
                    }
                });
            }
        });
    }

    private static void install(Context context, File apk, DownloadService.DownloadCallback callback) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            callback.onError("cannot start the installer: " + e.getMessage());
        }
    }
}
