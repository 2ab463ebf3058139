// Stand-in for the Easemob IM SDK: EMMessageListener. The stand-in calls it on the main thread
// when the relay hands this client messages (onMessageReceived / onCmdMessageReceived) or recalls.
package com.hyphenate;

import com.hyphenate.chat.EMGroupReadAck;
import com.hyphenate.chat.EMMessage;
import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    default void onCmdMessageReceived(List<EMMessage> messages) {}

    default void onMessageRead(List<EMMessage> messages) {}

    default void onGroupMessageRead(List<EMGroupReadAck> groupMessageAcks) {}

    default void onReadAckForGroupMessageUpdated() {}

    default void onMessageDelivered(List<EMMessage> messages) {}

    default void onMessageRecalled(List<EMMessage> messages) {}

    default void onMessageChanged(EMMessage message, Object change) {}
}
