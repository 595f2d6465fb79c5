/*
 * Code and message plus records grouped by day; each DataBean carries a day string and its
 * hmtDetBsList of entries.
 */
package com.landemex.domain.health;

import java.util.List;

public class HealthXueTangRecordBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String day;
        public List<HmtDetBsListBean> hmtDetBsList;

        /**
         * One entry: an int sugar value, an int timeType, an int result with resultName, device
         * and terminal ids, and times.
         */
        public static class HmtDetBsListBean {

            public String id;
            public String userId;
            public int deviceType;
            public int terminal;
            public int sugar;
            public int timeType;
            public int result;
            public String meaTime;
            public String crtTime;
            public int deleted;
            public String resultName;
        }
    }
}
