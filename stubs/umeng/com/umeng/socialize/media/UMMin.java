// Stand-in for the Umeng U-Share SDK (com.umeng.socialize), which no registry here serves.
package com.umeng.socialize.media;

/** A WeChat mini program page, by its fallback url. */
public class UMMin extends BaseMediaObject {
    public UMMin(String url) {
        super(url);
    }
}
