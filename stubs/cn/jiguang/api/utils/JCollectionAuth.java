// Stand-in for Jiguang JCore's JCollectionAuth (not served): a plain stand-in that records the
// data-collection consent the app grants or withdraws; nothing is collected.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private static volatile boolean auth;

    private JCollectionAuth() {}

    public static void setAuth(Context context, boolean enable) { auth = enable; }

    public static boolean getAuth(Context context) { return auth; }
}
