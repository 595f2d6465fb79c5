/*
 * Code and message with one DataBean holding hotWords as a single string.
 */
package com.landemex.domain.home;

public class HotKeyword {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String hotWords;
    }
}
