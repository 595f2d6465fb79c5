/*
 * Serializable code, message and list of label/value pairs.
 */
package com.landemex.domain.home;

import java.io.Serializable;
import java.util.List;

//共用key-value key value是字符串类型
public class CommonKVBean implements Serializable {

    public int code;
    public String msg;
    public List<DataBean> data;

    /**
     * Because DataBean is not static, it needs an enclosing CommonKVBean instance to be
     * constructed.
     */
    public class DataBean  implements Serializable{

        public String dictLabel;
        public String dictValue;

    }
}
