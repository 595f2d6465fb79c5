/*
 * Holds one message: integer type and state codes, its text content and a head image URL.
 */
package com.landemex.bean;

public class AskMessageBean {

    public int type;
    public String content;
    public int state;
    public String headUrl;
}
