package com.lorraro.providence.easeui.widget.chatrow;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;

import java.io.File;

/**
 * The one voice player of the app: voice messages, recorded answers and the short alert sounds
 * (files in assets). Starting a sound stops the one playing; stop() does not report completion.
 */
public class EaseChatRowVoicePlayer {
    private static EaseChatRowVoicePlayer instance;

    private final Context context;
    private final AudioManager audioManager;
    private MediaPlayer mediaPlayer;
    private boolean playing;
    private String playingId;
    private String localUrl;
    private MediaPlayer.OnCompletionListener onCompletionListener;

    private EaseChatRowVoicePlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static synchronized EaseChatRowVoicePlayer getInstance(Context context) {
        if (instance == null) instance = new EaseChatRowVoicePlayer(context);
        return instance;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Id of the voice message playing, or null. */
    public String getCurrentPlayingId() {
        return playingId;
    }

    /** Path or URL of the last sound started (or set by the caller before starting it). */
    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    /** Plays a file path, an http(s) URL or, failing those, an asset of that name. */
    public void play(String path) {
        play(path, null);
    }

    public void play(String path, MediaPlayer.OnCompletionListener listener) {
        stop();
        localUrl = path;
        start(path, false, listener);
    }

    /**
     * Plays a voice message, from its file or else from its remote URL, and marks it listened.
     */
    public void play(EMMessage message, MediaPlayer.OnCompletionListener listener) {
        if (message == null || !(message.getBody() instanceof EMVoiceMessageBody)) return;
        EMVoiceMessageBody body = (EMVoiceMessageBody) message.getBody();
        String local = body.getLocalUrl();
        String source = local != null && new File(local).isFile() ? local : body.getRemoteUrl();
        if (source == null || source.isEmpty()) return;
        stop();
        localUrl = source;
        if (start(source, false, listener)) {
            playingId = message.getMsgId();
            if (message.direct() == EMMessage.Direct.RECEIVE && !message.isListened()) {
                EMClient.getInstance().chatManager().setVoiceMessageListened(message);
            }
        }
    }

    /** Plays an alert sound from assets, optionally looping (e.g. the ring while calling). */
    public void play4Other(String assetName, boolean loop, MediaPlayer.OnCompletionListener listener) {
        stop();
        localUrl = assetName;
        start(assetName, loop, listener);
    }

    public void stop() {
        playing = false;
        playingId = null;
        onCompletionListener = null;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
                // not started yet
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /** Headphones were plugged in: route the sound to them instead of the speaker. */
    public void changeToHeadset() {
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(false);
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
    }

    private boolean start(String source, boolean loop, MediaPlayer.OnCompletionListener listener) {
        if (source == null || source.isEmpty()) return false;
        MediaPlayer player = new MediaPlayer();
        boolean remote = !new File(source).isFile() && (source.startsWith("http://") || source.startsWith("https://"));
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
            if (new File(source).isFile() || source.startsWith("http://") || source.startsWith("https://")) {
                player.setDataSource(source);
            } else {
                try (AssetFileDescriptor fd = context.getAssets().openFd(source)) {
                    player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                }
            }
            player.setLooping(loop);
            if (remote) {
                player.setOnPreparedListener(mp -> {
                    if (mediaPlayer == mp) mp.start();
                });
                player.prepareAsync();
            } else {
                player.prepare();
            }
        } catch (Exception e) {
            player.release();
            return false;
        }
        onCompletionListener = listener;
        player.setOnCompletionListener(mp -> {
            MediaPlayer.OnCompletionListener l = onCompletionListener;
            stop();
            if (l != null) l.onCompletion(mp);
        });
        mediaPlayer = player;
        playing = true;
        if (!remote) player.start();
        return true;
    }
}
