/*
 * Code and message plus a list of types, each with an id, name and imageUrl.
 */
package com.landemex.domain.home;

import java.util.List;

public class FoodTypeBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String name;
        public String imageUrl;
    }
}
