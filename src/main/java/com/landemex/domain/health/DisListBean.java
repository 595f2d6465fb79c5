/*
 * Public-field holder: a code and a message wrap data, whose two lists carry disease entries that
 * have only an id and a name.
 */
package com.landemex.domain.health;

import java.util.List;

/** All diseases the user can pick from: chronic and common ones. */
public class DisListBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public List<ChronicDiseaseBean> chronicDisease;
        public List<NormalDiseaseBean> normalDisease;

        public static class ChronicDiseaseBean {
            public String id;
            public String name;
        }

        /**
         * Fragment2 shows these names as labels in list order and posts the id of a tapped one.
         */
        public static class NormalDiseaseBean {
            public String id;
            public String name;
        }
    }
}
