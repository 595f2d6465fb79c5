package com.landemex.bean;

import java.util.List;

/** First answer of the symptom checker: the session id and the symptoms to choose from. */
public class AskAboutFirstApi {

    private String sid;
    private List<ListBean> list;

    public String getSid() {
        return sid;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String word;

        public String getId() {
            return id;
        }

        public String getWord() {
            return word;
        }
    }
}
