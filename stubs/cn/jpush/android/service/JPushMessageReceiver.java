// Stand-in for JPush's JPushMessageReceiver (not served): a BroadcastReceiver base whose callbacks
// the app overrides. The stand-in SDK sends no broadcasts; a broadcast carrying a
// NotificationMessage under extra "message" (action ...NOTIFICATION_RECEIVED / ..._OPENED) is
// routed to the callbacks, so a test can deliver one.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        Object m = intent.getSerializableExtra("message");
        NotificationMessage message = m instanceof NotificationMessage ? (NotificationMessage) m : null;
        if (ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            onNotifyMessageArrived(context, message);
        } else if (ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            onNotifyMessageOpened(context, message);
        }
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {}

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {}

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {}

    public void onRegister(Context context, String registrationId) {}

    public void onConnected(Context context, boolean isConnected) {}
}
