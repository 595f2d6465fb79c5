// Stand-in for the Umeng U-Share SDK (com.umeng.socialize), which no registry here serves.
package com.umeng.socialize.media;

/** An animated picture, by url. */
public class UMEmoji extends BaseMediaObject {
    public UMEmoji(String url) {
        super(url);
    }
}
