// Stand-in for update_app (com.vector.update_app): not served. Only the callback of its download
// service is used; UpdateAppManager downloads without a service.
package com.vector.update_app.service;

import java.io.File;

public final class DownloadService {

    private DownloadService() {
    }

    public interface DownloadCallback {
        void onStart();

        /** progress runs from 0 to 1. */
        void onProgress(float progress, long totalSize);

        void setMax(long totalSize);

        /** The APK is downloaded; true lets it be installed. */
        boolean onFinish(File file);

        void onError(String msg);

        /** Before installing; true means the caller installs it itself. */
        boolean onInstallAppAndAppOnForeground(File file);
    }
}
