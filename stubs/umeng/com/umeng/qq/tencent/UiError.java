// Stand-in for the QQ sign-in SDK bundled with Umeng U-Share (com.umeng.qq.tencent), which no
// registry here serves. Sign-in never signs anyone in.
package com.umeng.qq.tencent;

public class UiError {
    public final int errorCode;
    public final String errorMessage;
    public final String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
