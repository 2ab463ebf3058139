// Stand-in for JVerification's RequestCallback (not served): init's result callback.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T content);
}
