/*
 * Holds one public int, type, which is 0 until it is assigned.
 */
package com.landemex.even;

public class MainTabMsgEvent {
    public  int type;
}
