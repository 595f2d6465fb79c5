// Stand-in for xUtils 2 (com.lidroid.xutils): only ever a jar, not served.
package com.lidroid.xutils.http;

/** A request's outcome: its HTTP status and its result (for a download, the File). */
public final class ResponseInfo<T> {

    public final int statusCode;
    public final T result;

    public ResponseInfo(int statusCode, T result) {
        this.statusCode = statusCode;
        this.result = result;
    }
}
