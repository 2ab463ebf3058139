// Stand-in for MobTech's ShareSDK (not served): hands out Platform objects by name; their share()
// reports not done (see Platform).
package cn.sharesdk.framework;

public final class ShareSDK {
    private ShareSDK() {}

    public static Platform getPlatform(String name) { return new Platform(name); }
}
