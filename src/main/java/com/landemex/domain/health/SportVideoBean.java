/*
 * Serializable code, message and list of video records with url, title, picture, play and press
 * counts, ids, a description, and two string lists, diseaseIds and labelArg.
 */
package com.landemex.domain.health;

import java.io.Serializable;
import java.util.List;

public class SportVideoBean  implements Serializable {
    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean  implements Serializable {

        public String id;
        public String url;
        public String title;
        public int pressNumber;
        public String picture;
        public int playNumber;
        public String phyId;
        public String levelId;
        public String sportDescribe;
        public List<String> diseaseIds;
        public List<String> labelArg;
    }
}
