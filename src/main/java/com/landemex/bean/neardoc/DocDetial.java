/*
 * Maps the reply for one doctor: a status code, the doctor's details, and a list of shift slots,
 * each with a date and a start and end time held as strings. Every field is private and read
 * through a getter, and the class has no setters.
 */
package com.landemex.bean.neardoc;

import java.io.Serializable;
import java.util.List;

/** A doctor of the hospital service and the times they see patients. DataBean goes to the booking screen in an Intent, so it is Serializable. */
public class DocDetial {

    private int code;
    private DataBean data;
    /**
     * Sits beside data, not inside it, and ShiftTimeBean is not Serializable, so the shifts do not
     * travel with DataBean in an Intent.
     */
    private List<ShiftTimeBean> shift_time;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public List<ShiftTimeBean> getShift_time() {
        return shift_time;
    }

    public static class DataBean implements Serializable {
        private String name;
        private String position;
        private String photo;
        private String hospital;
        /**
         * Held as a string, not a number, so a caller that does arithmetic with it must parse it
         * first.
         */
        private String reserve_money;
        private String work_abstract;

        public String getName() {
            return name;
        }

        public String getPosition() {
            return position;
        }

        public String getPhoto() {
            return photo;
        }

        public String getHospital() {
            return hospital;
        }

        public String getReserve_money() {
            return reserve_money;
        }

        public String getWork_abstract() {
            return work_abstract;
        }
    }

    public static class ShiftTimeBean {
        private String date;
        private String starttime;
        private String endtime;

        public String getDate() {
            return date;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }
    }
}
