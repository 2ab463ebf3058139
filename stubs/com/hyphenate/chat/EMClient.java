// Stand-in for the Easemob IM SDK (io.hyphenate:hyphenate-chat, whose core is native Android code):
// EMClient, a working replacement. login/logout go to the IM relay of the stub backend
// (stubserver/ImRelay.java); while a user is logged in a daemon thread polls the relay about every
// 300 ms and hands what arrives to the managers, which call the app's listeners on the main thread
// (callbacks too); what a poll brings goes into the store of the user who polled, and logout stops the
// thread and waits for its end. The logged-in user is remembered in the app's SharedPreferences, so
// isLoggedInBefore and init's auto-login behave as in the SDK.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;
import com.hyphenate.util.PathUtil;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONArray;
import org.json.JSONObject;

public class EMClient {
    public static final String TAG = "EMClient";
    public static final String VERSION = "3.9.2-stub";
    static final long POLL_INTERVAL_MS = 300;
    private static final String PREFS = "hyphenate_stub";

    private static final EMClient instance = new EMClient();

    private volatile Context context;
    private volatile EMOptions options = new EMOptions();
    private volatile boolean inited;
    private volatile String currentUser;
    private volatile boolean connected;
    private volatile Thread poller;
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    final ExecutorService worker = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "em-stub-worker");
        t.setDaemon(true);
        return t;
    });
    private Handler mainHandler;

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager(this);
    private final EMPresenceManager presenceManager = new EMPresenceManager(this);

    private EMClient() {}

    public static EMClient getInstance() { return instance; }

    public void init(Context context, EMOptions options) {
        Context app = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (this.context != null && app != this.context) stopPolling(resetForNewApp());
        this.context = app;
        if (options != null) this.options = options;
        inited = true;
        String last = prefs() == null ? null : prefs().getString("user", null);
        if (last != null && this.options.getAutoLogin() && currentUser == null) {
            loggedIn(last);
        }
    }

    public boolean isSdkInited() { return inited; }

    /**
     * init from another Application instance (a new app process, e.g. the next Robolectric test):
     * nothing of the previous one is kept in memory, as after a process restart. Returns the poll thread to stop.
     */
    private synchronized Thread resetForNewApp() {
        Thread old = poller;
        currentUser = null;
        connected = false;
        poller = null;
        connectionListeners.clear();
        mainHandler = null;
        chatManager.reset();
        groupManager.reset();
        chatRoomManager.reset();
        presenceManager.reset();
        return old;
    }

    public Context getContext() { return context; }

    public EMOptions getOptions() { return options; }

    public void setDebugMode(boolean debug) { EMLog.debugMode = debug; }

    public void createAccount(String username, String password) throws HyphenateException {
        checkCredentials(username, password);
        JSONObject body = new JSONObject();
        try { body.put("user", username).put("password", password); } catch (org.json.JSONException ignored) { }
        ImTransport.post("im/register", body);
    }

    private static void checkCredentials(String username, String password) throws HyphenateException {
        if (username == null || username.trim().isEmpty()) throw new HyphenateException(EMError.INVALID_USER_NAME, "username is empty");
        if (password == null || password.isEmpty()) throw new HyphenateException(EMError.INVALID_PASSWORD, "password is empty");
    }

    public void login(String username, String password, EMCallBack callback) {
        doLogin(username, password, false, callback);
    }

    public void loginWithToken(String username, String token, EMCallBack callback) {
        doLogin(username, token, true, callback);
    }

    private void doLogin(String username, String secret, boolean token, EMCallBack callback) {
        try {
            checkCredentials(username, secret);
        } catch (HyphenateException e) {
            fail(callback, e);
            return;
        }
        String cur = currentUser;
        if (cur != null) {
            fail(callback, new HyphenateException(EMError.USER_ALREADY_LOGIN, "The user is already logged in: " + cur));
            return;
        }
        worker.execute(() -> {
            try {
                JSONObject body = new JSONObject().put("user", username).put(token ? "token" : "password", secret);
                ImTransport.post("im/login", body);
                loggedIn(username);
                SharedPreferences p = prefs();
                if (p != null) p.edit().putString("user", username).apply();
                if (callback != null) runOnMain(callback::onSuccess);
            } catch (HyphenateException e) {
                fail(callback, e);
            } catch (org.json.JSONException e) {
                fail(callback, new HyphenateException(EMError.GENERAL_ERROR, e.toString()));
            }
        });
    }

    private synchronized void loggedIn(String user) {
        currentUser = user;
        PathUtil.getInstance().initDirs(options.getAppKey(), user, context);
        chatManager.switchUser(user);
        groupManager.switchUser(user);
        startPolling(user);
    }

    /** Logs out at once; the relay is told in the background. Returns EM_NO_ERROR. */
    public int logout(boolean unbindDeviceToken) {
        String user = currentUser;
        stopPolling(loggedOut());
        if (user != null) {
            // The unbindDeviceToken argument is unused, and a failed notice to the relay is
            // swallowed, so this logout never reports a failure; the SDK's synchronous logout
            // returns an error code when unbinding the device token fails.
            worker.execute(() -> {
                try { ImTransport.post("im/logout", new JSONObject().put("user", user)); } catch (Exception ignored) { }
            });
        }
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        String user = currentUser;
        if (user == null) {
            stopPolling(loggedOut());
            if (callback != null) runOnMain(callback::onSuccess);
            return;
        }
        worker.execute(() -> {
            try {
                ImTransport.post("im/logout", new JSONObject().put("user", user));
            } catch (Exception e) {
                if (unbindDeviceToken) {
                    // As in the SDK: when the server cannot be told (token unbinding), logout fails.
                    fail(callback, new HyphenateException(EMError.USER_UNBIND_DEVICETOKEN_FAILED, "unbind device token failed: " + e.getMessage()));
                    return;
                }
            }
            stopPolling(loggedOut());
            if (callback != null) runOnMain(callback::onSuccess);
        });
    }

    /** Returns the poll thread to stop. */
    private synchronized Thread loggedOut() {
        Thread old = poller;
        currentUser = null;
        connected = false;
        poller = null;
        SharedPreferences p = prefs();
        if (p != null) p.edit().remove("user").apply();
        chatManager.switchUser(null);
        groupManager.switchUser(null);
        chatRoomManager.onLogout();
        presenceManager.onLogout();
        return old;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener == null || connectionListeners.contains(listener)) return;
        connectionListeners.add(listener);
        if (connected) runOnMain(listener::onConnected);
    }

    public void removeConnectionListener(EMConnectionListener listener) { connectionListeners.remove(listener); }

    public EMChatManager chatManager() { return chatManager; }

    public EMGroupManager groupManager() { return groupManager; }

    public EMChatRoomManager chatroomManager() { return chatRoomManager; }

    public EMPresenceManager presenceManager() { return presenceManager; }

    public String getCurrentUser() { return currentUser; }

    public boolean isLoggedInBefore() {
        if (currentUser != null) return true;
        SharedPreferences p = prefs();
        return p != null && p.getString("user", null) != null;
    }

    public boolean isLoggedIn() { return currentUser != null; }

    public boolean isConnected() { return connected; }

    /**
     * This does nothing here, and the same holds for the two-argument form below; in the SDK both
     * upload the Huawei push token to the server so that the device can get offline pushes.
     */
    public void sendHMSPushTokenToServer(String token) {}

    public void sendHMSPushTokenToServer(String appId, String token) {}

    /**
     * This returns a made-up string built from the user name, or an empty string when nobody is
     * logged in; in the SDK it is the token the server issued at login.
     */
    public String getAccessToken() { return currentUser == null ? "" : "stub-token-" + currentUser; }

    public void getUserTokenFromServer(String username, String password, EMValueCallBack<String> callback) {
        // This never contacts a server or checks the password; it always reports success with a
        // token built from the user name, while the SDK asks the server and reports an error for
        // wrong credentials.
        if (callback != null) runOnMain(() -> callback.onSuccess("stub-token-" + username));
    }

    // ---- internals ------------------------------------------------------------------------

    private SharedPreferences prefs() {
        Context c = context;
        return c == null ? null : c.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    void runOnMain(Runnable r) {
        Handler h;
        synchronized (this) {
            if (mainHandler == null) {
                Looper main = Looper.getMainLooper();
                if (main == null) { r.run(); return; }
                mainHandler = new Handler(main);
            }
            h = mainHandler;
        }
        h.post(r);
    }

    void fail(EMCallBack cb, HyphenateException e) {
        if (cb != null) runOnMain(() -> cb.onError(e.getErrorCode(), e.getDescription()));
    }

    <T> void fail(EMValueCallBack<T> cb, HyphenateException e) {
        if (cb != null) runOnMain(() -> cb.onError(e.getErrorCode(), e.getDescription()));
    }

    /** Throws USER_NOT_LOGIN when nobody is logged in; else the current user. */
    String requireUser() throws HyphenateException {
        String u = currentUser;
        if (u == null) throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
        return u;
    }

    private void startPolling(String user) {
        Thread t = new Thread(() -> pollLoop(user), "em-stub-poll-" + user);
        t.setDaemon(true);
        poller = t;
        t.start();
    }

    /** Stops a poll thread and waits for its end; called outside this client's lock, which the poll takes in runOnMain. */
    private static void stopPolling(Thread t) {
        if (t == null || t == Thread.currentThread()) return;
        t.interrupt();
        try {
            t.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void pollLoop(String user) {
        Thread me = Thread.currentThread();
        int tick = 0;
        boolean reportedDown = false;
        while (poller == me && user.equals(currentUser)) {
            try {
                JSONObject r = ImTransport.get("im/poll", "user", user);
                JSONArray events = r.optJSONArray("events");
                boolean any = events != null && events.length() > 0;
                if (any) chatManager.onEvents(user, events); // into this user's store, also when he logged out meanwhile
                if (poller != me) break;
                if (!connected) {
                    connected = true;
                    reportedDown = false;
                    for (EMConnectionListener l : connectionListeners) runOnMain(l::onConnected);
                }
                if (any) chatRoomManager.onEvents(events);
                if (tick++ % 10 == 0) presenceManager.refresh();
            } catch (HyphenateException e) {
                if (connected || !reportedDown) {
                    connected = false;
                    reportedDown = true;
                    for (EMConnectionListener l : connectionListeners) runOnMain(() -> l.onDisconnected(EMError.NETWORK_ERROR));
                }
            } catch (RuntimeException e) {
                EMLog.e(TAG, "poll: " + e);
            }
            try {
                Thread.sleep(POLL_INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
