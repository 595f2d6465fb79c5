/*
 * Holds one public int field, staus, which defaults to 0 when unset.
 */
package com.landemex.even;

public class UserChangeEven {
      public   int staus ;
}
