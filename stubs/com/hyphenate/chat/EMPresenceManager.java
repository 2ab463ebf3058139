// Stand-in for the Easemob IM SDK: EMPresenceManager. Online state comes from the relay (a user is
// online while their client polls it). Subscribed users are re-checked every few seconds and the
// listeners get the ones whose state changed, on the main thread.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMPresenceListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

public class EMPresenceManager {
    private final EMClient client;
    private final List<EMPresenceListener> listeners = new CopyOnWriteArrayList<>();
    private final Set<String> subscribed = new LinkedHashSet<>();
    private final Map<String, Boolean> lastOnline = new HashMap<>();

    EMPresenceManager(EMClient client) { this.client = client; }

    public void addListener(EMPresenceListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(EMPresenceListener listener) { listeners.remove(listener); }

    public void clearListeners() { listeners.clear(); }

    /**
     * Only posts onSuccess to the main thread; ext is ignored and nothing reaches the relay,
     * whereas the SDK publishes the presence to the server.
     */
    public void publishPresence(String ext, EMCallBack callback) {
        if (callback != null) client.runOnMain(callback::onSuccess);
    }

    /**
     * The expiry is ignored here, unlike the SDK, where it bounds the subscription; here users
     * stay subscribed until unsubscribed, logout or reset.
     */
    public void subscribePresences(List<String> members, long expiry, EMValueCallBack<List<EMPresence>> callback) {
        synchronized (this) { if (members != null) subscribed.addAll(members); }
        fetchPresenceStatus(members, callback);
    }

    public void unsubscribePresences(List<String> members, EMCallBack callback) {
        synchronized (this) { if (members != null) subscribed.removeAll(members); }
        if (callback != null) client.runOnMain(callback::onSuccess);
    }

    /**
     * pageNum and pageSize are ignored: every subscribed user comes back in one list, while the
     * SDK returns one page.
     */
    public void fetchSubscribedMembers(int pageNum, int pageSize, EMValueCallBack<List<String>> callback) {
        List<String> all;
        synchronized (this) { all = new ArrayList<>(subscribed); }
        if (callback != null) client.runOnMain(() -> callback.onSuccess(all));
    }

    public void fetchPresenceStatus(List<String> members, EMValueCallBack<List<EMPresence>> callback) {
        client.worker.execute(() -> {
            try {
                client.requireUser();
                List<EMPresence> r = query(members);
                synchronized (this) { for (EMPresence p : r) lastOnline.put(p.getPublisher(), p.online()); }
                if (callback != null) client.runOnMain(() -> callback.onSuccess(r));
            } catch (HyphenateException e) {
                client.fail(callback, e);
            }
        });
    }

    private List<EMPresence> query(List<String> members) throws HyphenateException {
        List<EMPresence> out = new ArrayList<>();
        if (members == null || members.isEmpty()) return out;
        JSONObject r = ImTransport.get("im/presence", "users", String.join(",", members));
        JSONArray arr = r.optJSONArray("presences");
        if (arr != null) for (int i = 0; i < arr.length(); i++) {
            JSONObject o = arr.optJSONObject(i);
            if (o != null) out.add(new EMPresence(o.optString("publisher"), o.optBoolean("online"),
                    o.optString("ext", ""), o.optLong("latestTime")));
        }
        return out;
    }

    /** Called from the poll thread: re-checks subscribed users and reports changes. */
    void refresh() {
        List<String> users;
        synchronized (this) { users = new ArrayList<>(subscribed); }
        if (users.isEmpty() || listeners.isEmpty()) return;
        try {
            List<EMPresence> changed = new ArrayList<>();
            for (EMPresence p : query(users)) {
                Boolean before;
                synchronized (this) { before = lastOnline.put(p.getPublisher(), p.online()); }
                if (before == null || before != p.online()) changed.add(p);
            }
            if (!changed.isEmpty()) for (EMPresenceListener l : listeners) client.runOnMain(() -> l.onPresenceUpdated(new ArrayList<>(changed)));
        } catch (HyphenateException ignored) {
            // relay unreachable: the connection listener reports it
        }
    }

    synchronized void reset() {
        listeners.clear();
        onLogout();
    }

    synchronized void onLogout() {
        subscribed.clear();
        lastOnline.clear();
    }
}
