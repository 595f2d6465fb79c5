// Stand-in for EaseMob 2.x (com.easemob.chat): only ever a jar, not served. A chat service: plain
// in-memory model objects, no server.
package com.easemob.chat;

import java.util.ArrayList;
import java.util.List;

/** The messages exchanged with one user; a message added is unread until all are marked read. */
public class EMConversation {

    private final String userName;
    private final List<EMMessage> messages = new ArrayList<>();
    private int unreadMsgCount;

    public EMConversation(String userName) {
        this.userName = userName;
    }

    public void addMessage(EMMessage message) {
        messages.add(message);
        unreadMsgCount++;
    }

    public void markAllMessagesAsRead() {
        unreadMsgCount = 0;
    }

    public String getUserName() {
        return userName;
    }

    public int getMsgCount() {
        return messages.size();
    }

    /** The newest message, or null. */
    public EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }
}
