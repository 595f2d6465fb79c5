/*
 * Process-wide mutable static strings; USERID starts as "userId" and the rest start null.
 */
package com.landemex.activity.neardoctor;

public class Save {
    public static String SEX;
    public static String IMGURL;
    public static String TOKEN;
    public static String USERID = "userId";
    public static String TXURL;
    public static String ISCONNECT;
}
