// Stand-in for MobTech ShareSDK's Platform (not served). There is no WeChat/QQ client to share
// to, so share() reports not done: the listener's onError is called (on the main thread) with
// the reason, and nothing is shared.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener platformActionListener;

    public Platform(String name) { this.name = name; }

    public String getName() { return name; }

    public PlatformActionListener getPlatformActionListener() { return platformActionListener; }

    public void setPlatformActionListener(PlatformActionListener l) { platformActionListener = l; }

    /**
     * Always false in this stub, unlike ShareSDK, which reports whether the platform's client app
     * is installed.
     */
    public boolean isClientValid() { return false; }

    /**
     * The stub never shares anything and never calls onComplete or onCancel. With no listener set
     * it does nothing; otherwise it posts onError with ACTION_SHARE to the main thread.
     */
    public void share(ShareParams params) {
        final PlatformActionListener l = platformActionListener;
        if (l == null) return;
        final Throwable reason = new IllegalStateException(name + " client is not available: nothing was shared");
        Runnable r = () -> l.onError(this, ACTION_SHARE, reason);
        Looper main = Looper.getMainLooper();
        if (main != null) new Handler(main).post(r); else r.run();
    }

    public static class ShareParams {
        private String title;
        private String text;
        private String imageUrl;
        private String imagePath;
        private String url;
        private String titleUrl;
        private int shareType;
        private Bitmap imageData;

        public String getTitle() { return title; }
        public void setTitle(String v) { title = v; }
        public String getText() { return text; }
        public void setText(String v) { text = v; }
        public String getImageUrl() { return imageUrl; }
        public void setImageUrl(String v) { imageUrl = v; }
        public String getImagePath() { return imagePath; }
        public void setImagePath(String v) { imagePath = v; }
        public String getUrl() { return url; }
        public void setUrl(String v) { url = v; }
        public String getTitleUrl() { return titleUrl; }
        public void setTitleUrl(String v) { titleUrl = v; }
        public int getShareType() { return shareType; }
        public void setShareType(int v) { shareType = v; }
        public Bitmap getImageData() { return imageData; }
        public void setImageData(Bitmap v) { imageData = v; }
    }
}
