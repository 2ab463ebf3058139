// Stand-in for the Easemob IM SDK: EMValueCallBack<T>. Called back on the main thread.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
