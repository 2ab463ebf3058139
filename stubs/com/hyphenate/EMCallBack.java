// Stand-in for the Easemob IM SDK (com.hyphenate, whose core is native Android code): EMCallBack,
// as the app implements it. The stand-in SDK calls it back on the main thread.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {}
}
