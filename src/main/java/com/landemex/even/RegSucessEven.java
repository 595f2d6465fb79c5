/*
 * Holds two public strings, account and pwd, both null until set.
 */
package com.landemex.even;

public class RegSucessEven {
    public String account;
    public String pwd;
}
