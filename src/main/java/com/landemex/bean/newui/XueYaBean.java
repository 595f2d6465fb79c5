/*
 * Response holding err, msg and a dataArray of points. Each point has DBP and SBP strings with a
 * dates string.
 */
package com.landemex.bean.newui;

import java.util.List;

public class XueYaBean {

    public int err;
    public String msg;
    public List<DataArray> dataArray;

    public class DataArray {

        public String DBP;
        public String SBP;
        public String dates;
    }
}
