/*
 * Code and message plus a list of records with user and device ids, terminal, a double value, an
 * int result with resultName, and times.
 */
package com.landemex.domain.health;

import java.util.List;

public class HealthTiWenRecordBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String userId;
        public int deviceType;
        public int terminal;
        public double value;
        public int result;
        public String meaTime;
        public String crtTime;
        public int deleted;
        public String resultName;
    }
}
