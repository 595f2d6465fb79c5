/*
 * Response model: top-level code, msg, sid and current, plus one nested object. That object holds
 * a symptom id, an in-app URL, share details and a list of symptoms, each with its own question
 * list. The nested classes are inner, not static, so creating one directly in Java needs an
 * enclosing instance.
 */
package com.landemex.bean;

import java.util.List;

public class AskAboutOtherApi {

    public String current;
    /**
     * Despite its name, this field holds a single object, not a collection.
     */
    public AskAboutOtherBean list;
    public int code;
    public String msg;
    public String sid;

    public class AskAboutOtherBean {

        public int symptomId;
        public String innerAppURL;
        public ShareObj shareObj;
        public List<SymptomBean> symptomList;

        public class ShareObj {

            public String shareContent;
            public String shareImg;
            public String shareTitle;
            public String shareURL;
        }

        public class SymptomBean {

            public String channel;
            /**
             * probability is held as a whole int.
             */
            public int probability;
            public String name;
            public String suggest;
            public List<QuestionBean> questions;


            public class QuestionBean {

                public String id;
                public String word;
                public String question;

            }
        }
    }
}
