/*
 * Generic code, message and payload holder, where the payload type is T.
 */
package com.landemex.domain;

public class ComResult<T> {
    public int code;
    public String msg;
    public T data;
}
