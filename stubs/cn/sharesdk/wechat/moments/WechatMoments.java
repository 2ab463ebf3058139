// Stand-in for MobTech ShareSDK's WechatMoments platform (not served): its name, and a Platform whose share
// reports not done.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    public WechatMoments() { super(NAME); }
}
