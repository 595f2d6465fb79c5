/*
 * Holds a code, a msg and a list of entries with id, name, a double price, url, labels and an int
 * status.
 */
package com.landemex.domain.mine.collect;

import java.util.List;

public class CollectShop {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String name;
        public double price;
        public String url;
        public List<String> labels;
        public int status;
    }
}
