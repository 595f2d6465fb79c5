/*
 * Maps an earlier check's result: a code, then list.result, where each entry holds a symptom name,
 * its basis and a suggestion.
 */
package com.landemex.bean.smartask;

import java.util.List;

/** Result of an earlier symptom check (code 200 on success). */
public class WenZhenResultBean {

    /**
     * Success here is 200, not the 0 that BaseBean uses, so the two reply shapes cannot share one
     * success test.
     */
    private int code;
    private ListBean list;

    public int getCode() {
        return code;
    }

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {
            private String symptomName;
            private String basis;
            private String suggest;

            public String getSymptomName() {
                return symptomName;
            }

            public String getBasis() {
                return basis;
            }

            public String getSuggest() {
                return suggest;
            }
        }
    }
}
