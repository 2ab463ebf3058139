// Stand-in for MobTech's SMSSDK (not served): accepts the calls and keeps the registered
// handlers, but sends no SMS and raises no events (the app's own backend sends the login code).
package cn.smssdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SMSSDK {
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;

    private static final List<EventHandler> handlers = new CopyOnWriteArrayList<>();

    private SMSSDK() {}

    public static void registerEventHandler(EventHandler handler) {
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
            handler.onRegister();
        }
    }

    public static void unregisterEventHandler(EventHandler handler) {
        if (handlers.remove(handler)) handler.onUnregister();
    }

    public static void unregisterAllEventHandler() {
        for (EventHandler h : handlers) h.onUnregister();
        handlers.clear();
    }

    public static void getVerificationCode(String country, String phone) {}

    public static void getVerificationCode(String tempCode, String country, String phone) {}

    public static void submitVerificationCode(String country, String phone, String code) {}
}
