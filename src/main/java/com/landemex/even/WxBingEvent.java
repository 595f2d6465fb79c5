/*
 * Holds one public int code, which stays 0 until it is assigned.
 */
package com.landemex.even;

public class WxBingEvent {
    public  int code;
}
