/*
 * Code and message plus a list of records with int oxygen and heartRate and a result with
 * resultName; here deviceType is a String, unlike the int used in the other record beans.
 */
package com.landemex.domain.health;

import java.util.List;

public class HealthXueYangRecordBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String userId;
        public String deviceType;
        public int terminal;
        public int oxygen;
        public int result;
        public int heartRate;
        public String crtTime;
        public int deleted;
        public String resultName;
    }
}
