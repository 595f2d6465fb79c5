/*
 * Bare code and message holder with no data payload.
 */
package com.landemex.domain.home;

public class ComResultBean {

    public int code;
    public String msg;
}
