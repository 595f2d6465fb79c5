/*
 * Code and message plus a list of records with id, phyName, picture and name.
 */
package com.landemex.domain.home;

import java.util.List;

/**
 * 用户体质问诊类
 */
public class RecomdPhyBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String phyName;
        public String picture;
        public String name;
    }
}
