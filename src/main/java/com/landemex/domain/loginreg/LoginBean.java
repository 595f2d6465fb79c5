/*
 * Serializable holder of a code, a msg and a DataBean of profile fields; DataBean must be
 * Serializable too, because serializing the outer object also writes the data object it
 * references.
 */
package com.landemex.domain.loginreg;

import java.io.Serializable;

public class LoginBean  implements Serializable{
   public int code;
   public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        public String  id;
        public String  phone;
        public int     sex;
        public String  birthday;
        public String  nickname;
        public String  email;
        public String  imToken;
        public String  phyName;
        public String  fid;
        public String avatar;

    }
}
