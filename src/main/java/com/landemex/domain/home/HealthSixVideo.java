/*
 * Code and message plus a list of entries with id, url, title, picture, label and lessionDescribe
 * strings.
 */
package com.landemex.domain.home;

import java.util.List;

public class HealthSixVideo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String url;
        public String title;
        public String picture;
        public String label;
        public String lessionDescribe;
    }

}
