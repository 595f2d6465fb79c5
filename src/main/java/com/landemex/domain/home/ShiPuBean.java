/*
 * Code and message plus a list of records with id, name, picture, an att string and a label string
 * list.
 */
package com.landemex.domain.home;

import java.util.List;

/**
 * 食疗类
 */
public class ShiPuBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String name;
        public String picture;
        public String att;
        public List<String> label;
    }
}
