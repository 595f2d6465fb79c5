/*
 * Holds a code, a msg and a list of entries, each carrying text fields, a picture string and a
 * list of labels.
 */
package com.landemex.domain.mine.collect;

import java.util.List;

public class CollectAnswer {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String nickName;
        public String description;
        public String picture;
        public String content;
        public List<String> label;
    }
}
