/*
 * Response model holding code, msg and a list of DataBean entries. Each entry carries answer and
 * content text, a description, id, crtTime and questionTime strings, and the fields nickname,
 * avatar and questionUserId.
 */
package com.landemex.bean.my;

import java.util.List;

public class MyAnswer {

    public int code;
    public String msg;

    public List<DataBean> data;

    public static class DataBean {
        public String answer;
        public String content;
        public String crtTime;
        public String id;
        public String nickname;
        public String questionTime;
        public String avatar;
        public String description;
        public String questionUserId;
    }
}
