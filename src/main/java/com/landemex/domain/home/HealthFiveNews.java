/*
 * Code and message plus a list of items with title, summary, labels, readNum, type and thumbnail,
 * plus an int drawbleId.
 */
package com.landemex.domain.home;

import java.util.List;

public class HealthFiveNews {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String title;
        public String summary;
        public String labels;
        public int readNum;
        public int type;
        public String thumbnail;
        public int drawbleId;
    }
}
