/*
 * Holds string keys and action names shared across the app, in addition to those inherited from
 * EaseConstant.
 */
package com.elrezo.medicalchatofsales.config;

import com.hyphenate.easeui.EaseConstant;

/**
 * 类的描述: 常量配置
 */

public class Constant extends EaseConstant {
    public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
    public static final String GROUP_USERNAME = "item_groups";
    public static final String CHAT_ROOM = "item_chatroom";
    public static final String CHAT_ROBOT = "item_robots";
    public static final String ACCOUNT_REMOVED = "account_removed";
    public static final String ACCOUNT_CONFLICT = "conflict";

    /**
     * These are broadcast action names, so every sender and receiver must use these exact strings.
     */
    public static final String ACTION_GROUP_CHANAGED = "action_group_changed";
    public static final String ACTION_CONTACT_CHANAGED = "action_contact_changed";
    public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";
}
