/*
 * Holds a code, a msg and one DataBean of three int totals.
 */
package com.landemex.domain.mine;

public class MineGoldNum {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int couponTotal;
        public int collectTotal;
        public int goldTotal;
    }
}
