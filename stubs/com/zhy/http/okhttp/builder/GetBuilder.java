// Stand-in for okhttputils (com.zhy.http.okhttp), on OkHttp 4: a small working replacement of the members this app calls.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/** Builds a GET request: url, optional query params and headers, and an id passed to the callback. */
public class GetBuilder {
    private String url;
    private Object tag;
    private int id;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();

    public GetBuilder url(String url) {
        this.url = url;
        return this;
    }

    public GetBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public GetBuilder id(int id) {
        this.id = id;
        return this;
    }

    public GetBuilder addParams(String key, String value) {
        params.put(key, value);
        return this;
    }

    public GetBuilder addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    /** The request is made here; a malformed url fails later, in execute(), through onError. */
    public RequestCall build() {
        Request request = null;
        IllegalArgumentException problem = null;
        try {
            HttpUrl httpUrl = HttpUrl.get(url == null ? "" : url);
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) urlBuilder.addQueryParameter(e.getKey(), e.getValue());
            Request.Builder builder = new Request.Builder().url(urlBuilder.build()).tag(tag);
            for (Map.Entry<String, String> e : headers.entrySet()) builder.addHeader(e.getKey(), e.getValue());
            request = builder.build();
        } catch (IllegalArgumentException e) {
            problem = e;
        }
        return new RequestCall(request, problem, id);
    }
}
