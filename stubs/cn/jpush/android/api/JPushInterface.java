// Stand-in for JPush (cn.jpush.android, not served): accepts the app's push settings (alias, tags)
// and keeps them; it never connects anywhere and delivers no notifications by itself.
package cn.jpush.android.api;

import android.content.Context;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class JPushInterface {
    private static volatile String alias;
    private static volatile Set<String> tags = Collections.emptySet();
    private static volatile boolean stopped;

    private JPushInterface() {}

    public static void setDebugMode(boolean debug) {}

    public static void init(Context context) {}

    public static void setAlias(Context context, int sequence, String value) { alias = value; }

    public static void deleteAlias(Context context, int sequence) { alias = null; }

    public static void setTags(Context context, int sequence, Set<String> value) {
        tags = value == null ? Collections.emptySet() : new LinkedHashSet<>(value);
    }

    public static void cleanTags(Context context, int sequence) { tags = Collections.emptySet(); }

    public static String getAlias() { return alias; }

    public static Set<String> getTags() { return tags; }

    /** No registration with a push server happens here, so there is no registration id. */
    public static String getRegistrationID(Context context) { return ""; }

    public static void stopPush(Context context) { stopped = true; }

    public static void resumePush(Context context) { stopped = false; }

    public static boolean isPushStopped(Context context) { return stopped; }

    public static void setBadgeNumber(Context context, int num) {}

    public static void clearAllNotifications(Context context) {}
}
