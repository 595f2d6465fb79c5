package com.landemex.domain.mine;

import java.util.List;

/** Number of the user's orders in each status (0 to 3). */
public class OrderNumList {

    public int code;
    public String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int status;
        public int nums;

        public int getStatus() {
            return status;
        }
    }
}
