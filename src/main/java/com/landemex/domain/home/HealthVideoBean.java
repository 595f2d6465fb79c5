/*
 * Serializable code, message and list of entries with url, title, picture, label, lessionDescribe,
 * play and press counts, a deleted flag and crtTime; the nested class is Serializable too.
 */
package com.landemex.domain.home;

import java.io.Serializable;
import java.util.List;

/**
 * 视频内容
 */
public class HealthVideoBean  implements Serializable {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean  implements Serializable {

        public String id;
        public String url;
        public String title;
        public String picture;
        public String label;
        public int deleted;
        public String lessionDescribe;
        public int playNumber;
        public int pressNumber;
        public String crtTime;
    }
}
