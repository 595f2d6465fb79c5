// Stand-in for the umeng module of the AndroidProject template (com.hjq.umeng), which no
// registry here serves. It sits on the U-Share stand-in (com.umeng.socialize).
package com.hjq.umeng;

import com.umeng.socialize.bean.SHARE_MEDIA;

public enum Platform {
    WECHAT(SHARE_MEDIA.WEIXIN),
    CIRCLE(SHARE_MEDIA.WEIXIN_CIRCLE);

    final SHARE_MEDIA media;

    Platform(SHARE_MEDIA media) {
        this.media = media;
    }
}
