/*
 * Holder of a code, a msg and a list of DataBean entries, whose public fields are stored as given,
 * with no checks or defaults beyond Java's.
 */
package com.landemex.domain.mine;

import java.util.List;

public class CoinQuanList {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String name;
        public String note;
        public int type;
        /**
         * This String code belongs to each entry and is separate from the outer int code.
         */
        public String code;
        public int amount;
        public int per_limit;
        public int min_point;
        public String start_time;
        public String end_time;
        public int use_type;
        public int platform;
        public String crt_time;
        public String enable_time;
        public int member_level;
        public int count;
        public int receive_count;
    }
}
