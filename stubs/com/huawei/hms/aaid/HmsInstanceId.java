// Stand-in for Huawei HMS's HmsInstanceId (not served): there are no HMS services here, so no push token is issued.
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /** No HMS core on this device: no token. */
    public String getToken(String appId, String scope) {
        return null;
    }
}
