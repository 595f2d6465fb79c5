/*
 * Public-field holder: a code, a message and a list of shops, each with an id, a name and a logo.
 */
package com.landemex.domain.mine.collect;

import java.util.List;

/** The user's favourite shops. */
public class CollectMall {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String shopName;
        public String shopLogo;
    }
}
