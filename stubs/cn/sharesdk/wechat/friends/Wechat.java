// Stand-in for MobTech ShareSDK's Wechat platform (not served): its name, and a Platform whose share
// reports not done.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat() { super(NAME); }
}
