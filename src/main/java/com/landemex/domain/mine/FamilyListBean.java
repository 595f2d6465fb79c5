package com.landemex.domain.mine;

import java.io.Serializable;
import java.util.List;

/**
 * The user's family members. A member (DataBean) is passed to the member screen in a Bundle, so it
 * and its parts are Serializable.
 */
public class FamilyListBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String id;
        public String avatar;
        public String nickname;
        public String phone;
        /** 1 male, 2 female. */
        public int sex;
        public String birthday;
        public String phyId;
        public String phyName;
        public int relationshipType;
        public String relationshipTypeName;
        public List<ChronicDiseaseBean> chronicDisease;
        public List<NormalDiseaseBean> normalDisease;

        public static class ChronicDiseaseBean implements Serializable {
            public String id;
            public String name;
        }

        public static class NormalDiseaseBean implements Serializable {
            public String id;
            public String name;
        }
    }
}
