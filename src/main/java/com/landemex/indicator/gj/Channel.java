package com.landemex.indicator.gj;

/** A channel of the horizontal navigation bar: its name. */
public class Channel extends BaseChannel<Channel> {

    private String channelName;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
