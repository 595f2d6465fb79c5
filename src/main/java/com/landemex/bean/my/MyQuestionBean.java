/*
 * Response model holding code, msg and a list of DataBean entries. Each entry has content,
 * description, ids, nickName and avatar, int answerNum and collectionNum counts, and a
 * replyContent with its replyTime. All times are kept as strings.
 */
package com.landemex.bean.my;

import java.util.List;

public class MyQuestionBean {

    public int code;
    public String msg;

    public List<DataBean> data;

    public static class DataBean {
        public int answerNum;
        public String avatar;
        public int collectionNum;
        public String content;
        public String crtTime;
        public String description;
        public String id;
        public String nickName;
        public String replyContent;
        public String replyTime;
        public String userId;
    }
}
