package com.landemex.domain.health;

import java.util.List;

/** The user's blood-lipid (生化) readings, newest first. */
public class HealthShengHuaRecordBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String crtTime;
        /** Grade of the reading, 0 to 3. */
        public int result;
        public String resultName;
        public String value;
        public int type;
        public String typeName;
        public String unit;
    }
}
