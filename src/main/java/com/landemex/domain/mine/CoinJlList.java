/*
 * Holder of a code, a msg and a list of entries, each with id, type, num, crtTime and detail.
 */
package com.landemex.domain.mine;

import java.util.List;

public class CoinJlList {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public int    type;
        public int    num;
        public String crtTime;
        public String detail;
    }
}
