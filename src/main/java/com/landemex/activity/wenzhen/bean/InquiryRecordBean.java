/*
 * Holds a reply's status code and its list of past checks, each record carrying only its sid.
 * Fields have getters but no setters.
 */
package com.landemex.activity.wenzhen.bean;

import java.util.List;

/** The user's earlier symptom checks (code 200 on success). */
public class InquiryRecordBean {

    private int code;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String sid;

        public String getSid() {
            return sid;
        }
    }
}
