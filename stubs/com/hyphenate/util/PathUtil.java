// Stand-in for the Easemob IM SDK: PathUtil, the per-user attachment folders (image, voice, file,
// video, history) under the app's files dir; created by EMClient at login, or on first use.
package com.hyphenate.util;

import android.content.Context;
import com.hyphenate.chat.EMClient;
import java.io.File;

public class PathUtil {
    public static String pathPrefix = "/Android/data/";
    public static final String historyPathName = "/chat/";
    public static final String imagePathName = "/image/";
    public static final String voicePathName = "/voice/";
    public static final String filePathName = "/file/";
    public static final String videoPathName = "/video/";
    public static final String netdiskDownloadPathName = "/netdisk/";
    public static final String meetingPathName = "/meeting/";

    private static final PathUtil instance = new PathUtil();
    private File root;

    public static PathUtil getInstance() { return instance; }

    public synchronized void initDirs(String appKey, String user, Context context) {
        File base = context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
        String key = appKey == null ? "app" : appKey.replace('#', '_');
        root = new File(base, "hyphenate/" + key + "/" + (user == null ? "_" : user));
    }

    private synchronized File dir(String name) {
        if (root == null) {
            EMClient c = EMClient.getInstance();
            initDirs(c.getOptions().getAppKey(), c.getCurrentUser(), c.getContext());
        }
        File d = new File(root, name);
        d.mkdirs();
        return d;
    }

    public File getImagePath() { return dir(imagePathName); }

    public File getVoicePath() { return dir(voicePathName); }

    public File getFilePath() { return dir(filePathName); }

    public File getVideoPath() { return dir(videoPathName); }

    public File getHistoryPath() { return dir(historyPathName); }

    public static File getTempPath(File file) { return new File(file.getAbsolutePath() + ".tmp"); }
}
