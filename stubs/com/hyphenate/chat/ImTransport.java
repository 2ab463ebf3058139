// Stand-in for the Easemob IM SDK's network layer: plain HTTP calls to the IM relay of the stub
// backend (stubserver/ImRelay.java, JSON format documented there). Base URL: System property
// "stub.im.url", else "stub.api.url" (the setting RetrofitManager reads), else MyConstants.BASEURL.
// The Agora RTC stand-in (io.agora.rtc.RtcEngine) reaches the stub backend's /rtc/ presence through it too.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

public final class ImTransport {
    private ImTransport() {}

    static String baseUrl() {
        String u = System.getProperty("stub.im.url");
        if (u == null || u.isEmpty()) u = System.getProperty("stub.api.url");
        if (u == null || u.isEmpty()) {
            try {
                u = (String) Class.forName("com.lorraro.providence.MyConstants").getField("BASEURL").get(null);
            } catch (ReflectiveOperationException | RuntimeException e) {
                u = "http://127.0.0.1:8080/";
            }
        }
        return u.endsWith("/") ? u : u + "/";
    }

    public static String url(String path, String... query) {
        StringBuilder sb = new StringBuilder(baseUrl()).append(path);
        for (int i = 0; i + 1 < query.length; i += 2) {
            sb.append(i == 0 ? '?' : '&').append(query[i]).append('=');
            sb.append(URLEncoder.encode(query[i + 1] == null ? "" : query[i + 1], StandardCharsets.UTF_8));
        }
        return sb.toString();
    }

    /** GET path?query; the relay's answer, or HyphenateException (network or relay error). */
    static JSONObject get(String path, String... query) throws HyphenateException {
        return call("GET", url(path, query), null, null);
    }

    /** POST a JSON body. */
    static JSONObject post(String path, JSONObject body) throws HyphenateException {
        return call("POST", url(path), body.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    /** Uploads a file's bytes; returns its download URL. */
    static String upload(File file) throws HyphenateException {
        byte[] data;
        try (InputStream in = new FileInputStream(file)) {
            data = readAll(in);
        } catch (IOException e) {
            throw new HyphenateException(EMError.FILE_NOT_FOUND, "cannot read " + file + ": " + e.getMessage());
        }
        JSONObject r = call("POST", url("im/file", "name", file.getName()), data, "application/octet-stream");
        return r.optString("url");
    }

    static void download(String remoteUrl, File dest) throws HyphenateException {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(remoteUrl).openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(15000);
            if (c.getResponseCode() != 200) {
                throw new HyphenateException(EMError.FILE_DOWNLOAD_FAILED, "HTTP " + c.getResponseCode());
            }
            File parent = dest.getParentFile();
            if (parent != null) parent.mkdirs();
            try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(dest)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
        } catch (IOException e) {
            throw new HyphenateException(EMError.FILE_DOWNLOAD_FAILED, e.toString());
        }
    }

    public static JSONObject call(String method, String url, byte[] body, String contentType) throws HyphenateException {
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod(method);
            c.setConnectTimeout(5000);
            c.setReadTimeout(15000);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", contentType);
                try (OutputStream out = c.getOutputStream()) { out.write(body); }
            }
            int code = c.getResponseCode();
            InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
            String text = in == null ? "" : new String(readAll(in), StandardCharsets.UTF_8);
            JSONObject r;
            try {
                r = text.isEmpty() ? new JSONObject() : new JSONObject(text);
            } catch (JSONException e) {
                throw new HyphenateException(EMError.SERVER_UNKNOWN_ERROR, "HTTP " + code + ": not JSON");
            }
            if (code >= 400 || !r.optBoolean("ok", true)) {
                throw new HyphenateException(r.optInt("code", EMError.SERVER_UNKNOWN_ERROR),
                        r.optString("error", "HTTP " + code));
            }
            return r;
        } catch (IOException e) {
            throw new HyphenateException(EMError.SERVER_NOT_REACHABLE, "IM relay not reachable: " + e);
        } finally {
            if (c != null) c.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
