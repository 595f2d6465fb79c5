package com.landemex.domain.home;

import java.util.List;

/** A list of shop goods: id, name, price and picture url. */
public class GoodsList {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String name;
        public double price;
        public String url;
    }
}
