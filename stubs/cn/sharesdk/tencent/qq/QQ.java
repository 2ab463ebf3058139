// Stand-in for MobTech ShareSDK's QQ platform (not served): its name, and a Platform whose share
// reports not done.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    public QQ() { super(NAME); }
}
