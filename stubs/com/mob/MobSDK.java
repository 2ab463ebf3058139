// Stand-in for MobTech's MobSDK (not served): records the privacy-policy grant the app submits.
package com.mob;

import android.content.Context;

public final class MobSDK {
    private static volatile Boolean policyGranted;
    private static volatile Context context;

    private MobSDK() {}

    public static void init(Context ctx) { context = ctx; }

    public static void init(Context ctx, String appKey, String appSecret) { context = ctx; }

    public static void submitPolicyGrantResult(boolean granted) { policyGranted = granted; }

    /** null until the app has submitted a grant. */
    public static Boolean getPolicyGrantResult() { return policyGranted; }

    public static Context getContext() { return context; }
}
