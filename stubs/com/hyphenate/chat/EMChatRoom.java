// Stand-in for the Easemob IM SDK: EMChatRoom, a chat room as the relay describes it (members
// are the users who joined).
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public class EMChatRoom {
    private String id = "";
    private String name = "";
    private String description = "";
    private String owner = "";
    private String announcement = "";
    private final List<String> members = new ArrayList<>();
    /**
     * Fixed at 5000 and never read from JSON, unlike the SDK, which takes the limit from the
     * server.
     */
    private int maxUsers = 5000;

    public EMChatRoom() {}

    public EMChatRoom(String roomId) { this.id = roomId == null ? "" : roomId; }

    public EMChatRoom(String roomId, String roomName) {
        this(roomId);
        this.name = roomName == null ? "" : roomName;
    }

    static EMChatRoom fromJson(JSONObject o) {
        EMChatRoom r = new EMChatRoom(o.optString("id"), o.optString("name", ""));
        r.owner = o.optString("owner", "");
        r.description = o.optString("description", "");
        r.announcement = o.optString("announcement", "");
        JSONArray m = o.optJSONArray("members");
        if (m != null) for (int i = 0; i < m.length(); i++) r.members.add(m.optString(i));
        return r;
    }

    synchronized void memberJoined(String user) { if (!members.contains(user)) members.add(user); }

    synchronized void memberExited(String user) { members.remove(user); }

    public String getId() { return id; }

    public String getName() { return name.isEmpty() ? id : name; }

    public String getDescription() { return description; }

    public String getOwner() { return owner; }

    /**
     * Always empty here, as are the lists below, and no room is ever all muted, whereas the SDK
     * reports what the server sent.
     */
    public List<String> getAdminList() { return new ArrayList<>(); }

    public synchronized int getMemberCount() { return members.size(); }

    public int getMaxUsers() { return maxUsers; }

    public synchronized List<String> getMemberList() { return new ArrayList<>(members); }

    public List<String> getBlackList() { return new ArrayList<>(); }

    public List<String> getBlacklist() { return new ArrayList<>(); }

    public Map<String, Long> getMuteList() { return new HashMap<>(); }

    public List<String> getWhiteList() { return new ArrayList<>(); }

    public List<String> getWhitelist() { return new ArrayList<>(); }

    public boolean isAllMemberMuted() { return false; }

    public String getAnnouncement() { return announcement; }

    @Override
    public String toString() { return "chatroom{" + id + ", " + getMemberCount() + " members}"; }
}
