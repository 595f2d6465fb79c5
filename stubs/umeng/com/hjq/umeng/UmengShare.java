// Stand-in for the umeng module of the AndroidProject template (com.hjq.umeng), which no
// registry here serves. It sits on the U-Share stand-in (com.umeng.socialize).
package com.hjq.umeng;

public final class UmengShare {
    private UmengShare() {
    }

    public interface OnShareListener {
        /** The share went out to [platform]. */
        void onSucceed(Platform platform);
    }
}
