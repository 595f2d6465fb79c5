package com.landemex.common;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pririfen.common.PreferencesManager;
import com.pririfen.util.LogUtils;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HTTP client of the old screens. Every call is asynchronous and its callback runs on the main thread
 * with the response body as a string. An address that is not a full URL is a path on the app's server
 * (the setting api.base.url, as in the main version). The signed-in user's token (preferences key
 * "TOKEN", shared with the main version) goes along as the Authorization header.
 */
public class OkHttpManager {

    /** Path of the upload that answers one picture URL as "data". */
    private static final String UPLOAD_PATH = "common/oss/upload-one";
    private static final String TOKEN = "TOKEN";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static OkHttpManager instance;

    private final OkHttpClient client;
    private final Handler handler;
    private final Gson gson = new Gson();

    public interface DataCallBack {
        void requestFailure(Request request, IOException e);

        void requestSuccess(String result) throws Exception;
    }

    private OkHttpManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        handler = new Handler(Looper.getMainLooper());
    }

    public static synchronized OkHttpManager getInstance() {
        if (instance == null) {
            instance = new OkHttpManager();
        }
        return instance;
    }

    /** Posts the map as a JSON body. */
    public static void postAsyncJson(String url, Map<String, Object> params, DataCallBack callBack) {
        getInstance().postJson(url, params, null, null, callBack);
    }

    /**
     * Posts the map as a JSON body with one more header. An Authorization header given here (the
     * login passes the new token) is kept as the session token once the server accepts it.
     */
    public static void postAsyncJsonHeader(String url, Map<String, Object> params, String headerName, String headerValue,
                                           DataCallBack callBack) {
        getInstance().postJson(url, params, headerName, headerValue, callBack);
    }

    /** Posts the map as a form. */
    public static void postAsync(String url, Map<String, String> params, DataCallBack callBack) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() != null) {
                    form.add(e.getKey(), e.getValue());
                }
            }
        }
        OkHttpManager m = getInstance();
        m.deliver(m.request(url).post(form.build()).build(), null, callBack);
    }

    /** Uploads the picture file as the multipart part "file"; the answer's "data" is its URL. */
    public static void upLoadPic(String path, DataCallBack callBack) {
        File file = new File(path);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("image/*")))
                .build();
        OkHttpManager m = getInstance();
        m.deliver(m.request(UPLOAD_PATH).post(body).build(), null, callBack);
    }

    public void getAsync(String url, DataCallBack callBack) {
        deliver(request(url).get().build(), null, callBack);
    }

    private void postJson(String url, Map<String, Object> params, String headerName, String headerValue,
                          DataCallBack callBack) {
        RequestBody body = RequestBody.create(gson.toJson(params), JSON);
        Request.Builder builder = request(url).post(body);
        String session = null;
        if (headerName != null && headerValue != null) {
            builder.header(headerName, headerValue);
            if ("Authorization".equalsIgnoreCase(headerName)) {
                session = headerValue;
            }
        }
        deliver(builder.build(), session, callBack);
    }

    /** A request to the URL (a path is resolved against the base URL) carrying the stored token. */
    private Request.Builder request(String url) {
        Request.Builder builder = new Request.Builder().url(resolve(url));
        String token = PreferencesManager.getInstance().getString(TOKEN);
        if (!TextUtils.isEmpty(token)) {
            builder.header("Authorization", token);
        }
        return builder;
    }

    static String resolve(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String base = System.getProperty("api.base.url", "http://api.example:8183/api/");
        if (base.endsWith("/") && url.startsWith("/")) {
            return base + url.substring(1);
        }
        return base.endsWith("/") || url.startsWith("/") ? base + url : base + "/" + url;
    }

    private void deliver(final Request request, final String session, final DataCallBack callBack) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failure(request, e, callBack);
            }

            @Override
            public void onResponse(Call call, Response response) {
                final String body;
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + request.url());
                    }
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    failure(request, e, callBack);
                    return;
                } finally {
                    response.close();
                }
                if (session != null && accepted(body)) {
                    PreferencesManager.getInstance().putString(TOKEN, session);
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack == null) {
                            return;
                        }
                        try {
                            callBack.requestSuccess(body);
                        } catch (Exception e) {
                            LogUtils.e("request " + request.url() + " failed in its callback: " + e);
                        }
                    }
                });
            }
        });
    }

    private void failure(final Request request, final IOException e, final DataCallBack callBack) {
        LogUtils.e("request " + request.url() + " failed: " + e);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.requestFailure(request, e);
                }
            }
        });
    }

    /** True when the answer is the server's wrapper with code 0. */
    private static boolean accepted(String body) {
        try {
            return new JSONObject(body).optInt("code", -1) == 0;
        } catch (Exception e) {
            return false;
        }
    }
}
