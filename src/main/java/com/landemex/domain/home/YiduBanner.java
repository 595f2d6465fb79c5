/*
 * Code and message plus a list of entries with the same fields as NewsBannerBean's entries, except
 * that flag is absent and updUser is added. The two classes are unrelated types.
 */
package com.landemex.domain.home;

import java.util.List;

public class YiduBanner {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public int type;
        public String title;
        public String summary;
        public String labels;
        public int readNum;
        public int shareNum;
        public String thumbnail;
        public String content;
        public String crtTime;
        public String crtUser;
        public String updTime;
        public String updUser;
        public int deleted;
        public int showed;
        public int toped;
        public int recommanded;
    }
}
