/*
 * Public-field holder: a code, a message and a list of entries, each with a foodId, a name and an
 * image.
 */
package com.landemex.domain.mine.collect;

import java.util.List;

/** The user's favourite foods. */
public class CollectShiCai {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String foodId;
        public String name;
        public String image;
    }
}
