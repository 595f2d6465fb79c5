/*
 * Code and message whose data holds a single suggest string.
 */
package com.landemex.domain.health;

public class HealthTestResultBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String suggest;
    }
}
