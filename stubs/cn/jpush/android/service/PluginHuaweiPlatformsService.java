// Stand-in for JPush's Huawei push plugin (not served): accepts the HMS callbacks the app forwards
// and does nothing with them.
package cn.jpush.android.service;

import com.huawei.hms.push.RemoteMessage;

public class PluginHuaweiPlatformsService {
    public void onNewToken(String token) {}

    public void onMessageReceived(RemoteMessage message) {}

    public void onMessageSent(String msgId) {}

    public void onSendError(String msgId, Exception e) {}

    public void onDeletedMessages() {}
}
