// Stand-in for okhttputils (com.zhy.http.okhttp), on OkHttp 4: a small working replacement of the members this app calls.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/** One request ready to run: execute(callback) runs it on OkHttp's threads; cancel() stops it. */
public class RequestCall {
    private final Request request;
    private final IllegalArgumentException problem;
    private final int id;
    private Call call;

    public RequestCall(Request request, IllegalArgumentException problem, int id) {
        this.request = request;
        this.problem = problem;
        this.id = id;
    }

    public Request getRequest() {
        return request;
    }

    public Call getCall() {
        return call;
    }

    /**
     * A null callback is not replaced, so its first use throws NullPointerException; okhttputils
     * substitutes a default callback instead.
     */
    public <T> void execute(final Callback<T> callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        if (request == null) {
            utils.runOnMain(() -> {
                callback.onError(null, problem, id);
                callback.onAfter(id);
            });
            return;
        }
        utils.runOnMain(() -> callback.onBefore(request, id));
        call = utils.getOkHttpClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                fail(c, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (Response r = response) {
                    if (c.isCanceled()) throw new IOException("Canceled!");
                    if (!r.isSuccessful()) throw new IOException("request failed, response's code is : " + r.code());
                    final T result = callback.parseNetworkResponse(r, id);
                    utils.runOnMain(() -> {
                        callback.onResponse(result, id);
                        callback.onAfter(id);
                    });
                } catch (Exception e) {
                    fail(c, e);
                }
            }

            private void fail(Call c, Exception e) {
                utils.runOnMain(() -> {
                    callback.onError(c, e, id);
                    callback.onAfter(id);
                });
            }
        });
    }

    public void cancel() {
        if (call != null) call.cancel();
    }
}
