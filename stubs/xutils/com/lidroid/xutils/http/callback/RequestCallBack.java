// Stand-in for xUtils 2 (com.lidroid.xutils): only ever a jar, not served.
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

/** Told on the main thread how a request goes. */
public abstract class RequestCallBack<T> {

    /** Progress; total is -1 when the size is not known. */
    public void onLoading(long total, long current, boolean isUploading) {
    }

    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    public abstract void onFailure(HttpException error, String msg);
}
