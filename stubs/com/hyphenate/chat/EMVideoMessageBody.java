// Stand-in for the Easemob IM SDK: EMVideoMessageBody (video file, thumbnail, duration).
package com.hyphenate.chat;

import android.net.Uri;
import org.json.JSONException;
import org.json.JSONObject;

public class EMVideoMessageBody extends EMFileMessageBody {
    private String thumbnailUrl = "";
    private String localThumb = "";
    private int length;

    public EMVideoMessageBody(String videoPath, String thumbPath, int duration, long fileLength) {
        super(videoPath);
        localThumb = thumbPath == null ? "" : thumbPath;
        length = duration;
        if (fileLength > 0) this.fileLength = fileLength;
    }

    public EMVideoMessageBody(Uri videoUri, String thumbPath, int duration, long fileLength) {
        super(videoUri);
        localThumb = thumbPath == null ? "" : thumbPath;
        length = duration;
        if (fileLength > 0) this.fileLength = fileLength;
    }

    public int getDuration() { return length; }

    public String getThumbnailUrl() { return thumbnailUrl; }

    public void setThumbnailUrl(String url) { thumbnailUrl = url == null ? "" : url; }

    public String getLocalThumb() { return localThumb; }

    public void setLocalThumb(String path) { localThumb = path == null ? "" : path; }

    @Override
    JSONObject toJson() throws JSONException { return fileJson().put("length", length).put("thumbnailUrl", thumbnailUrl); }

    static EMVideoMessageBody fromJson(JSONObject o) {
        EMVideoMessageBody b = new EMVideoMessageBody((String) null, null, o.optInt("length"), 0);
        b.readFile(o);
        b.thumbnailUrl = o.optString("thumbnailUrl", "");
        return b;
    }

    @Override
    public String toString() { return "video:" + fileName + "," + length + "s"; }
}
