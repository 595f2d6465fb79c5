/*
 * Code and message plus a list of records, each with int high and low values, heartRate, result
 * with resultName, device, terminal and crtTime.
 */
package com.landemex.domain.health;

import java.util.List;

public class HealthXueYaRecordBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String userId;
        public int deviceType;
        public int terminal;
        public int high;
        public int low;
        public int result;
        public int heartRate;
        public String crtTime;
        public int deleted;
        public String resultName;
    }
}
