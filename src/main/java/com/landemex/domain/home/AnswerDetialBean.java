/*
 * Code and message plus one detail record: a nested accUserQuestion with id, text, picture and
 * counts, with collectNum, avatar, nickName and labelList beside it.
 */
package com.landemex.domain.home;

import java.util.List;

public class AnswerDetialBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public AccUserQuestionBean accUserQuestion;
        public int collectNum;
        public String avatar;
        public String nickName;
        public List<String> labelList;

        public static class AccUserQuestionBean {

            public String id;
            public String userId;
            public String description;
            public String content;
            public String picture;
            public String crtTime;
            public int collectionNum;
            public int answerNum;
        }
    }
}
