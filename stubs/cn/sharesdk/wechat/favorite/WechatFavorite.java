// Stand-in for MobTech ShareSDK's WechatFavorite platform (not served): its name, and a Platform whose share
// reports not done.
package cn.sharesdk.wechat.favorite;

import cn.sharesdk.framework.Platform;

public class WechatFavorite extends Platform {
    public static final String NAME = "WechatFavorite";

    public WechatFavorite() { super(NAME); }
}
