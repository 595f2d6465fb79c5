package com.landemex.domain.mine;

/**
 * Answer of the user-info request: the profile of the user asked for.
 */
public class UserInfo {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String id;
        public String avatar;
        public String nickname;
        public String phone;
        /** 1 male, 2 female, 0 not set. */
        public int sex;
        public String birthday;
        /** 0 when no WeChat account is bound. */
        public int isBind;
        public String phyName;
    }
}
