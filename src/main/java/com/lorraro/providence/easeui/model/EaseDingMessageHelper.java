package com.lorraro.providence.easeui.model;

import com.hyphenate.chat.EMMessage;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * "Ding" messages: group messages that ask each member for a read receipt.
 */
public final class EaseDingMessageHelper {
    /** Told when the list of members who read a ding message changes. */
    public interface IAckUserUpdateListener {
        void onUpdate(List<String> list);
    }

    private static EaseDingMessageHelper instance;
    private final Map<String, WeakReference<IAckUserUpdateListener>> listeners = new HashMap<>();

    private EaseDingMessageHelper() {
    }

    public static synchronized EaseDingMessageHelper get() {
        if (instance == null) instance = new EaseDingMessageHelper();
        return instance;
    }

    /** A group text message to {@code to} that asks for read receipts. */
    public EMMessage createDingMessage(String to, String content) {
        EMMessage message = EMMessage.createTxtSendMessage(content == null ? "" : content, to);
        message.setChatType(EMMessage.ChatType.GroupChat);
        message.setIsNeedGroupAck(true);
        return message;
    }

    public boolean isDingMessage(EMMessage message) {
        return message != null && message.getChatType() == EMMessage.ChatType.GroupChat && message.isNeedGroupAck();
    }

    /** Registers the row showing {@code message}; a later registration for the same message replaces it. */
    public synchronized void setUserUpdateListener(EMMessage message, IAckUserUpdateListener listener) {
        if (message == null || !isDingMessage(message)) return;
        if (listener == null) listeners.remove(message.getMsgId());
        else listeners.put(message.getMsgId(), new WeakReference<>(listener));
    }
}
