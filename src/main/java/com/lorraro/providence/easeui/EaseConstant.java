package com.lorraro.providence.easeui;

/**
 * Chat types as the chat screens pass them: 1 single chat, 2 group, 3 chat room.
 */
public class EaseConstant {
    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
    public static final int CHATTYPE_CHATROOM = 3;
}
