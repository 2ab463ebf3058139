package com.lorraro.providence.easeui;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

import com.blankj.utilcode.util.Utils;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat kit's shared state: the keyword lists the order check returns (used to mask and report
 * messages), the chat screens in front, and the new-message alert.
 */
public final class EaseUI {
    private static EaseUI instance;

    private List<String> illegalKeyword;
    private List<String> abuseKeyword;
    private final List<Activity> activityList = new ArrayList<>();
    private final Notifier notifier = new Notifier();

    private EaseUI() {
    }

    public static synchronized EaseUI getInstance() {
        if (instance == null) instance = new EaseUI();
        return instance;
    }

    public List<String> getIllegalKeyword() { return illegalKeyword; }

    public void setIllegalKeyword(List<String> illegalKeyword) { this.illegalKeyword = illegalKeyword; }

    public List<String> getAbuseKeyword() { return abuseKeyword; }

    public void setAbuseKeyword(List<String> abuseKeyword) { this.abuseKeyword = abuseKeyword; }

    /** A chat screen came to the front. */
    public void pushActivity(Activity activity) {
        if (activity != null && !activityList.contains(activity)) activityList.add(0, activity);
    }

    public void popActivity(Activity activity) {
        activityList.remove(activity);
    }

    public Notifier getNotifier() { return notifier; }

    /**
     * Alerts the user to a message for another conversation: a short vibration and the default
     * notification sound, at most once every two seconds, and not in silent mode.
     */
    public static final class Notifier {
        private static final long MIN_INTERVAL = 2000;
        private long lastNotifyTime;

        public synchronized void vibrateAndPlayTone(EMMessage message) {
            if (message == null) return;
            long now = System.currentTimeMillis();
            if (now - lastNotifyTime < MIN_INTERVAL) return;
            lastNotifyTime = now;
            Context context;
            try {
                context = Utils.getApp();
            } catch (RuntimeException e) {
                return;
            }
            if (context == null) return;
            AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audio != null && audio.getRingerMode() == AudioManager.RINGER_MODE_SILENT) return;
            try {
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) vibrator.vibrate(new long[]{0, 180, 80, 120}, -1);
            } catch (SecurityException ignored) {
                // no VIBRATE permission
            }
            if (audio != null && audio.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) return;
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone ringtone = uri == null ? null : RingtoneManager.getRingtone(context, uri);
            if (ringtone != null && !ringtone.isPlaying()) ringtone.play();
        }
    }
}
