/*
 * Serializable code, message and list of labels with id, text, contactNum, audit times and a
 * deleted flag; unlike AnswerLableBean it has no isSelect field.
 */
package com.landemex.domain.home;

import java.io.Serializable;
import java.util.List;

public class HotAnswerLableBean implements Serializable {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean  implements Serializable {

        public String id;
        public String label;
        public int contactNum;
        public String crtTime;
        public String updTime;
        public int deleted;
    }
}
