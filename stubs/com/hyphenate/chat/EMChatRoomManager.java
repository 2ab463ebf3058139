// Stand-in for the Easemob IM SDK: EMChatRoomManager. Joining goes to the relay (rooms are made on
// first join); room messages reach the users who joined. Member join/exit events from the relay
// are given to the change listeners on the main thread.
package com.hyphenate.chat;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

public class EMChatRoomManager {
    private final EMClient client;
    private final List<EMChatRoomChangeListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, EMChatRoom> rooms = new HashMap<>();

    EMChatRoomManager(EMClient client) { this.client = client; }

    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeChatRoomChangeListener(EMChatRoomChangeListener listener) { listeners.remove(listener); }

    public void removeChatRoomListener(EMChatRoomChangeListener listener) { listeners.remove(listener); }

    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        client.worker.execute(() -> {
            try {
                String user = client.requireUser();
                if (roomId == null || roomId.isEmpty()) {
                    throw new HyphenateException(com.hyphenate.EMError.CHATROOM_INVALID_ID, "invalid chat room id");
                }
                JSONObject r = ImTransport.post("im/chatroom/join", new JSONObject().put("user", user).put("room", roomId));
                EMChatRoom room = EMChatRoom.fromJson(r.optJSONObject("room") == null ? new JSONObject().put("id", roomId) : r.optJSONObject("room"));
                synchronized (this) { rooms.put(roomId, room); }
                if (callback != null) client.runOnMain(() -> callback.onSuccess(room));
            } catch (HyphenateException e) {
                client.fail(callback, e);
            } catch (org.json.JSONException e) {
                client.fail(callback, new HyphenateException(com.hyphenate.EMError.GENERAL_ERROR, e.toString()));
            }
        });
    }

    public void leaveChatRoom(String roomId) {
        String user = client.getCurrentUser();
        if (roomId == null || user == null) return;
        synchronized (this) { rooms.remove(roomId); }
        client.worker.execute(() -> {
            try {
                ImTransport.post("im/chatroom/leave", new JSONObject().put("user", user).put("room", roomId));
            } catch (Exception ignored) {
                // best effort, as in the SDK
            }
        });
        if (client.getOptions().isDeleteMessagesAsExitChatRoom()) client.chatManager().deleteConversation(roomId, true);
    }

    /** The room as last joined or fetched; null if this client never joined it. */
    public synchronized EMChatRoom getChatRoom(String roomId) { return roomId == null ? null : rooms.get(roomId); }

    public EMChatRoom fetchChatRoomFromServer(String roomId) throws HyphenateException {
        client.requireUser();
        JSONObject o = ImTransport.get("im/chatroom", "room", roomId).optJSONObject("room");
        if (o == null) throw new HyphenateException(com.hyphenate.EMError.CHATROOM_INVALID_ID, "chat room not found: " + roomId);
        EMChatRoom room = EMChatRoom.fromJson(o);
        synchronized (this) { rooms.put(roomId, room); }
        return room;
    }

    synchronized void reset() {
        listeners.clear();
        rooms.clear();
    }

    void onLogout() {
        synchronized (this) { rooms.clear(); }
    }

    void onEvents(JSONArray events) {
        for (int i = 0; i < events.length(); i++) {
            JSONObject e = events.optJSONObject(i);
            if (e == null || !"chatroom".equals(e.optString("event"))) continue;
            String roomId = e.optString("room");
            String user = e.optString("user");
            EMChatRoom room = getChatRoom(roomId);
            String name = room == null ? roomId : room.getName();
            if ("join".equals(e.optString("action"))) {
                if (room != null) room.memberJoined(user);
                for (EMChatRoomChangeListener l : listeners) client.runOnMain(() -> l.onMemberJoined(roomId, user));
            } else if ("leave".equals(e.optString("action"))) {
                if (room != null) room.memberExited(user);
                for (EMChatRoomChangeListener l : listeners) client.runOnMain(() -> l.onMemberExited(roomId, name, user));
            }
        }
    }
}
