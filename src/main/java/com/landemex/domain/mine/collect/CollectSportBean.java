/*
 * Holds a code, a msg and a list of entries with id, title, sportDescribe, picture, url and a
 * labelArg list.
 */
package com.landemex.domain.mine.collect;

import java.util.List;

public class CollectSportBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String title;
        public String sportDescribe;
        public String picture;
        public String url;
        public List<String> labelArg;
    }
}
