// Stand-in for xUtils 2 (com.lidroid.xutils): only ever a jar, not served.
package com.lidroid.xutils.exception;

/** A failed request: the HTTP status (0 when none came back) and what went wrong. */
public class HttpException extends Exception {

    private final int exceptionCode;

    public HttpException(int exceptionCode, String detailMessage) {
        super(detailMessage);
        this.exceptionCode = exceptionCode;
    }

    public HttpException(Throwable cause) {
        super(String.valueOf(cause.getMessage()), cause);
        this.exceptionCode = 0;
    }

    public int getExceptionCode() {
        return exceptionCode;
    }
}
