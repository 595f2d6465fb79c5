/*
 * Public-field holder for a code, a msg and a nested token.
 */
package com.landemex.domain.loginreg;

public class AuthLogin {
     public int     code;
    public String  msg;
    public DataBean data;

    public static class DataBean {
       public String token;
    }
}
