// Stand-in for the Easemob IM SDK: EMImageMessageBody (image file, its size and thumbnail).
package com.hyphenate.chat;

import android.graphics.BitmapFactory;
import android.net.Uri;
import java.io.File;
import org.json.JSONException;
import org.json.JSONObject;

public class EMImageMessageBody extends EMFileMessageBody {
    private String thumbnailUrl = "";
    private String thumbnailSecret = "";
    private String thumbnailLocalPath = "";
    private boolean sendOriginalImage;
    private int width;
    private int height;
    private EMDownloadStatus thumbnailDownloadStatus = EMDownloadStatus.PENDING;

    public EMImageMessageBody(File imageFile) {
        super(imageFile == null ? null : imageFile.getAbsolutePath());
        measure();
    }

    public EMImageMessageBody(Uri imageUri) {
        super(imageUri);
        measure();
    }

    public EMImageMessageBody(File imageFile, File thumbnailFile) {
        this(imageFile);
        if (thumbnailFile != null) thumbnailLocalPath = thumbnailFile.getAbsolutePath();
    }

    private void measure() {
        if (localUrl.isEmpty() || !new File(localUrl).isFile()) return;
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(localUrl, o);
            width = Math.max(o.outWidth, 0);
            height = Math.max(o.outHeight, 0);
        } catch (RuntimeException ignored) {
            // size unknown
        }
    }

    public String getThumbnailUrl() { return thumbnailUrl; }

    public void setThumbnailUrl(String url) { thumbnailUrl = url == null ? "" : url; }

    public void setThumbnailSecret(String secret) { thumbnailSecret = secret; }

    public String getThumbnailSecret() { return thumbnailSecret; }

    public void setSendOriginalImage(boolean original) { sendOriginalImage = original; }

    public boolean isSendOriginalImage() { return sendOriginalImage; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public void setThumbnailSize(int w, int h) { width = w; height = h; }

    public String thumbnailLocalPath() { return thumbnailLocalPath.isEmpty() ? localUrl : thumbnailLocalPath; }

    public Uri thumbnailLocalUri() {
        String p = thumbnailLocalPath();
        return p.isEmpty() ? null : Uri.fromFile(new File(p));
    }

    public void setThumbnailLocalPath(String path) { thumbnailLocalPath = path == null ? "" : path; }

    public EMDownloadStatus thumbnailDownloadStatus() { return thumbnailDownloadStatus; }

    void setThumbnailDownloadStatus(EMDownloadStatus s) { thumbnailDownloadStatus = s; }

    @Override
    JSONObject toJson() throws JSONException {
        return fileJson().put("width", width).put("height", height)
                .put("thumbnailUrl", thumbnailUrl.isEmpty() ? remoteUrl : thumbnailUrl)
                .put("sendOriginalImage", sendOriginalImage);
    }

    static EMImageMessageBody fromJson(JSONObject o) {
        EMImageMessageBody b = new EMImageMessageBody((File) null);
        b.readFile(o);
        b.width = o.optInt("width");
        b.height = o.optInt("height");
        b.thumbnailUrl = o.optString("thumbnailUrl", "");
        b.sendOriginalImage = o.optBoolean("sendOriginalImage");
        return b;
    }

    @Override
    public String toString() { return "image:" + fileName; }
}
