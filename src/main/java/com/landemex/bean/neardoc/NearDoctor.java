/*
 * Maps the doctor-list reply: a status code and, for each doctor, a numeric id, a name, a photo
 * address and a work summary, all read through getters.
 */
package com.landemex.bean.neardoc;

import java.util.List;

/** The doctors of one hospital. */
public class NearDoctor {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An int, so while the field is unset it reads 0.
         */
        private int id;
        private String name;
        private String photo;
        private String work_abstract;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public String getWork_abstract() {
            return work_abstract;
        }
    }
}
