/*
 * Downloads an update file for the update library's HttpManager contract. download enqueues a GET
 * on a shared OkHttp client and streams the body into path/fileName on OkHttp's worker thread. It
 * reports progress, the finished File or an error message through the FileCallback. Every callback
 * call is posted to one main-thread Handler, so the callback never runs on the network thread, and
 * progress posts stay queued ahead of the final onResponse.
 */
package com.landemex.common;

import android.os.Handler;
import android.os.Looper;

import com.vector.update_app.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Downloads the new app version for the update dialog; progress and the result on the main thread. */
public class UpdateAppHttpUtil implements HttpManager {

    /**
     * One client shared by all instances, built with OkHttp's default timeouts.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Bound to the main looper; every callback step and every error goes through it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void download(String url, String path, String fileName, final FileCallback callback) {
        // Resolved before the call, so the streaming code and the final onResponse use the same
        // File.
        final File file = new File(path, fileName);
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                error(callback, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // A non-2xx status or a missing body ends here with a message such as "HTTP
                    // 404"; the try-with-resources still closes the body.
                    if (!response.isSuccessful() || body == null) {
                        error(callback, "HTTP " + response.code());
                        return;
                    }
                    // contentLength is -1 when the server sends no length; progress then stays 0
                    // instead of being divided by it.
                    final long total = body.contentLength();
                    // Creates missing parent folders so the FileOutputStream can open the file; an
                    // existing file with this name is overwritten.
                    file.getParentFile().mkdirs();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int n;
                        // read may return fewer than 8192 bytes, so only n bytes are written and
                        // counted. Example: total 20000, reads of 8192, 8192 and 3616 give
                        // progress 0.41, 0.82 and 1.0.
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            // A fresh final local on each pass, so each posted Runnable keeps that
                            // pass's value.
                            final float progress = total > 0 ? (float) done / total : 0f;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onProgress(progress, total);
                                }
                            });
                        }
                    }
                    // Posted only after both streams are closed, so the file is complete when
                    // onResponse receives it.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(file);
                        }
                    });
                } catch (IOException e) {
                    // A read or write failure, including one raised while closing, reaches the
                    // caller as onError with the exception text; the partly written file is left
                    // in place.
                    error(callback, e.toString());
                }
            }
        });
    }

    /**
     * Shared by a failed call and by a bad response or I/O failure, so each error reaches onError
     * on the main thread.
     */
    private void error(final FileCallback callback, final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(message);
            }
        });
    }
}
