/*
 * Code and message plus a list of entries matching NewsBannerBean's entries field for field,
 * except that flag is absent. The types are separate, so values must be copied to move between
 * them.
 */
package com.landemex.domain.home;

import java.util.List;

public class ZhaoShangListBean {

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
        public int deleted;
        public int showed;
        public int toped;
        public int recommanded;
    }
}
