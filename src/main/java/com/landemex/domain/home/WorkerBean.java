/*
 * Code and message plus a list of records with area, name, jobNumber, picture, phone, department,
 * duty, supPhone, audit fields and a deleted flag.
 */
package com.landemex.domain.home;

import java.util.List;

/**
 * 全部配送员信息
 */
public class WorkerBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String area;
        public String name;
        public String jobNumber;
        public String picture;
        public String phone;
        public String department;
        public String duty;
        public String crtTime;
        public String crtUser;
        public String updTime;
        public int deleted;
        public String supPhone;
    }
}
