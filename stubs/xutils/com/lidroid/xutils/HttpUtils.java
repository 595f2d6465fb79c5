// Stand-in for xUtils 2 (com.lidroid.xutils): only ever a jar, not served. Downloads run on OkHttp.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * Downloads url to the file target on a thread of its own; callBack hears of it on the main
     * thread. autoResume continues a partly downloaded target (a Range request); autoRename names
     * the file after the server's Content-Disposition file name, in target's folder.
     */
    public void download(final String url, final String target, final boolean autoResume,
                         final boolean autoRename, final RequestCallBack<File> callBack) {
        // Unlike xUtils, whose download returns an HttpHandler that can cancel it and first calls
        // callBack.onStart(), this stub returns nothing, cannot be cancelled and never calls
        // onStart.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File file = fetch(url, new File(target), autoResume, autoRename, callBack);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            // The status is always given as 200, even when the server answered 206
                            // for a resumed download or 416 for one already complete. xUtils
                            // reports the response's own status.
                            callBack.onSuccess(new ResponseInfo<>(200, file));
                        }
                    });
                } catch (IOException e) {
                    fail(callBack, new HttpException(e));
                } catch (HttpException e) {
                    fail(callBack, e);
                }
            }
        }, "HttpUtils-download").start();
    }

    private void fail(final RequestCallBack<File> callBack, final HttpException e) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(e, e.getMessage());
            }
        });
    }

    private File fetch(String url, File target, boolean autoResume, boolean autoRename,
                       final RequestCallBack<File> callBack) throws IOException, HttpException {
        long start = autoResume && target.isFile() ? target.length() : 0;
        Request.Builder request = new Request.Builder().url(url);
        if (start > 0) {
            request.header("Range", "bytes=" + start + "-");
        }
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            if (start > 0 && response.code() == 416) {
                return target; // already complete
            }
            if (!response.isSuccessful()) {
                throw new HttpException(response.code(), response.message());
            }
            boolean append = start > 0 && response.code() == 206;
            long done = append ? start : 0;
            ResponseBody body = response.body();
            final long total = body.contentLength() < 0 ? -1 : done + body.contentLength();
            File parent = target.getAbsoluteFile().getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            long lastReport = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target, append)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (SystemClock.uptimeMillis() - lastReport >= 100) {
                        lastReport = SystemClock.uptimeMillis();
                        loading(callBack, total, done);
                    }
                }
            }
            loading(callBack, total, done);
            String name = autoRename ? fileName(response.header("Content-Disposition")) : null;
            if (name != null && parent != null) {
                File renamed = new File(parent, name);
                if (!renamed.exists() && target.renameTo(renamed)) {
                    return renamed;
                }
            }
            return target;
        }
    }

    private void loading(final RequestCallBack<File> callBack, final long total, final long current) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callBack.onLoading(total, current, false);
            }
        });
    }

    private static String fileName(String disposition) {
        if (disposition == null) {
            return null;
        }
        int at = disposition.indexOf("filename=");
        if (at < 0) {
            return null;
        }
        String name = disposition.substring(at + "filename=".length()).split(";")[0].trim().replace("\"", "");
        name = new File(name).getName();
        return name.isEmpty() ? null : name;
    }
}
