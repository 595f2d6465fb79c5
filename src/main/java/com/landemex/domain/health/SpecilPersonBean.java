/*
 * Code and message plus a list of dictionary entries with label, value, type, sort, CSS classes,
 * status and audit fields.
 */
package com.landemex.domain.health;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpecilPersonBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String dictCode;
        public String dictSort;
        public String dictLabel;
        public String dictValue;
        public String dictType;
        public String cssClass;
        public String listClass;
        public String isDefault;
        public String status;
        public String crtUser;
        public String crtTime;
        /**
         * Gson maps the JSON key default, which is a Java keyword, onto defaultX.
         */
        @SerializedName("default")
        public boolean defaultX;
        public boolean flag;
    }
}
