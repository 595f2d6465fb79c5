/*
 * Public-field holder: a code and a message wrap the user's profile fields, the constitution id
 * and name, the special-group name and two disease lists.
 */
package com.landemex.domain.health;

import java.util.List;

/**
 * Answer of the health-attribute request: the user's constitution, special group and diseases.
 */
public class HealthInfoBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String avatar;
        public String nickname;
        public String phone;
        /** 1 male, 2 female. */
        public int sex;
        public String phyId;
        public String phyName;
        public String specialTypeName;
        /**
         * Entries have the same id-and-name shape as the disease lists in DisListBean.
         */
        public List<ChronicDiseaseBean> chronicDisease;
        public List<NormalDiseaseBean> normalDisease;

        public static class ChronicDiseaseBean {
            public String id;
            public String name;
        }

        public static class NormalDiseaseBean {
            public String id;
            public String name;
        }
    }
}
