/*
 * Code and message plus a list of entries with user id, content, time, nickname, avatar, picture
 * and an int toped flag.
 */
package com.landemex.domain.home;

import java.util.List;

public class AnswerDetialListBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String userId;
        public String content;
        public String crtTime;
        public String nickname;
        public String avatar;
        public String picture;
        public int toped;
    }
}
