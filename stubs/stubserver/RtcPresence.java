// Stand-in for Agora's RTC channel service (the servers behind io.agora.rtc): only who is in which
// channel, added to the stub backend's HttpServer under /rtc/, so the RtcEngine stand-ins of two
// devices see each other join and leave. No audio passes through it.
//   POST /rtc/join?channel=C&uid=U, POST /rtc/leave?channel=C&uid=U, GET /rtc/members?channel=C
//   -> {"ok":true,"members":[U,...]} (the channel's uids in join order); a bad request -> HTTP 400 {"ok":false,"error"}.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

final class RtcPresence {
    private final Map<String, Set<Integer>> channels = new HashMap<>();

    static void install(HttpServer server) { server.createContext("/rtc/", new RtcPresence()::handle); }

    private void handle(HttpExchange ex) throws IOException {
        ex.getRequestBody().readAllBytes();
        Map<String, String> q = new HashMap<>();
        StubServer.form(ex.getRequestURI().getRawQuery(), q);
        String path = ex.getRequestURI().getPath(), c = q.getOrDefault("channel", "");
        JsonObject r = new JsonObject();
        int status = 200;
        synchronized (this) {
            Set<Integer> m = channels.computeIfAbsent(c, k -> new LinkedHashSet<>());
            try {
                if (c.isEmpty()) throw new IllegalArgumentException("channel is required");
                if (path.equals("/rtc/join")) m.add(Integer.parseInt(q.get("uid")));
                else if (path.equals("/rtc/leave")) m.remove(Integer.parseInt(q.get("uid")));
                else if (!path.equals("/rtc/members")) throw new IllegalArgumentException("unknown path " + path);
                JsonArray a = new JsonArray();
                for (int u : m) a.add(u);
                r.add("members", a);
                r.addProperty("ok", true);
            } catch (IllegalArgumentException e) {   // also a missing or non-numeric uid
                status = 400;
                r.addProperty("ok", false);
                r.addProperty("error", String.valueOf(e.getMessage()));
            }
            if (m.isEmpty()) channels.remove(c);
        }
        byte[] out = StubServer.G.toJson(r).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }
}
