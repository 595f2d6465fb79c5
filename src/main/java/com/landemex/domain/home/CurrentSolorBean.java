/*
 * Serializable code and message with one record: id, name, title, tpurl, disable and able strings,
 * content, audit fields, a deleted flag, and startDate and endDate kept as strings.
 */
package com.landemex.domain.home;

import java.io.Serializable;

public class CurrentSolorBean  implements Serializable {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {

        public String id;
        public String name;
        public String title;
        public String tpurl;
        public String disable;
        public String able;
        public String content;
        public String crtTime;
        public String crtUser;
        public String updTime;
        public int deleted;
        public String startDate;
        public String endDate;
    }
}
