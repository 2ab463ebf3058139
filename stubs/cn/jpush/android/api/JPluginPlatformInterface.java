// Stand-in for JPush's vendor-plugin helper (not served): accepts the activity lifecycle calls.
package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;

public class JPluginPlatformInterface {
    public JPluginPlatformInterface(Context context) {}

    public void onStart(Activity activity) {}

    public void onStop(Activity activity) {}
}
