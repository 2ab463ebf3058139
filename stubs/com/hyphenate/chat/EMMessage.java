// Stand-in for the Easemob IM SDK: EMMessage, a working replacement. A message has a type, a body,
// from/to, chat type, direction, status, read/listened flags and ext attributes; sending goes
// through EMChatManager to the relay (stubserver/ImRelay.java), whose JSON form toJson/fromJson
// write and read.
package com.hyphenate.chat;

import android.net.Uri;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;
import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicInteger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EMMessage implements Cloneable {
    public enum Type { TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD, CUSTOM }

    public enum Status { SUCCESS, FAIL, INPROGRESS, CREATE }

    public enum ChatType { Chat, GroupChat, ChatRoom }

    public enum Direct { SEND, RECEIVE }

    private static final AtomicInteger seq = new AtomicInteger();

    private Type type;
    private EMMessageBody body;
    private String from = "";
    private String to = "";
    private String msgId;
    private long msgTime;
    private long localTime;
    private ChatType chatType = ChatType.Chat;
    private Direct direct;
    private volatile Status statusValue = Status.CREATE;
    private boolean unread;
    private boolean listened;
    private boolean acked;
    private boolean delivered;
    private boolean needGroupAck;
    private int groupAckCount;
    private int progress;
    private final Map<String, Object> attributes = new LinkedHashMap<>();
    private volatile EMCallBack statusCallback;

    EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
        this.msgId = newId();
        this.msgTime = this.localTime = System.currentTimeMillis();
    }

    static String newId() {
        return System.currentTimeMillis() + String.format("%03d%04d", seq.incrementAndGet() % 1000,
                ThreadLocalRandom.current().nextInt(10000));
    }

    // ---- creation -------------------------------------------------------------------------

    public static EMMessage createSendMessage(Type type) {
        EMMessage m = new EMMessage(type, Direct.SEND);
        m.from = self();
        return m;
    }

    public static EMMessage createReceiveMessage(Type type) {
        EMMessage m = new EMMessage(type, Direct.RECEIVE);
        m.to = self();
        m.unread = true;
        return m;
    }

    private static EMMessage send(Type type, EMMessageBody body, String to) {
        EMMessage m = createSendMessage(type);
        m.body = body;
        m.to = to == null ? "" : to;
        return m;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        if (content == null || content.isEmpty()) return null;
        return send(Type.TXT, new EMTextMessageBody(content), username);
    }

    /** Same as createTxtSendMessage (the name one caller uses). */
    public static EMMessage createTextSendMessage(String content, String username) {
        return createTxtSendMessage(content, username);
    }

    public static EMMessage createVoiceSendMessage(String filePath, int timeLength, String username) {
        if (filePath == null || !new File(filePath).exists()) return null;
        return send(Type.VOICE, new EMVoiceMessageBody(new File(filePath), timeLength), username);
    }

    public static EMMessage createVoiceSendMessage(Uri fileUri, int timeLength, String username) {
        if (fileUri == null) return null;
        return send(Type.VOICE, new EMVoiceMessageBody(fileUri, timeLength), username);
    }

    public static EMMessage createImageSendMessage(String imagePath, boolean sendOriginalImage, String username) {
        if (imagePath == null || !new File(imagePath).exists()) return null;
        EMImageMessageBody b = new EMImageMessageBody(new File(imagePath));
        b.setSendOriginalImage(sendOriginalImage);
        return send(Type.IMAGE, b, username);
    }

    public static EMMessage createImageSendMessage(Uri imageUri, boolean sendOriginalImage, String username) {
        if (imageUri == null) return null;
        EMImageMessageBody b = new EMImageMessageBody(imageUri);
        b.setSendOriginalImage(sendOriginalImage);
        return send(Type.IMAGE, b, username);
    }

    public static EMMessage createVideoSendMessage(String videoPath, String thumbPath, int timeLength, String username) {
        if (videoPath == null || !new File(videoPath).exists()) return null;
        return send(Type.VIDEO, new EMVideoMessageBody(videoPath, thumbPath, timeLength, new File(videoPath).length()), username);
    }

    public static EMMessage createVideoSendMessage(Uri videoUri, String thumbPath, int timeLength, String username) {
        if (videoUri == null) return null;
        return send(Type.VIDEO, new EMVideoMessageBody(videoUri, thumbPath, timeLength, 0), username);
    }

    public static EMMessage createLocationSendMessage(double latitude, double longitude, String locationAddress, String buildingName, String username) {
        return send(Type.LOCATION, new EMLocationMessageBody(locationAddress, latitude, longitude, buildingName), username);
    }

    public static EMMessage createLocationSendMessage(double latitude, double longitude, String locationAddress, String username) {
        return createLocationSendMessage(latitude, longitude, locationAddress, null, username);
    }

    public static EMMessage createFileSendMessage(String filePath, String username) {
        if (filePath == null || !new File(filePath).exists()) return null;
        return send(Type.FILE, new EMNormalFileMessageBody(new File(filePath)), username);
    }

    public static EMMessage createFileSendMessage(Uri fileUri, String username) {
        if (fileUri == null) return null;
        return send(Type.FILE, new EMNormalFileMessageBody(fileUri), username);
    }

    static String self() {
        String u = EMClient.getInstance().getCurrentUser();
        return u == null ? "" : u;
    }

    // ---- fields ---------------------------------------------------------------------------

    public Status status() { return statusValue; }

    /** Same as status() (lets Kotlin callers write message.status = ...). */
    public Status getStatus() { return statusValue; }

    public void setStatus(Status status) { this.statusValue = status; }

    public Type getType() { return type; }

    public EMMessageBody getBody() { return body; }

    public void setBody(EMMessageBody body) { this.body = body; }

    public void addBody(EMMessageBody body) { this.body = body; }

    public long getMsgTime() { return msgTime; }

    public void setMsgTime(long msgTime) { this.msgTime = msgTime; }

    public long localTime() { return localTime; }

    public void setLocalTime(long localTime) { this.localTime = localTime; }

    public boolean isNeedGroupAck() { return needGroupAck; }

    public void setIsNeedGroupAck(boolean need) { needGroupAck = need; }

    public int groupAckCount() { return groupAckCount; }

    public void setGroupAckCount(int count) { groupAckCount = count; }

    public String getFrom() { return from; }

    public void setFrom(String from) { this.from = from == null ? "" : from; }

    public String getTo() { return to; }

    public void setTo(String to) { this.to = to == null ? "" : to; }

    public String getMsgId() { return msgId; }

    public void setMsgId(String msgId) { this.msgId = msgId; }

    public synchronized void setMessageStatusCallback(EMCallBack callback) { statusCallback = callback; }

    EMCallBack statusCallback() { return statusCallback; }

    public ChatType getChatType() { return chatType; }

    public void setChatType(ChatType chatType) { this.chatType = chatType == null ? ChatType.Chat : chatType; }

    public boolean isAcked() { return acked; }

    public void setAcked(boolean acked) { this.acked = acked; }

    public boolean isDelivered() { return delivered; }

    public void setDelivered(boolean delivered) { this.delivered = delivered; }

    public boolean isUnread() { return unread; }

    public void setUnread(boolean unread) { this.unread = unread; }

    public boolean isListened() { return listened; }

    public void setListened(boolean listened) { this.listened = listened; }

    public void setDeliverAcked(boolean acked) { delivered = acked; }

    public int progress() { return progress; }

    public void setProgress(int progress) { this.progress = progress; }

    public Direct direct() { return direct; }

    public void setDirection(Direct direct) { this.direct = direct; }

    /** The other party for a one-to-one chat; the group or room id otherwise. */
    public String conversationId() {
        if (chatType != ChatType.Chat) return to;
        return direct == Direct.SEND ? to : from;
    }

    public String getUserName() { return conversationId(); }

    // ---- ext attributes -------------------------------------------------------------------

    public void setAttribute(String key, boolean value) { put(key, value); }

    public void setAttribute(String key, int value) { put(key, value); }

    public void setAttribute(String key, long value) { put(key, value); }

    public void setAttribute(String key, float value) { put(key, value); }

    public void setAttribute(String key, double value) { put(key, value); }

    public void setAttribute(String key, JSONObject value) { put(key, value); }

    public void setAttribute(String key, JSONArray value) { put(key, value); }

    public void setAttribute(String key, String value) { put(key, value); }

    private void put(String key, Object value) {
        if (key == null || key.isEmpty()) return;
        synchronized (attributes) { attributes.put(key, value); }
    }

    private Object get(String key) throws HyphenateException {
        synchronized (attributes) {
            if (key == null || !attributes.containsKey(key)) {
                throw new HyphenateException(EMError.GENERAL_ERROR, "attribute " + key + " not found");
            }
            return attributes.get(key);
        }
    }

    public boolean getBooleanAttribute(String key) throws HyphenateException {
        Object v = get(key);
        if (v instanceof Boolean) return (Boolean) v;
        if (v instanceof Number) return ((Number) v).intValue() != 0;
        if (v instanceof String) {
            String s = ((String) v).trim();
            if (s.equalsIgnoreCase("true") || s.equals("1")) return true;
            if (s.equalsIgnoreCase("false") || s.equals("0")) return false;
        }
        throw new HyphenateException(EMError.GENERAL_ERROR, "attribute " + key + " is not a boolean");
    }

    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        try { return getBooleanAttribute(key); } catch (HyphenateException e) { return defaultValue; }
    }

    private Number number(String key) throws HyphenateException {
        Object v = get(key);
        if (v instanceof Number) return (Number) v;
        if (v instanceof String) {
            try { return Double.valueOf(((String) v).trim()); } catch (NumberFormatException ignored) { }
        }
        throw new HyphenateException(EMError.GENERAL_ERROR, "attribute " + key + " is not a number");
    }

    public int getIntAttribute(String key) throws HyphenateException { return number(key).intValue(); }

    public int getIntAttribute(String key, int defaultValue) {
        try { return getIntAttribute(key); } catch (HyphenateException e) { return defaultValue; }
    }

    public long getLongAttribute(String key) throws HyphenateException { return number(key).longValue(); }

    public long getLongAttribute(String key, long defaultValue) {
        try { return getLongAttribute(key); } catch (HyphenateException e) { return defaultValue; }
    }

    public float getFloatAttribute(String key) throws HyphenateException { return number(key).floatValue(); }

    public float getFloatAttribute(String key, float defaultValue) {
        try { return getFloatAttribute(key); } catch (HyphenateException e) { return defaultValue; }
    }

    public double getDoubleAttribute(String key) throws HyphenateException { return number(key).doubleValue(); }

    public double getDoubleAttribute(String key, double defaultValue) {
        try { return getDoubleAttribute(key); } catch (HyphenateException e) { return defaultValue; }
    }

    public String getStringAttribute(String key) throws HyphenateException {
        Object v = get(key);
        if (v == null || v == JSONObject.NULL) return null;
        return v instanceof String ? (String) v : String.valueOf(v);
    }

    public String getStringAttribute(String key, String defaultValue) {
        try { return getStringAttribute(key); } catch (HyphenateException e) { return defaultValue; }
    }

    public JSONObject getJSONObjectAttribute(String key) throws HyphenateException {
        Object v = get(key);
        if (v instanceof JSONObject) return (JSONObject) v;
        try { return new JSONObject(String.valueOf(v)); } catch (JSONException e) {
            throw new HyphenateException(EMError.GENERAL_ERROR, "attribute " + key + " is not a JSON object");
        }
    }

    public JSONArray getJSONArrayAttribute(String key) throws HyphenateException {
        Object v = get(key);
        if (v instanceof JSONArray) return (JSONArray) v;
        try { return new JSONArray(String.valueOf(v)); } catch (JSONException e) {
            throw new HyphenateException(EMError.GENERAL_ERROR, "attribute " + key + " is not a JSON array");
        }
    }

    /** A copy of the ext attributes. */
    public Map<String, Object> ext() {
        synchronized (attributes) { return new LinkedHashMap<>(attributes); }
    }

    // ---- relay JSON -----------------------------------------------------------------------

    JSONObject toJson() throws JSONException {
        JSONObject ext = new JSONObject();
        synchronized (attributes) {
            for (Map.Entry<String, Object> e : attributes.entrySet()) ext.put(e.getKey(), e.getValue());
        }
        return new JSONObject()
                .put("msgId", msgId).put("from", from).put("to", to)
                .put("chatType", chatType.name()).put("type", type.name())
                .put("time", msgTime)
                .put("body", body == null ? new JSONObject() : body.toJson())
                .put("ext", ext);
    }

    /** A received message from the relay's JSON form. */
    static EMMessage fromJson(JSONObject o, String self) {
        Type t;
        try { t = Type.valueOf(o.optString("type", "TXT")); } catch (IllegalArgumentException e) { t = Type.TXT; }
        boolean mine = self != null && self.equals(o.optString("from"));
        EMMessage m = new EMMessage(t, mine ? Direct.SEND : Direct.RECEIVE);
        m.msgId = o.optString("msgId", m.msgId);
        m.from = o.optString("from", "");
        m.to = o.optString("to", "");
        try { m.chatType = ChatType.valueOf(o.optString("chatType", "Chat")); } catch (IllegalArgumentException e) { m.chatType = ChatType.Chat; }
        m.msgTime = o.optLong("time", m.msgTime);
        m.statusValue = Status.SUCCESS;
        m.unread = !mine;
        m.delivered = true;
        JSONObject b = o.optJSONObject("body");
        if (b == null) b = new JSONObject();
        switch (t) {
            case IMAGE: m.body = EMImageMessageBody.fromJson(b); break;
            case VOICE: m.body = EMVoiceMessageBody.fromJson(b); break;
            case VIDEO: m.body = EMVideoMessageBody.fromJson(b); break;
            case FILE: m.body = EMNormalFileMessageBody.fromJson(b); break;
            case LOCATION: m.body = EMLocationMessageBody.fromJson(b); break;
            case CMD: m.body = EMCmdMessageBody.fromJson(b); break;
            case CUSTOM: m.body = EMCustomMessageBody.fromJson(b); break;
            default: m.body = EMTextMessageBody.fromJson(b); break;
        }
        JSONObject ext = o.optJSONObject("ext");
        if (ext != null) {
            for (Iterator<String> it = ext.keys(); it.hasNext(); ) {
                String k = it.next();
                m.attributes.put(k, ext.opt(k));
            }
        }
        return m;
    }

    @Override
    public Object clone() throws CloneNotSupportedException { return super.clone(); }

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + ", id:" + msgId + ", type:" + type + ", chat:" + chatType
                + ", body:" + body + ", status:" + statusValue + "}";
    }
}
