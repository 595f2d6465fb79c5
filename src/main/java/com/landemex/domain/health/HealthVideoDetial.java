/*
 * Public-field holder: a code, a message and the data of one lesson video, which getData also
 * returns.
 */
package com.landemex.domain.health;

import java.util.List;

/** One health lesson (讲堂) video. */
public class HealthVideoDetial {

    public int code;
    public String msg;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String id;
        public String title;
        public String picture;
        public String url;
        public String lessionDescribe;
        public int playNumber;
        public int pressNumber;
        public List<String> labelArg;
    }
}
