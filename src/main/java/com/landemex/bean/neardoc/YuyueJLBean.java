/*
 * Maps the appointment-record reply: a status code and one entry per appointment with its id,
 * hospital name, picture address, resident doctor and resident time.
 */
package com.landemex.bean.neardoc;

import java.util.List;

/** The user's appointments. */
public class YuyueJLBean {

    private int code;
    /**
     * While unset this is null, so a caller checks it before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /** The appointment's number at the hospital service (its result page asks by it). */
        private int id;
        private String hospitalName;
        private String picture;
        private String residentDoctor;
        private String residentTime;

        public int getId() {
            return id;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public String getPicture() {
            return picture;
        }

        public String getResidentDoctor() {
            return residentDoctor;
        }

        public String getResidentTime() {
            return residentTime;
        }
    }
}
