// Stand-in for the Easemob IM SDK: EMGroupManager. Groups live on the IM relay (created there by
// ImRelay.putGroup or POST /im/group/put); this client keeps the joined groups it last fetched,
// per user, for getAllGroups/getGroup.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public class EMGroupManager {
    private final EMClient client;
    private final Map<String, Map<String, EMGroup>> stores = new HashMap<>();
    private Map<String, EMGroup> groups = new LinkedHashMap<>();

    EMGroupManager(EMClient client) { this.client = client; }

    synchronized void reset() {
        stores.clear();
        groups = new LinkedHashMap<>();
    }

    synchronized void switchUser(String user) {
        groups = user == null ? new LinkedHashMap<>() : stores.computeIfAbsent(user, k -> new LinkedHashMap<>());
    }

    public synchronized List<EMGroup> getAllGroups() { return new ArrayList<>(groups.values()); }

    public synchronized EMGroup getGroup(String groupId) { return groupId == null ? null : groups.get(groupId); }

    /** Joined groups stay in memory for the run; nothing to load. */
    public void loadAllGroups() {}

    public List<EMGroup> getJoinedGroupsFromServer() throws HyphenateException {
        return getJoinedGroupsFromServer(0, 0);
    }

    public List<EMGroup> getJoinedGroupsFromServer(int pageIndex, int pageSize) throws HyphenateException {
        String user = client.requireUser();
        JSONObject r = ImTransport.get("im/groups", "user", user);
        JSONArray arr = r.optJSONArray("groups");
        List<EMGroup> all = new ArrayList<>();
        if (arr != null) for (int i = 0; i < arr.length(); i++) {
            JSONObject o = arr.optJSONObject(i);
            if (o != null) all.add(EMGroup.fromJson(o));
        }
        synchronized (this) {
            if (user.equals(client.getCurrentUser())) {
                groups.clear();
                for (EMGroup g : all) groups.put(g.getGroupId(), g);
            }
        }
        if (pageSize <= 0) return all;
        int from = Math.max(0, (pageIndex <= 0 ? 0 : pageIndex - 1) * pageSize);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    public void asyncGetJoinedGroupsFromServer(EMValueCallBack<List<EMGroup>> callback) {
        asyncGetJoinedGroupsFromServer(0, 0, callback);
    }

    public void asyncGetJoinedGroupsFromServer(int pageIndex, int pageSize, EMValueCallBack<List<EMGroup>> callback) {
        client.worker.execute(() -> {
            try {
                List<EMGroup> r = getJoinedGroupsFromServer(pageIndex, pageSize);
                if (callback != null) client.runOnMain(() -> callback.onSuccess(r));
            } catch (HyphenateException e) {
                client.fail(callback, e);
            }
        });
    }

    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        client.requireUser();
        JSONObject r = ImTransport.get("im/group", "id", groupId);
        JSONObject o = r.optJSONObject("group");
        if (o == null) throw new HyphenateException(EMError.GROUP_INVALID_ID, "group not found: " + groupId);
        EMGroup g = EMGroup.fromJson(o);
        synchronized (this) {
            if (g.getMembers().contains(client.getCurrentUser())) groups.put(g.getGroupId(), g);
        }
        return g;
    }

    /**
     * Here fetchMembers is ignored and the member list is whatever the relay returns; in the SDK
     * this flag decides whether the member list is fetched along with the group.
     */
    public EMGroup getGroupFromServer(String groupId, boolean fetchMembers) throws HyphenateException {
        return getGroupFromServer(groupId);
    }

    public void asyncGetGroupFromServer(String groupId, EMValueCallBack<EMGroup> callback) {
        client.worker.execute(() -> {
            try {
                EMGroup g = getGroupFromServer(groupId);
                if (callback != null) client.runOnMain(() -> callback.onSuccess(g));
            } catch (HyphenateException e) {
                client.fail(callback, e);
            }
        });
    }

    /** A page of member ids; the cursor is the index of the next page ("" when done). */
    public void asyncFetchGroupMembers(String groupId, String cursor, int pageSize, EMValueCallBack<EMCursorResult<String>> callback) {
        client.worker.execute(() -> {
            try {
                List<String> members = getGroupFromServer(groupId).getMembers();
                int from = 0;
                try { from = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor); } catch (NumberFormatException ignored) { }
                int to = Math.min(members.size(), from + (pageSize <= 0 ? 20 : pageSize));
                EMCursorResult<String> r = new EMCursorResult<>();
                r.setData(from >= members.size() ? new ArrayList<>() : new ArrayList<>(members.subList(from, to)));
                r.setCursor(to < members.size() ? Integer.toString(to) : "");
                if (callback != null) client.runOnMain(() -> callback.onSuccess(r));
            } catch (HyphenateException e) {
                client.fail(callback, e);
            }
        });
    }
}
