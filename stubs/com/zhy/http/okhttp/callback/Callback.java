// Stand-in for okhttputils (com.zhy.http.okhttp), on OkHttp 4: a small working replacement of the members this app calls.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/** Receives a request's result; all methods except parseNetworkResponse run on the main thread. */
public abstract class Callback<T> {
    public void onBefore(Request request, int id) {
    }

    public void onAfter(int id) {
    }

    /** progress 0..1 of total bytes. */
    public void inProgress(float progress, long total, int id) {
    }

    /** Runs on a background thread. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
