/*
 * Maps one appointment reply: a status code and a body of four int flags, plus resident_doctor and
 * resident_time as strings.
 */
package com.landemex.bean.neardoc;

/** State of one appointment; each is_* flag is 1 when it holds. */
public class YuYueDetial {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * These are ints, not booleans, so callers compare each one with 1; while a flag is unset
         * it reads 0.
         */
        private int is_cancle;
        private int is_handle;
        private int is_outdate;
        private int is_see;
        private String resident_doctor;
        private String resident_time;

        public int getIs_cancle() {
            return is_cancle;
        }

        public int getIs_handle() {
            return is_handle;
        }

        public int getIs_outdate() {
            return is_outdate;
        }

        public int getIs_see() {
            return is_see;
        }

        public String getResident_doctor() {
            return resident_doctor;
        }

        public String getResident_time() {
            return resident_time;
        }
    }
}
