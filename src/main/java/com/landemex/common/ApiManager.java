/*
 * Posts multipart requests to Connection's service entry URL and downloads files through xUtils
 * HttpUtils. connectServer reads the "service" key from the request JSON and turns it into the
 * param field with Connection.getParam. It sends the whole JSON as the data field, attaches any
 * files, and returns the reply's "data" member parsed as JSON. send returns the reply body
 * directly, so the call blocks its thread. Every failure path returns null, so callers must handle
 * null.
 */
package com.landemex.common;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pririfen.util.AppUtil;
import com.pririfen.util.HttpPostUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.util.List;

public class ApiManager {
    public static final String OPER_TYPE = "operType";
    public static final String SERVICE = "service";
    public static final String VERSION = "vn";

    /**
     * 连接服务器
     */
    public static JSONObject connectServer(final JSONObject paramIn) {
        // Same as the two-argument form, with no files attached.
        return connectServer(paramIn, null);
    }

    /**
     * 连接服务器
     */
    public static JSONObject connectServer(final JSONObject obj,
                                           final List<File> file) {
        JSONObject result = null;
        // Returns null right away when there is no JSON or its "service" value is empty.
        if (obj == null) {
            return result;
        }
        String api = obj.getString(SERVICE);
        if (AppUtil.isEmpty(api)) {
            return result;
        }
        try {
            HttpPostUtil httpPostUtil = new HttpPostUtil(Connection.getApiUrl());
            // For service "s1", the param field is "sessionId/=/" + Connection.SESSIONID +
            // "/;/serviceId/=/s1/;/dataFormat/=/2".
            httpPostUtil.addTextParameter(Connection.ARGS_PARAM, Connection.getParam(api));
            httpPostUtil.addTextParameter(Connection.ARGS_DATA, obj.toJSONString());
            if (file != null && file.size() > 0) {
                for (File f : file) {
                    // Each file's own name is used as its form field name.
                    httpPostUtil.addFileParameter(f.getName(), f);
                }
            }
            String json = httpPostUtil.send();
            // An empty reply leaves result null.
            if (!AppUtil.isEmpty(json)) {
                JSONObject jsonObject = JSON.parseObject(json);
                // The reply's "data" member is read as a string and parsed a second time into the
                // returned object.
                result = JSON.parseObject(jsonObject.getString("data"));
            }
        } catch (Exception e) {
            Log.i("IMG", "DefaultApiManager 网络异常");
        }
        return result;
    }

    /**
     * 下载文件
     */
    public static void download(String url, String target, final RequestCallBack<File> callBack) {
        HttpUtils httpUtils = new HttpUtils();
        // callBack may be null; each event is passed on only when it is set.
        httpUtils.download(url, target, true, true, new RequestCallBack<File>() {
            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                if (callBack != null) {
                    callBack.onSuccess(responseInfo);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                if (callBack != null) {
                    callBack.onFailure(e, s);
                }
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                if (callBack != null) {
                    callBack.onLoading(total, current, isUploading);
                }
            }
        });
    }
}
