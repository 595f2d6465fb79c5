// Stand-in for update_app (com.vector.update_app): not served. The app's own class does the
// download through this interface.
package com.vector.update_app;

import java.io.File;

public interface HttpManager {

    /** Downloads url into the folder path as fileName, reporting through callback. */
    void download(String url, String path, String fileName, FileCallback callback);

    interface FileCallback {
        /** progress runs from 0 to 1; total is the size in bytes. */
        void onProgress(float progress, long total);

        void onResponse(File file);

        void onError(String error);
    }
}
