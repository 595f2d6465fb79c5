/*
 * String keys shared across the app: list item ids for special conversation entries, and names of
 * extra message attributes that mark video or voice calls or a robot message type.
 */
package com.pririfen.util;

public class Constant {
    // 账号被移除
    public static final String ACCOUNT_REMOVED = "account_removed";
    // 聊天室
    public static final String CHAT_ROOM = "item_chatroom";
    public static final String CHAT_ROBOT = "item_robots";
    // 好友请求
    public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
    // 群聊
    public static final String GROUP_USERNAME = "item_groups";
    // -----------------------------扩展消息属性---------------------------------------
    // 是否是视频通话
    public static final String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";
    // 是否是语音通话
    public static final String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";
    /**
     * Extension attribute key that holds a robot message's type.
     */
    public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";
}
