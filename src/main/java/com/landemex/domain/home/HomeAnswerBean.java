/*
 * Code and message plus a list of entries with user id, description, content, picture, crtTime,
 * nickName, avatar, and answerNum and collectNum counts.
 */
package com.landemex.domain.home;

import java.util.List;

public class HomeAnswerBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String userId;
        public String description;
        public String content;
        public String picture;
        public String crtTime;
        public String nickName;
        public String avatar;
        public int answerNum;
        public int collectNum;

    }
}
