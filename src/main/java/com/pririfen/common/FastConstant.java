/*
 * Groups shared constants: a charset name, two integer flags, payment request parameter values,
 * and keys and reserved names used for chat messages and contact entries. Every field is static
 * final with a literal value, so the compiler inlines these values into the code that reads them.
 */
package com.pririfen.common;

public class FastConstant {

    // the UTF-8
    public static final String UTF8 = "utf-8";

    // the SDK_PAY_FLAG
    public static final int SDK_PAY_FLAG = 1;
    // the SDK_CHECK_FLAG
    public static final int SDK_CHECK_FLAG = 2;

    // the service
    public static final String service = "mobile.securitypay.pay";
    // the payment_type
    public static final String payment_type = "1";
    // the it_b_pay
    public static final String it_b_pay = "15m";

    public final static String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";

    public final static String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";

    public final static String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";

    public static final String CHAT_ROBOT = "item_robots"; // 机器人

    public static final String GROUP_USERNAME = "item_groups";

    public static final String CHAT_ROOM = "item_chatroom";

    public static final String ACCOUNT_REMOVED = "account_removed";

    // 添加好友请求
    public static final String NEW_FRIENDS_USERNAME = "item_new_friends";

    //系统消息id
    public static final String SYSTEM_HXID="system_id";
}
