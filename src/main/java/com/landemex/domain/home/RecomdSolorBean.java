/*
 * Code and message plus a list of records with id, name, picture and a stmName string list.
 */
package com.landemex.domain.home;

import java.util.List;

public class RecomdSolorBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String name;
        public String picture;
        public List<String> stmName;
    }
}
