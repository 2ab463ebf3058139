// Stand-in for the Easemob IM SDK: EMFileMessageBody, the base of attachment bodies. On send the
// stand-in uploads the local file to the relay (remoteUrl); a receiver's downloadAttachment
// fetches it into the user's attachment folder (localUrl).
package com.hyphenate.chat;

import android.net.Uri;
import java.io.File;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class EMFileMessageBody extends EMMessageBody {
    public enum EMDownloadStatus { DOWNLOADING, SUCCESSED, FAILED, PENDING }

    String fileName = "";
    String localUrl = "";
    String remoteUrl = "";
    String secret = "";
    long fileLength;
    EMDownloadStatus downloadStatus = EMDownloadStatus.PENDING;

    public EMFileMessageBody(String localPath) {
        setLocalUrl(localPath);
    }

    public EMFileMessageBody(Uri localUri) {
        setLocalUrl(localUri);
    }

    public String getFileName() { return fileName; }

    public void setFileName(String fileName) { this.fileName = fileName == null ? "" : fileName; }

    public String getLocalUrl() { return localUrl; }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl == null ? "" : localUrl;
        if (!this.localUrl.isEmpty()) {
            File f = new File(this.localUrl);
            if (fileName.isEmpty()) fileName = f.getName();
            if (f.isFile()) fileLength = f.length();
        }
    }

    public Uri getLocalUri() { return localUrl.isEmpty() ? null : Uri.fromFile(new File(localUrl)); }

    public void setLocalUrl(Uri uri) {
        if (uri == null) { setLocalUrl((String) null); return; }
        setLocalUrl("file".equals(uri.getScheme()) || uri.getScheme() == null ? uri.getPath() : uri.toString());
    }

    public String getRemoteUrl() { return remoteUrl; }

    public void setRemoteUrl(String remoteUrl) { this.remoteUrl = remoteUrl == null ? "" : remoteUrl; }

    public void setSecret(String secret) { this.secret = secret; }

    public String getSecret() { return secret; }

    public String displayName() { return fileName; }

    public void setFileLength(long length) { fileLength = length; }

    public long getFileSize() { return fileLength; }

    public EMDownloadStatus downloadStatus() { return downloadStatus; }

    public void setDownloadStatus(EMDownloadStatus status) { downloadStatus = status; }

    /** Common attachment fields; subclasses add theirs. The local path stays on this device. */
    JSONObject fileJson() throws JSONException {
        return new JSONObject().put("fileName", fileName).put("remoteUrl", remoteUrl).put("fileSize", fileLength);
    }

    void readFile(JSONObject o) {
        fileName = o.optString("fileName", "");
        remoteUrl = o.optString("remoteUrl", "");
        fileLength = o.optLong("fileSize");
        localUrl = "";
        downloadStatus = EMDownloadStatus.PENDING;
    }

    @Override
    JSONObject toJson() throws JSONException { return fileJson(); }
}
