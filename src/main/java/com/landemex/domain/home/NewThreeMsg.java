/*
 * Code and message with one record of goldInfo, traceInfo and content strings and three int
 * readOrNot flags.
 */
package com.landemex.domain.home;

public class NewThreeMsg {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String goldInfo;
        public String traceInfo;
        public int readOrNot;
        public int readOrNotGold;
        public String content;
        public int readOrNotGoldHome;
    }
}
