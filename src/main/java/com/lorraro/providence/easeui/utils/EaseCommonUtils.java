package com.lorraro.providence.easeui.utils;

import android.os.Environment;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.lorraro.providence.easeui.EaseConstant;

/**
 * Small chat helpers shared by the chat screens and rows.
 */
public final class EaseCommonUtils {
    private EaseCommonUtils() {
    }

    /** Conversation type of a chat type: 1 single chat, 2 group, anything else a chat room. */
    public static EMConversation.EMConversationType getConversationType(int chatType) {
        if (chatType == EaseConstant.CHATTYPE_SINGLE) return EMConversation.EMConversationType.Chat;
        if (chatType == EaseConstant.CHATTYPE_GROUP) return EMConversation.EMConversationType.GroupChat;
        return EMConversation.EMConversationType.ChatRoom;
    }

    /** A big-expression message: its text is "[name]", the expression id rides as an attribute. */
    public static EMMessage createExpressionMessage(String toChatUsername, String expressioName, String identityCode) {
        EMMessage message = EMMessage.createTxtSendMessage("[" + (expressioName == null ? "" : expressioName) + "]", toChatUsername);
        if (identityCode != null) message.setAttribute("em_expression_id", identityCode);
        message.setAttribute("em_is_big_expression", true);
        return message;
    }

    /**
     * The line a voice-call notice shows, from its "messageAction": the call was cancelled by the
     * caller or refused by the callee, told from the reader's side. Other notices show their text.
     */
    public static String getVoiceChatStatusStr(EMMessage message, String text) {
        if (message == null) return text;
        String action = message.getStringAttribute("messageAction", "");
        boolean mine = message.direct() == EMMessage.Direct.SEND;
        if ("voice_cancel".equals(action)) return mine ? "已取消" : "对方已取消";
        if ("voice_refuse".equals(action)) return mine ? "已拒绝" : "对方已拒绝";
        if ("voice_Request".equals(action)) return mine ? "发起了语音通话" : "对方发起了语音通话";
        return text;
    }

    public static boolean isSdcardExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
