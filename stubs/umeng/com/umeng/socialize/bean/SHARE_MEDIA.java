// Stand-in for the Umeng U-Share SDK (com.umeng.socialize), which no registry here serves.
package com.umeng.socialize.bean;

/** The share targets the app offers. */
public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE
}
