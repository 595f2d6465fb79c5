/*
 * Response holding err, msg and a dataArray of points. Each point has an spo2h string with a dates
 * string.
 */
package com.landemex.bean.newui;

import java.util.List;

public class XueYangBean {

    public int err;
    public String msg;
    public List<DataArray> dataArray;

    public class DataArray {

        public String spo2h;
        public String dates;
    }
}
