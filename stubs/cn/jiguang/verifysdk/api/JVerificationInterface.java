// Stand-in for Jiguang JVerification (one-key carrier login, not served). One-key login is
// unavailable here: init reports failure, isInitSuccess and checkVerifyEnable answer false, and
// preLogin/loginAuth report a failure code, so the app falls back to SMS login.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class JVerificationInterface {
    /** Failure code the stand-in reports (carrier network / SDK not available). */
    public static final int CODE_UNAVAILABLE = 2016;
    private static final String MSG = "one-key login is not available in this build";
    private static volatile JVerifyUIConfig uiConfig;

    private JVerificationInterface() {}

    private static void post(Runnable r) {
        Looper main = Looper.getMainLooper();
        if (main != null) new Handler(main).post(r); else r.run();
    }

    public static void setDebugMode(boolean debug) {}

    public static void init(Context context) {}

    public static void init(Context context, RequestCallback<String> callback) {
        init(context, 5000, callback);
    }

    public static void init(Context context, int timeout, RequestCallback<String> callback) {
        if (callback != null) post(() -> callback.onResult(CODE_UNAVAILABLE, MSG));
    }

    public static boolean isInitSuccess() { return false; }

    public static boolean checkVerifyEnable(Context context) { return false; }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) post(() -> listener.onResult(CODE_UNAVAILABLE, MSG));
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        if (listener != null) post(() -> listener.onResult(CODE_UNAVAILABLE, MSG, null));
    }

    public static void loginAuth(Context context, VerifyListener listener) {
        loginAuth(context, true, listener, null);
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) { uiConfig = config; }

    public static void dismissLoginAuthActivity() {}

    public static void dismissLoginAuthActivity(boolean needCloseAnim, RequestCallback<String> callback) {
        if (callback != null) post(() -> callback.onResult(CODE_UNAVAILABLE, MSG));
    }

    public static void clearPreLoginCache() {}
}
