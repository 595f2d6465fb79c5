/*
 * Code and message with one DataBean that splits results into foods, drugs and recipes lists. The
 * three nested classes have the same id, name and picture fields but are separate types, so items
 * cannot share one list without conversion.
 */
package com.landemex.domain.home;

import java.util.List;

public class SearchResultBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public List<FoodsBean> foods;
        public List<DrugsBean> drugs;
        public List<RecipesBean> recipes;

        public static class FoodsBean {

            public String id;
            public String name;
            public String picture;
        }

        public static class DrugsBean {

            public String id;
            public String name;
            public String picture;
        }

        public static class RecipesBean {

            public String id;
            public String name;
            public String picture;
        }
    }
}
