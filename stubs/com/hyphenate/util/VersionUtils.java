// Stand-in for the Easemob IM SDK: VersionUtils (Android Q storage checks).
package com.hyphenate.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

public class VersionUtils {
    public static boolean isTargetQ(Context context) {
        return Build.VERSION.SDK_INT >= 29 && context != null
                && context.getApplicationInfo().targetSdkVersion >= 29;
    }

    public static boolean isExternalStorageLegacy() {
        return Build.VERSION.SDK_INT < 29 || Environment.isExternalStorageLegacy();
    }
}
