/*
 * Wraps any value with a selection flag; the one-argument constructor leaves the value unselected.
 */
package com.landemex.domain;

public class SelectTBean<T> {
    public boolean isSel = false;

    public T data;

    public SelectTBean(boolean isSel, T data) {
        this.isSel = isSel;
        this.data = data;
    }

    public SelectTBean(T data) {
        this.data = data;
    }

}
