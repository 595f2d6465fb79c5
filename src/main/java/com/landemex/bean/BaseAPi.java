/*
 * Base response holding an err code and a msg. It is Serializable, so instances can be stored in a
 * Bundle.
 */
package com.landemex.bean;

import java.io.Serializable;

public class BaseAPi implements Serializable {
    public int err;
    public String msg;
}
