package com.landemex.domain.home;

import java.util.List;

/**
 * Answer of the banner request. sort 0 opens a shop goods page (its id in name), other sorts the
 * solar-term recipes.
 */
public class BannerBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String imageUrl;
        private int sort;
        public String name;
        public String link;

        public String getImageUrl() {
            return imageUrl;
        }

        public int getSort() {
            return sort;
        }
    }
}
