package com.landemex.bean;

import java.util.List;

/** Sections (title and text) of one disease's detail. isChoose is the row's open state in the list. */
public class ApiJBXQ {

    public int code;
    public String msg;
    public List<Detail> data;

    public static class Detail {
        public String title;
        public String content;
        public boolean isChoose;
    }
}
