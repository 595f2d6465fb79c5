/*
 * Maps the nearby-hospital reply: a status code and one entry per hospital with a numeric id, the
 * name the hospital list shows, and its position.
 */
package com.landemex.bean.neardoc;

import java.util.List;

/** Hospitals near a place; latitude and longitude are decimal strings. */
public class NearHospital {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String hname;
        /**
         * Kept as text, so a caller that needs a number parses each value, for example with
         * Double.parseDouble.
         */
        private String latitude;
        private String longitude;

        public int getId() {
            return id;
        }

        public String getHname() {
            return hname;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
