/*
 * Plain holder of a single public int field, type, with no behavior.
 */
package com.landemex.even;

public class JbMessageEvent {
  public   int   type;
}
