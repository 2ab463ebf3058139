// Stand-in for the Easemob IM SDK: EMGroup, a group as the relay describes it (id, name, owner,
// members).
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class EMGroup {
    private final String groupId;
    private String groupName = "";
    private String description = "";
    private String owner = "";
    private String announcement = "";
    private String extension = "";
    private List<String> members = new ArrayList<>();
    private List<String> adminList = new ArrayList<>();

    EMGroup(String groupId) { this.groupId = groupId; }

    static EMGroup fromJson(JSONObject o) {
        EMGroup g = new EMGroup(o.optString("id"));
        g.groupName = o.optString("name", "");
        g.description = o.optString("description", "");
        g.owner = o.optString("owner", "");
        g.announcement = o.optString("announcement", "");
        g.extension = o.optString("extension", "");
        JSONArray m = o.optJSONArray("members");
        if (m != null) for (int i = 0; i < m.length(); i++) g.members.add(m.optString(i));
        JSONArray a = o.optJSONArray("admins");
        if (a != null) for (int i = 0; i < a.length(); i++) g.adminList.add(a.optString(i));
        return g;
    }

    public String getGroupId() { return groupId; }

    public String getGroupName() { return groupName.isEmpty() ? groupId : groupName; }

    public String groupSubject() { return getGroupName(); }

    public String getDescription() { return description; }

    public String getOwner() { return owner; }

    public List<String> getMembers() { return new ArrayList<>(members); }

    public int getMemberCount() { return members.size(); }

    public List<String> getAdminList() { return new ArrayList<>(adminList); }

    /**
     * This getter and the five below it ignore what the relay sent and give fixed values, either
     * empty lists or false; in the SDK they report the group's block, mute and allow lists and its
     * settings as last fetched from the server.
     */
    public List<String> getBlackList() { return new ArrayList<>(); }

    public List<String> getMuteList() { return new ArrayList<>(); }

    public List<String> getWhiteList() { return new ArrayList<>(); }

    public boolean isAllMemberMuted() { return false; }

    public boolean isPublic() { return false; }

    public boolean isMsgBlocked() { return false; }

    public String getExtension() { return extension; }

    public String getAnnouncement() { return announcement; }

    @Override
    public String toString() { return getGroupName(); }
}
