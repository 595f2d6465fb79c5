/*
 * Holds a code, a msg and a list of crtTime and phone entries.
 */
package com.landemex.domain.mine;

import java.util.List;

public class InviteFriendBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String crtTime;
        public String phone;
    }
}
