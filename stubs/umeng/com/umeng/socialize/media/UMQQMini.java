// Stand-in for the Umeng U-Share SDK (com.umeng.socialize), which no registry here serves.
package com.umeng.socialize.media;

/** A QQ mini program page, by its fallback url. */
public class UMQQMini extends BaseMediaObject {
    public UMQQMini(String url) {
        super(url);
    }
}
