/*
 * Code and message plus one record holding typeTpUrl and a foodList; each food has an int type,
 * name, foodId, image, a double weight with its unit, and phyName.
 */
package com.landemex.domain.home;

import java.util.List;

public class FoodBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String typeTpUrl;
        public List<FoodListBean> foodList;

        public static class FoodListBean {

            public int type;
            public String name;
            public String foodId;
            public String image;
            public double weight;
            public String unit;
            public String phyName;
        }
    }
}
