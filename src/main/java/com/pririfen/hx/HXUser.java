package com.pririfen.hx;

/** A chat contact: chat id, nickname and avatar path. */
public class HXUser {

    private String hxid;
    private String nickName;
    private String txUrl;

    public String getHxid() {
        return hxid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTxUrl() {
        return txUrl;
    }
}
