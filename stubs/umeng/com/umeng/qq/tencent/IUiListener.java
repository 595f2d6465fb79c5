// Stand-in for the QQ sign-in SDK bundled with Umeng U-Share (com.umeng.qq.tencent), which no
// registry here serves. Sign-in never signs anyone in.
package com.umeng.qq.tencent;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
