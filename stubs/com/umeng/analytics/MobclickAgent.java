// Stand-in for UMeng analytics' MobclickAgent (com.umeng.umsdk:common): the served class fails JVM bytecode
// verification (no stack map frames), so any resumed screen crashed once the privacy consent was given.
// A plain stand-in of the members this app calls: page and event statistics are not sent anywhere.
package com.umeng.analytics;

import android.content.Context;
import java.util.Map;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    public static void setPageCollectionMode(PageMode mode) {}

    public static void onResume(Context context) {}

    public static void onPause(Context context) {}

    public static void onEvent(Context context, String eventId) {}

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {}
}
