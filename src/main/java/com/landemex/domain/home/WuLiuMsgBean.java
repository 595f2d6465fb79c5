/*
 * Code and message plus a list of orders, each with orderId, orderCode, state, acceptTime and its
 * goods. A goods entry has name, imageUrl, an int productNum, a double productPrice and productId.
 */
package com.landemex.domain.home;

import java.util.List;

public class WuLiuMsgBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String orderId;
        public String orderCode;
        public String state;
        public String acceptTime;
        public List<GoodsBean> goods;

        public static class GoodsBean {

            public String name;
            public String imageUrl;
            public int productNum;
            public double productPrice;
            public String productId;
        }
    }
}
