// Stand-in for the Umeng U-Share SDK (com.umeng.socialize), which no registry here serves.
// No platform app is reached: a share is recorded in a static list that tests read
// (getShared()), and the callback hears onStart then onResult, as after a user shares.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareAction {

    /** One finished share. */
    public static final class Record {
        public final SHARE_MEDIA platform;
        public final String title;
        public final String url;
        public final String description;
        public final String text;

        Record(SHARE_MEDIA platform, String title, String url, String description, String text) {
            this.platform = platform;
            this.title = title;
            this.url = url;
            this.description = description;
            this.text = text;
        }

        @Override
        public String toString() {
            return platform + " " + title + " " + url + " " + description + " " + text;
        }
    }

    private static final int KEEP = 20;
    private static final List<Record> SHARED = new ArrayList<>();

    /** The last shares (at most 20), oldest first. */
    public static synchronized List<Record> getShared() {
        return new ArrayList<>(SHARED);
    }

    public static synchronized void clearShared() {
        SHARED.clear();
    }

    private static synchronized void record(Record record) {
        SHARED.add(record);
        if (SHARED.size() > KEEP) SHARED.remove(0);
    }

    private final List<SHARE_MEDIA> displayList = new ArrayList<>();
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private String text;
    private UMShareListener callback;

    /** The share board would open over this activity; the stand-in opens none. */
    public ShareAction(Activity activity) {
    }

    /** The targets the share board offers, in order. */
    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList.clear();
        if (platforms != null) displayList.addAll(Arrays.asList(platforms));
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    /** A web link, picture, music, video, emoji or mini program page; the last one set wins. */
    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Opens the share board. Nobody picks a target here, so the board's first target is taken
     * (WeChat when no list was set) and the share goes there.
     */
    public void open() {
        share(displayList.isEmpty() ? SHARE_MEDIA.WEIXIN : displayList.get(0));
    }

    /** Shares to the platform given with setPlatform(). */
    public void share() {
        if (platform == null) throw new IllegalStateException("ShareAction has no platform");
        share(platform);
    }

    private void share(SHARE_MEDIA target) {
        if (callback != null) callback.onStart(target);
        record(new Record(target,
                media == null ? null : media.getTitle(),
                media == null ? null : media.toUrl(),
                media == null ? null : media.getDescription(),
                text));
        if (callback != null) callback.onResult(target);
    }
}
