/*
 * Holds name and id, both set by its only constructor, which requires both.
 */
package com.landemex.even;

public class TzMessageEvent {
    public  String name,id;

    public TzMessageEvent(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
