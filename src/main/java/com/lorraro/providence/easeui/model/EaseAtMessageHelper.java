/*
 * Singleton state for group "@" mentions. toAtUserList collects the members picked while typing,
 * with each name kept once. getAtMessageUsernames keeps those that the text still names, by
 * nickname or by user name. atMeGroupList holds group ids. Every method that reads or changes
 * either collection synchronizes on the instance.
 */
package com.lorraro.providence.easeui.model;

import com.lorraro.providence.easeui.domain.EaseUser;
import com.lorraro.providence.easeui.utils.EaseUserUtils;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * "@" mentions in group chats: the members picked while typing, and the groups in which the
 * current user was mentioned.
 */
public final class EaseAtMessageHelper {
    private static EaseAtMessageHelper instance;
    private final List<String> toAtUserList = new ArrayList<>();
    private final Set<String> atMeGroupList = new HashSet<>();

    private EaseAtMessageHelper() {
    }

    public static synchronized EaseAtMessageHelper get() {
        if (instance == null) instance = new EaseAtMessageHelper();
        return instance;
    }

    /**
     * Null is ignored, and so are repeats, so each name appears once, in picking order.
     */
    public synchronized void addAtUser(String username) {
        if (username != null && !toAtUserList.contains(username)) toAtUserList.add(username);
    }

    /** Whether the text still mentions one of the picked members ("@" plus the shown name). */
    public synchronized boolean containsAtUsername(String content) {
        // Re-enters the same monitor through getAtMessageUsernames.
        return !getAtMessageUsernames(content).isEmpty();
    }

    public boolean containsAtAll(String content) {
        return content != null && (content.contains("@all") || content.contains("@所有人"));
    }

    /** The picked members the text still mentions. */
    public synchronized List<String> getAtMessageUsernames(String content) {
        List<String> list = new ArrayList<>();
        if (content == null || content.isEmpty()) return list;
        for (String username : toAtUserList) {
            EaseUser user = EaseUserUtils.getUserInfo(username);
            // Without user info, the user name also serves as the shown name.
            String name = user != null ? user.getNickname() : username;
            // Either form counts: member u1 shown as Ann stays in the list for both "@Ann" and
            // "@u1".
            if (content.contains("@" + name) || content.contains("@" + username)) list.add(username);
        }
        return list;
    }

    public JSONArray atListToJsonArray(List<String> atList) {
        JSONArray array = new JSONArray();
        if (atList != null) for (String s : atList) array.put(s);
        return array;
    }

    public synchronized void removeAtMeGroup(String groupId) {
        atMeGroupList.remove(groupId);
    }

    public synchronized void cleanToAtUserList() {
        toAtUserList.clear();
    }
}
