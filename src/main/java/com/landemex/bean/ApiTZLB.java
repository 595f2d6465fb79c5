package com.landemex.bean;

import java.util.List;

/** The constitutions (体质) the user can choose from. */
public class ApiTZLB {

    public int code;
    public String msg;
    public List<Data> data;

    public static class Data {
        public String id;
        public String name;
    }
}
