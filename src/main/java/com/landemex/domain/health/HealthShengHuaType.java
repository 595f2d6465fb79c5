/*
 * Code and message plus dictionary label/value pairs, each with an isSel flag that starts false.
 */
package com.landemex.domain.health;

import java.util.List;

public class HealthShengHuaType {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public boolean isSel = false;

        public String dictLabel;
        public String dictValue;
    }
}
