// Stand-in for the Easemob IM SDK: EMConversation, a working replacement kept in memory. All of a
// conversation's messages are its local store ("DB", ordered by time); the loaded window (what
// getAllMessages returns) is the newest part of it and grows with loadMoreMsgFromDB, as in the SDK.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EMConversation {
    public enum EMConversationType { Chat, GroupChat, ChatRoom, DiscussionGroup, HelpDesk }

    public enum EMSearchDirection { UP, DOWN }

    private final String id;
    private final EMConversationType type;
    private final List<EMMessage> stored = new ArrayList<>();
    /** Index in stored of the first loaded message. */
    private int loadedFrom;
    private String extField = "";

    EMConversation(String id, EMConversationType type) {
        this.id = id;
        this.type = type;
    }

    public String conversationId() { return id; }

    public EMConversationType getType() { return type; }

    public boolean isGroup() { return type == EMConversationType.GroupChat; }

    public synchronized int getUnreadMsgCount() {
        int n = 0;
        for (EMMessage m : stored) if (m.isUnread() && m.direct() == EMMessage.Direct.RECEIVE) n++;
        return n;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage m : stored) m.setUnread(false);
    }

    public synchronized void markMessageAsRead(String msgId) {
        EMMessage m = find(msgId);
        if (m != null) m.setUnread(false);
    }

    public synchronized int getAllMsgCount() { return stored.size(); }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(stored.subList(Math.min(loadedFrom, stored.size()), stored.size()));
    }

    /** Loads up to pageSize stored messages older than startMsgId (or the newest ones when it is empty). */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        return loadMoreMsgFromDB(startMsgId, pageSize, EMSearchDirection.UP);
    }

    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize, EMSearchDirection direction) {
        int end = stored.size();
        if (startMsgId != null && !startMsgId.isEmpty()) {
            int i = indexOf(startMsgId);
            if (i < 0) return new ArrayList<>();
            end = i;
        }
        if (direction == EMSearchDirection.DOWN) {
            int from = startMsgId == null || startMsgId.isEmpty() ? 0 : end + 1;
            return new ArrayList<>(stored.subList(Math.min(from, stored.size()), Math.min(stored.size(), from + Math.max(pageSize, 0))));
        }
        int start = Math.max(0, end - Math.max(pageSize, 0));
        if (start < loadedFrom) loadedFrom = start;
        return new ArrayList<>(stored.subList(start, end));
    }

    public synchronized List<EMMessage> searchMsgFromDB(String keywords, long timeStamp, int maxCount, String from, EMSearchDirection direction) {
        List<EMMessage> out = new ArrayList<>();
        for (EMMessage m : stored) {
            if (timeStamp > 0 && (direction == EMSearchDirection.UP ? m.getMsgTime() > timeStamp : m.getMsgTime() < timeStamp)) continue;
            if (from != null && !from.isEmpty() && !from.equals(m.getFrom())) continue;
            if (keywords != null && !keywords.isEmpty()) {
                if (!(m.getBody() instanceof EMTextMessageBody) || !((EMTextMessageBody) m.getBody()).getMessage().contains(keywords)) continue;
            }
            out.add(m);
        }
        if (maxCount > 0 && out.size() > maxCount) {
            return direction == EMSearchDirection.UP ? new ArrayList<>(out.subList(out.size() - maxCount, out.size())) : new ArrayList<>(out.subList(0, maxCount));
        }
        return out;
    }

    public synchronized EMMessage getMessage(String messageId, boolean markAsRead) {
        EMMessage m = find(messageId);
        if (m != null && markAsRead) m.setUnread(false);
        return m;
    }

    public synchronized List<EMMessage> loadMessages(List<String> msgIds) {
        List<EMMessage> out = new ArrayList<>();
        if (msgIds != null) for (String id : msgIds) { EMMessage m = find(id); if (m != null) out.add(m); }
        return out;
    }

    public synchronized void removeMessage(String messageId) {
        int i = indexOf(messageId);
        if (i >= 0) {
            stored.remove(i);
            if (i < loadedFrom) loadedFrom--;
        }
    }

    public synchronized EMMessage getLastMessage() {
        return stored.isEmpty() ? null : stored.get(stored.size() - 1);
    }

    public synchronized EMMessage getLatestMessageFromOthers() {
        for (int i = stored.size() - 1; i >= 0; i--) {
            if (stored.get(i).direct() == EMMessage.Direct.RECEIVE) return stored.get(i);
        }
        return null;
    }

    /** Unloads the in-memory window; the stored messages stay. */
    public synchronized void clear() { loadedFrom = stored.size(); }

    public synchronized void clearAllMessages() {
        stored.clear();
        loadedFrom = 0;
    }

    public synchronized void setExtField(String ext) { extField = ext == null ? "" : ext; }

    public synchronized String getExtField() { return extField; }

    public static EMConversationType msgType2ConversationType(String username, EMMessage.ChatType type) {
        if (type == EMMessage.ChatType.GroupChat) return EMConversationType.GroupChat;
        if (type == EMMessage.ChatType.ChatRoom) return EMConversationType.ChatRoom;
        return EMConversationType.Chat;
    }

    /** Stores the message in time order (the SDK's insert); false if it is already there. */
    public synchronized boolean insertMessage(EMMessage msg) {
        if (msg == null || indexOf(msg.getMsgId()) >= 0) return false;
        int i = stored.size();
        while (i > 0 && stored.get(i - 1).getMsgTime() > msg.getMsgTime()) i--;
        stored.add(i, msg);
        if (i < loadedFrom) loadedFrom++;
        return true;
    }

    /** Appends the message at the end (newest). */
    public synchronized boolean appendMessage(EMMessage msg) {
        if (msg == null || indexOf(msg.getMsgId()) >= 0) return false;
        stored.add(msg);
        return true;
    }

    public synchronized boolean updateMessage(EMMessage msg) {
        if (msg == null) return false;
        int i = indexOf(msg.getMsgId());
        if (i < 0) return false;
        stored.set(i, msg);
        return true;
    }

    public String getMessageAttachmentPath() {
        return com.hyphenate.util.PathUtil.getInstance().getFilePath().getAbsolutePath() + "/" + id;
    }

    synchronized EMMessage find(String msgId) {
        int i = indexOf(msgId);
        return i < 0 ? null : stored.get(i);
    }

    private int indexOf(String msgId) {
        if (msgId == null) return -1;
        for (int i = stored.size() - 1; i >= 0; i--) if (msgId.equals(stored.get(i).getMsgId())) return i;
        return -1;
    }

    synchronized List<EMMessage> snapshot() { return Collections.unmodifiableList(new ArrayList<>(stored)); }

    @Override
    public String toString() { return "conversation{" + id + ", " + type + ", " + stored.size() + " messages}"; }
}
