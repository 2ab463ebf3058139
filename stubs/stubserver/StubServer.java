// Stand-in for the app's backend API server (MyConstants.BASEURL, manager/ApiService.kt): a small working
// replacement on 127.0.0.1 with its state in memory, seeded from seed.json. Routes and handlers are in Api.java.
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.Executors;

public final class StubServer {
    static final Gson G = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final HttpServer http;
    final Api api;
    final Map<String, String> sms = new HashMap<>(), lastSms = new HashMap<>(); // unused codes; last code made per phone

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(8));
        JsonObject seed = loadSeed();
        api = new Api(this, seed);
        http.createContext("/", this::handle);
        ImRelay.install(http);
        RtcPresence.install(http);
        for (JsonElement e : seed.getAsJsonArray("imGroups")) { // IM groups the system info names (AllServiceGID, ServiceGID)
            JsonObject g = e.getAsJsonObject(); List<String> m = new ArrayList<>();
            for (JsonElement x : g.getAsJsonArray("members")) m.add(x.getAsString());
            ImRelay.of(http).putGroup(g.get("id").getAsString(), g.get("name").getAsString(), g.get("owner").getAsString(), m);
        }
        http.start();
    }

    public static StubServer start(int port) {
        try { return new StubServer(port); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
    public void stop() { http.stop(0); ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow(); }
    public synchronized String lastSmsCode(String phone) { return lastSms.get(phone); }
    public void creditBalance(String uid, String amount) { synchronized (api) { api.credit(uid, amount); } }
    public void markOrderPaid(String orderId) { synchronized (api) { api.markPaid(orderId); } }
    public void markGoodsOrderShipped(String soid) { synchronized (api) { api.markShipped(soid); } }

    public static void main(String[] a) throws Exception {
        StubServer s = start(a.length > 0 ? Integer.parseInt(a[0]) : 0);
        System.out.println("Stub API server listening at " + s.baseUrl());
        Thread.currentThread().join();
    }

    static JsonObject loadSeed() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            Path p = Paths.get(System.getProperty("stubserver.seed", "stubs/stubserver/seed.json"));
            in = Files.newInputStream(p);
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) { return JsonParser.parseReader(r).getAsJsonObject(); }
    }

    /** Checks a code the app sent; a code works once. */
    synchronized boolean useSms(String phone, String code) { return code.equals(sms.get(phone)) && sms.remove(phone) != null; }
    synchronized void putSms(String phone, String code) {
        sms.put(phone, code); lastSms.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
    }

    /** An error answer in the app's format (BaseBean with a non-"200" errcode). */
    static final class Err extends RuntimeException {
        final String code;
        Err(String code, String msg) { super(msg); this.code = code; }
    }

    /** One request: method, path, and every parameter (query, form, multipart, JSON body) as strings. */
    static final class Req {
        String method, path;
        final Map<String, String> p = new LinkedHashMap<>();
        final Map<String, String[]> fileNames = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        Headers h;
        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        String s(String k, String def) { String v = s(k); return v.isEmpty() ? def : v; }
        int i(String k, int def) { try { return Integer.parseInt(s(k)); } catch (Exception e) { return def; } }
        String need(String k, String what) { String v = s(k); if (v.isEmpty()) throw new Err("40002", what + "不能为空"); return v; }
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] out; int status = 200; String type = "application/json; charset=utf-8";
        try {
            Req r = parse(ex);
            if (r.method.equals("GET") && (r.path.startsWith("upload/") || r.path.startsWith("img/"))) {
                byte[][] f; synchronized (api) { f = api.file(r.path); }
                if (f == null) { status = 404; out = new byte[0]; }
                else { out = f[1]; type = new String(f[0], StandardCharsets.UTF_8); }
            } else {
                JsonObject res = new JsonObject();
                try {
                    JsonElement data;
                    synchronized (api) { data = api.call(r); }
                    res.addProperty("errcode", "200"); res.addProperty("errmsg", "ok"); res.add("data", data);
                } catch (Err e) {
                    res.addProperty("errcode", e.code); res.addProperty("errmsg", e.getMessage()); res.add("data", JsonNull.INSTANCE);
                }
                out = G.toJson(res).replace("{BASE}", baseUrl()).getBytes(StandardCharsets.UTF_8);
            }
            System.out.println(r.method + " /" + r.path + " " + r.p.keySet() + " -> " + status);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500; out = ("{\"errcode\":\"500\",\"errmsg\":\"" + e + "\"}").replace("\\", "/").getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        ex.close();
    }

    static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        r.h = ex.getRequestHeaders();
        URI u = ex.getRequestURI();
        r.path = u.getRawPath().replaceAll("^/+", "").replaceAll("/+$", "");
        form(u.getRawQuery(), r.p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = Optional.ofNullable(r.h.getFirst("Content-Type")).orElse("").toLowerCase(Locale.ROOT);
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (body.length == 0) return r;
        if (ct.startsWith("multipart/") && ct.contains("boundary=")) multipart(body, ex.getRequestHeaders().getFirst("Content-Type"), r);
        else if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet())
                r.p.put(e.getKey().trim(), e.getValue().isJsonNull() ? "" : e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        } else form(text, r.p);
        return r;
    }

    static void form(String q, Map<String, String> m) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8).trim(), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static void multipart(byte[] body, String ct, Req r) {
        String b = ct.substring(ct.toLowerCase(Locale.ROOT).indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        byte[] sep = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
        String all = new String(body, StandardCharsets.ISO_8859_1), s = new String(sep, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(s))) {
            int he = part.indexOf("\r\n\r\n");
            if (he < 0) continue;
            String head = part.substring(0, he), data = part.substring(he + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            java.util.regex.Matcher n = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!n.find()) continue;
            String name = n.group(1);
            java.util.regex.Matcher fn = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            if (fn.find()) {
                java.util.regex.Matcher t = java.util.regex.Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
                r.files.put(name, bytes);
                r.fileNames.put(name, new String[]{new String(fn.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), t.find() ? t.group(1).trim() : "application/octet-stream"});
            } else r.p.put(name, new String(bytes, StandardCharsets.UTF_8));
        }
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
}

/** Placeholder pictures for the seed's image URLs (img/<name>.png): a plain tile coloured from the name. */
final class Img {
    static byte[] png(String name) {
        java.awt.image.BufferedImage im = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int c = 0x808080 | (name.hashCode() & 0x7f7f7f);
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) im.setRGB(x, y, (x / 12 + y / 12) % 2 == 0 ? c : c - 0x101010);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        try { javax.imageio.ImageIO.write(im, "png", o); } catch (IOException e) { throw new UncheckedIOException(e); }
        return o.toByteArray();
    }
}
