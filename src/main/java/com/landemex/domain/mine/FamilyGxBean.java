/*
 * Code, msg and dictLabel/dictValue pairs; non-static DataBean instances need an enclosing
 * FamilyGxBean.
 */
package com.landemex.domain.mine;

import java.util.List;

public class FamilyGxBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public class DataBean {

        public String dictLabel;
        public String dictValue;
    }
}
