/*
 * Code and message plus a list of labels, each with id, text, contact count, audit times and a
 * deleted flag; both levels are Serializable.
 */
package com.landemex.domain.health;

import java.io.Serializable;
import java.util.List;

public class AnswerLableBean implements Serializable {
    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable{
        public boolean isSelect;
        public String id;
        public String label;
        public int contactNum;
        public String crtTime;
        public String updTime;
        public int deleted;
    }
}
