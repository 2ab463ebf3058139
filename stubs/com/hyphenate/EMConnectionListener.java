// Stand-in for the Easemob IM SDK: EMConnectionListener. onConnected when the relay answers after
// login, onDisconnected(NETWORK_ERROR) when it stops answering; called on the main thread.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);

    default void onTokenExpired() {}

    default void onTokenWillExpire() {}

    default void onLogout(int errorCode) {}
}
