// Stand-in for the Umeng U-Share SDK (com.umeng.socialize), which no registry here serves.
package com.umeng.socialize.media;

/** A music link. */
public class UMusic extends BaseMediaObject {
    public UMusic(String url) {
        super(url);
    }
}
