// Stand-in for the Easemob IM SDK: EMPresence, a user's online state as the relay sees it
// (statusList {"android": 1} while the user's client is polling, {"android": 0} otherwise).
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMPresence {
    private final String publisher;
    private final Map<String, Integer> statusList;
    private final String ext;
    private final long latestTime;

    EMPresence(String publisher, boolean online, String ext, long latestTime) {
        this.publisher = publisher;
        this.statusList = new HashMap<>();
        this.statusList.put("android", online ? 1 : 0);
        this.ext = ext == null ? "" : ext;
        this.latestTime = latestTime;
    }

    public String getPublisher() { return publisher; }

    public Map<String, Integer> getStatusList() { return new HashMap<>(statusList); }

    public String getExt() { return ext; }

    public long getLatestTime() { return latestTime; }

    public long getExpiryTime() { return 0; }

    boolean online() { return Integer.valueOf(1).equals(statusList.get("android")); }

    @Override
    public String toString() { return "presence{" + publisher + ", " + statusList + "}"; }
}
