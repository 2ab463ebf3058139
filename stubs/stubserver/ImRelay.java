// Stand-in for the Easemob IM service (the servers behind com.hyphenate.*): a small message relay
// added to the stub backend's HttpServer under /im/. It keeps users, their pending deliveries
// ("inbox"), the message history, groups, chat rooms and uploaded attachments in memory, and hands
// each message to its recipients' clients, which poll it (the EMClient stand-in polls every ~300 ms).
//
// JSON (UTF-8). Errors: HTTP 400 with {"ok":false,"code":<EMError code>,"error":"text"}.
// A message (what /im/send takes and what polls and /im/history give back):
//   {"msgId":"1700000000000123","from":"u1","to":"u2|groupId|roomId",
//    "chatType":"Chat|GroupChat|ChatRoom","type":"TXT|IMAGE|VIDEO|LOCATION|VOICE|FILE|CMD|CUSTOM",
//    "time":1700000000000,                       (set by the relay on /im/send, ms)
//    "body":{...},                               TXT {"text"}; CMD {"action","params":{k:v},"deliverOnlineOnly"};
//                                                CUSTOM {"event","params"}; LOCATION {"address","latitude","longitude","buildingName"};
//                                                IMAGE/VOICE/VIDEO/FILE {"fileName","remoteUrl","fileSize", + "width","height","thumbnailUrl" | "length"}
//    "ext":{"key":"string"|number|boolean|{...}|[...]}}
// Endpoints:
//   POST /im/register {"user","password"}            -> {"ok":true}           (203 if the user exists)
//   POST /im/login    {"user","password"|"token"}    -> {"ok":true}           (any user; first login registers)
//   POST /im/logout   {"user"}                       -> {"ok":true}           (also leaves the user's chat rooms)
//   GET  /im/poll?user=U                              -> {"ok":true,"events":[...]}, and empties U's inbox; an event is
//        {"event":"message","message":{msg}} | {"event":"recall","msgId","from","to","chatType"}
//        | {"event":"chatroom","action":"join|leave","room","user"}
//   POST /im/send     {msg}                          -> {"ok":true,"msgId","time"}. Chat: to the "to" user; GroupChat:
//        to the group's members but the sender (600 no group, 602 not a member); ChatRoom: to the room's members but
//        the sender (702 not joined). CMD messages are not kept in the history; with deliverOnlineOnly they reach
//        only users seen polling in the last 5 s.
//   POST /im/recall   {"user","msgId"}               -> {"ok":true} (sender only, within 120 s, else 504)
//   GET  /im/history?user=U&peer=P&chatType=Chat&start=<msgId>&limit=20
//                                                     -> {"ok":true,"messages":[oldest..newest]} older than start
//   POST /im/file?name=x.amr  (raw bytes)            -> {"ok":true,"url":"http://host/im/file/<id>/x.amr"};  GET that url -> bytes
//   POST /im/group/put {"id","name","owner","members":[...]} -> {"ok":true}; GET /im/group?id=G -> {"ok":true,"group":{...}}
//   GET  /im/groups?user=U                            -> {"ok":true,"groups":[{"id","name","owner","members"}]}
//   POST /im/chatroom/join {"user","room"} -> {"ok":true,"room":{"id","name","owner","members"}} (a room is made on first join)
//   POST /im/chatroom/leave {"user","room"};  GET /im/chatroom?room=R -> {"ok":true,"room":{...}}
//   GET  /im/presence?users=a,b  -> {"ok":true,"presences":[{"publisher":"a","online":true,"latestTime":ms}]}
//        (online = polled in the last 5 s)
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class ImRelay {
    static final long ONLINE_MS = 5000;
    static final long RECALL_MS = 120_000;
    private static final Gson G = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<HttpServer, ImRelay> relays = new WeakHashMap<>();

    private static final class User {
        String password;
        long lastSeen;
        final Deque<JsonObject> inbox = new ArrayDeque<>();
    }

    private static final class Muc {
        final String id;
        String name, owner;
        final Set<String> members = new LinkedHashSet<>();
        Muc(String id) { this.id = id; }
        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("name", name == null ? id : name);
            o.addProperty("owner", owner == null ? "" : owner);
            JsonArray m = new JsonArray();
            for (String s : members) m.add(s);
            o.add("members", m);
            return o;
        }
    }

    private static final class Rel extends RuntimeException {
        final int code;
        Rel(int code, String msg) { super(msg); this.code = code; }
    }

    private final Map<String, User> users = new HashMap<>();
    private final List<JsonObject> history = new ArrayList<>();
    private final Map<String, Muc> groups = new LinkedHashMap<>();
    private final Map<String, Muc> rooms = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final AtomicLong lastTime = new AtomicLong();
    private final AtomicLong fileIds = new AtomicLong();

    private ImRelay() {}

    /** Adds the relay's /im/ contexts to the stub backend's server. */
    public static void install(HttpServer server) {
        ImRelay relay = new ImRelay();
        synchronized (relays) { relays.put(server, relay); }
        server.createContext("/im/", relay::handle);
    }

    /** The relay installed on a server (for tests and the backend: groups, inspection). */
    public static ImRelay of(HttpServer server) {
        synchronized (relays) { return relays.get(server); }
    }

    /** Creates or replaces a group. */
    public synchronized void putGroup(String id, String name, String owner, Collection<String> members) {
        Muc g = new Muc(id);
        g.name = name;
        g.owner = owner;
        if (owner != null && !owner.isEmpty()) g.members.add(owner);
        if (members != null) g.members.addAll(members);
        groups.put(id, g);
    }

    /** Messages (history copies) in the one-to-one conversation of a and b, oldest first. */
    public synchronized List<JsonObject> conversation(String a, String b) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : history) if (inConversation(m, a, b, "Chat")) out.add(m.deepCopy());
        return out;
    }

    // ---- HTTP -----------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            byte[] in = readAll(ex.getRequestBody());
            if (path.startsWith("/im/file/") && "GET".equals(ex.getRequestMethod())) {
                String id = path.substring("/im/file/".length());
                int slash = id.indexOf('/');
                if (slash >= 0) id = id.substring(0, slash);
                byte[] data;
                synchronized (this) { data = files.get(id); }
                if (data == null) throw new Rel(400, "no such file");
                out = data;
                type = "application/octet-stream";
            } else {
                JsonObject r;
                synchronized (this) { r = route(ex, path, q, in); }
                r.addProperty("ok", true);
                out = G.toJson(r).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Rel e) {
            status = 400;
            JsonObject o = new JsonObject();
            o.addProperty("ok", false);
            o.addProperty("code", e.code);
            o.addProperty("error", e.getMessage());
            out = G.toJson(o).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            JsonObject o = new JsonObject();
            o.addProperty("ok", false);
            o.addProperty("code", 303);
            o.addProperty("error", String.valueOf(e));
            out = G.toJson(o).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private JsonObject route(HttpExchange ex, String path, Map<String, String> q, byte[] in) {
        JsonObject body = null;
        if ("POST".equals(ex.getRequestMethod()) && !path.equals("/im/file")) {
            try {
                JsonElement e = JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
                body = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                throw new Rel(110, "body is not JSON");
            }
        }
        JsonObject r = new JsonObject();
        switch (path) {
            case "/im/register": {
                String u = need(body, "user");
                if (users.containsKey(u)) throw new Rel(203, "user already exists");
                user(u).password = str(body, "password");
                return r;
            }
            case "/im/login": {
                User u = user(need(body, "user"));
                // Login never compares the given password or token with the stored one and creates
                // any unknown user, so every login succeeds, whereas the real service rejects a
                // wrong password or a user that was never registered.
                if (u.password == null) u.password = str(body, "password");
                u.lastSeen = System.currentTimeMillis();
                return r;
            }
            case "/im/logout": {
                String name = need(body, "user");
                user(name).lastSeen = 0;
                for (Muc room : new ArrayList<>(rooms.values())) if (room.members.contains(name)) leave(room, name);
                return r;
            }
            case "/im/poll": {
                User u = user(needQ(q, "user"));
                u.lastSeen = System.currentTimeMillis();
                JsonArray events = new JsonArray();
                while (!u.inbox.isEmpty()) events.add(u.inbox.poll());
                r.add("events", events);
                return r;
            }
            case "/im/send":
                return send(body);
            case "/im/recall":
                recall(need(body, "user"), need(body, "msgId"));
                return r;
            case "/im/history": {
                String u = needQ(q, "user"), peer = needQ(q, "peer");
                String chatType = q.getOrDefault("chatType", "Chat");
                String start = q.getOrDefault("start", "");
                int limit = 20;
                try { limit = Integer.parseInt(q.getOrDefault("limit", "20")); } catch (NumberFormatException ignored) { }
                int end = history.size();
                if (!start.isEmpty()) {
                    for (int i = 0; i < history.size(); i++) {
                        if (start.equals(str(history.get(i), "msgId"))) { end = i; break; }
                    }
                }
                List<JsonObject> page = new ArrayList<>();
                for (int i = end - 1; i >= 0 && page.size() < Math.max(1, limit); i--) {
                    if (inConversation(history.get(i), u, peer, chatType)) page.add(0, history.get(i).deepCopy());
                }
                JsonArray arr = new JsonArray();
                for (JsonObject m : page) arr.add(m);
                r.add("messages", arr);
                return r;
            }
            case "/im/file": {
                String id = Long.toString(fileIds.incrementAndGet());
                files.put(id, in);
                String name = q.getOrDefault("name", "file");
                String host = ex.getRequestHeaders().getFirst("Host");
                if (host == null) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
                r.addProperty("url", "http://" + host + "/im/file/" + id + "/" + name);
                return r;
            }
            case "/im/group/put": {
                List<String> members = new ArrayList<>();
                if (body.has("members") && body.get("members").isJsonArray()) {
                    for (JsonElement e : body.getAsJsonArray("members")) members.add(e.getAsString());
                }
                putGroup(need(body, "id"), str(body, "name"), str(body, "owner"), members);
                return r;
            }
            case "/im/group": {
                Muc g = groups.get(needQ(q, "id"));
                if (g == null) throw new Rel(600, "group not found");
                r.add("group", g.json());
                return r;
            }
            case "/im/groups": {
                String u = needQ(q, "user");
                JsonArray arr = new JsonArray();
                for (Muc g : groups.values()) if (g.members.contains(u)) arr.add(g.json());
                r.add("groups", arr);
                return r;
            }
            case "/im/chatroom/join": {
                String u = need(body, "user"), id = need(body, "room");
                Muc room = rooms.get(id);
                if (room == null) {
                    room = new Muc(id);
                    room.owner = u;
                    rooms.put(id, room);
                }
                if (room.members.add(u)) roomEvent(room, "join", u);
                r.add("room", room.json());
                return r;
            }
            case "/im/chatroom/leave": {
                Muc room = rooms.get(need(body, "room"));
                if (room != null) leave(room, need(body, "user"));
                return r;
            }
            case "/im/chatroom": {
                Muc room = rooms.get(needQ(q, "room"));
                if (room == null) throw new Rel(700, "chat room not found");
                r.add("room", room.json());
                return r;
            }
            case "/im/presence": {
                JsonArray arr = new JsonArray();
                long now = System.currentTimeMillis();
                for (String name : q.getOrDefault("users", "").split(",")) {
                    if (name.isEmpty()) continue;
                    User u = users.get(name);
                    JsonObject p = new JsonObject();
                    p.addProperty("publisher", name);
                    p.addProperty("online", u != null && now - u.lastSeen < ONLINE_MS);
                    p.addProperty("latestTime", u == null ? 0 : u.lastSeen);
                    arr.add(p);
                }
                r.add("presences", arr);
                return r;
            }
            default:
                throw new Rel(103, "unknown IM relay path " + path);
        }
    }

    // ---- messages -------------------------------------------------------------------------

    /** Also the backend's own messages (customer service). */
    synchronized JsonObject send(JsonObject m) { return send(m, false); }

    /** The backend's notice to a chat room: it reaches the room's members (the backend is none of them). */
    synchronized JsonObject roomNotice(JsonObject m) { return send(m, true); }

    private JsonObject send(JsonObject m, boolean backend) {
        String from = need(m, "from"), to = need(m, "to");
        if (str(m, "msgId").isEmpty()) m.addProperty("msgId", Long.toString(System.nanoTime()));
        String chatType = str(m, "chatType").isEmpty() ? "Chat" : str(m, "chatType");
        m.addProperty("chatType", chatType);
        if (str(m, "type").isEmpty()) m.addProperty("type", "TXT");
        long now = System.currentTimeMillis();
        long t = lastTime.updateAndGet(prev -> Math.max(prev + 1, now));
        m.addProperty("time", t);
        boolean cmd = "CMD".equals(str(m, "type"));
        JsonObject b = m.has("body") && m.get("body").isJsonObject() ? m.getAsJsonObject("body") : new JsonObject();
        boolean onlineOnly = cmd && b.has("deliverOnlineOnly") && b.get("deliverOnlineOnly").getAsBoolean();

        for (String r : recipients(from, to, chatType, backend)) {
            User u = user(r);
            if (onlineOnly && now - u.lastSeen >= ONLINE_MS) continue;
            JsonObject ev = new JsonObject();
            ev.addProperty("event", "message");
            ev.add("message", m.deepCopy());
            u.inbox.add(ev);
        }
        if (!cmd) history.add(m.deepCopy());
        JsonObject r = new JsonObject();
        r.addProperty("msgId", str(m, "msgId"));
        r.addProperty("time", t);
        return r;
    }

    private List<String> recipients(String from, String to, String chatType, boolean backend) {
        List<String> out = new ArrayList<>();
        if ("GroupChat".equals(chatType)) {
            Muc g = groups.get(to);
            if (g == null) throw new Rel(600, "group not found: " + to);
            if (!g.members.contains(from)) throw new Rel(602, "not a member of group " + to);
            for (String s : g.members) if (!s.equals(from)) out.add(s);
        } else if ("ChatRoom".equals(chatType)) {
            Muc room = rooms.get(to);
            if (!backend && (room == null || !room.members.contains(from))) throw new Rel(702, "not in chat room " + to);
            if (room != null) for (String s : room.members) if (!s.equals(from)) out.add(s);
        } else {
            if (!to.equals(from)) out.add(to);
        }
        return out;
    }

    private void recall(String user, String msgId) {
        JsonObject found = null;
        for (Iterator<JsonObject> it = history.iterator(); it.hasNext(); ) {
            JsonObject m = it.next();
            if (msgId.equals(str(m, "msgId"))) {
                if (!user.equals(str(m, "from"))) throw new Rel(210, "only the sender can recall");
                if (System.currentTimeMillis() - m.get("time").getAsLong() > RECALL_MS) throw new Rel(504, "recall time limit exceeded");
                found = m;
                it.remove();
                break;
            }
        }
        if (found == null) throw new Rel(500, "message not found");
        String to = str(found, "to"), chatType = str(found, "chatType");
        List<String> rec;
        try { rec = recipients(user, to, chatType, false); } catch (Rel e) { rec = Arrays.asList(to); }
        for (String r : rec) {
            User u = user(r);
            u.inbox.removeIf(ev -> ev.has("message") && msgId.equals(str(ev.getAsJsonObject("message"), "msgId")));
            JsonObject ev = new JsonObject();
            ev.addProperty("event", "recall");
            ev.addProperty("msgId", msgId);
            ev.addProperty("from", user);
            ev.addProperty("to", to);
            ev.addProperty("chatType", chatType);
            u.inbox.add(ev);
        }
    }

    private static boolean inConversation(JsonObject m, String u, String peer, String chatType) {
        String ct = str(m, "chatType").isEmpty() ? "Chat" : str(m, "chatType");
        if (!ct.equals(chatType)) return false;
        String from = str(m, "from"), to = str(m, "to");
        if (!"Chat".equals(ct)) return peer.equals(to);
        return (u.equals(from) && peer.equals(to)) || (peer.equals(from) && u.equals(to));
    }

    private void leave(Muc room, String user) {
        if (room.members.remove(user)) roomEvent(room, "leave", user);
    }

    private void roomEvent(Muc room, String action, String who) {
        for (String s : room.members) {
            if (s.equals(who)) continue;
            JsonObject ev = new JsonObject();
            ev.addProperty("event", "chatroom");
            ev.addProperty("action", action);
            ev.addProperty("room", room.id);
            ev.addProperty("user", who);
            user(s).inbox.add(ev);
        }
    }

    // ---- helpers --------------------------------------------------------------------------

    private User user(String name) { return users.computeIfAbsent(name, k -> new User()); }

    private static String str(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return "";
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String need(JsonObject o, String k) {
        String v = str(o, k);
        if (v.isEmpty()) throw new Rel(110, k + " is required");
        return v;
    }

    private static String needQ(Map<String, String> q, String k) {
        String v = q.get(k);
        if (v == null || v.isEmpty()) throw new Rel(110, k + " is required");
        return v;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            String v = i < 0 ? "" : kv.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
