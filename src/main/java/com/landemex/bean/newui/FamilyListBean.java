package com.landemex.bean.newui;

/**
 * One family member in the old family list: the member (name, sex, age, constitution in mid,
 * special group in mtime) and the diseases as JSON objects of id to name.
 */
public class FamilyListBean {

    private NewFamilyBean newFamily;
    private String disChronic;
    private String disCommon;

    public NewFamilyBean getNewFamily() {
        return newFamily;
    }

    public String getDisChronic() {
        return disChronic;
    }

    public String getDisCommon() {
        return disCommon;
    }

    public static class NewFamilyBean {
        private String familyName;
        private String sex;
        private String age;
        private String mid;
        private String mtime;

        public String getFamilyName() {
            return familyName;
        }

        public String getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getMid() {
            return mid;
        }

        public String getMtime() {
            return mtime;
        }
    }
}
