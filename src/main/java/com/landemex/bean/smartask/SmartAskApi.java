/*
 * Maps the checker's final reply, nested two levels (list, then symptomList), each entry naming an
 * illness with a channel, a likelihood and a suggestion.
 */
package com.landemex.bean.smartask;

import java.util.List;

/** Final answer of the symptom checker: the likely illnesses. */
public class SmartAskApi {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private List<SymptomListBean> symptomList;

        public List<SymptomListBean> getSymptomList() {
            return symptomList;
        }

        public static class SymptomListBean {
            private String name;
            private String channel;
            /** Likelihood in tenths of a percent. */
            private int probability;
            private String suggest;

            public String getName() {
                return name;
            }

            public String getChannel() {
                return channel;
            }

            /**
             * Returns the raw tenths. Divide by 10.0 to get a percent, so 735 gives 73.5; integer
             * division by 10 would give 73.
             */
            public int getProbability() {
                return probability;
            }

            public String getSuggest() {
                return suggest;
            }
        }
    }
}
