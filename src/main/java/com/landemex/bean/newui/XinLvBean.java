/*
 * Response holding err, msg and a dataArray of points. Each point is an int heartRate with a dates
 * string.
 */
package com.landemex.bean.newui;

import java.util.List;

public class XinLvBean {

    public int err;
    public String msg;
    public List<DataArray> dataArray;

    public class DataArray {

        public int heartRate;
        public String dates;
    }
}
