// Stand-in for Agora RTC 3.x RtcEngine (served aar, but its engine is native Android code):
// create() returns an engine that keeps the channel state and calls the handler back (on a
// background thread, as the SDK does): joinChannel -> onJoinChannelSuccess, leaveChannel ->
// onLeaveChannel, setClientRole -> onClientRoleChanged once joined. No audio is captured or played.
package io.agora.rtc;

import android.content.Context;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class RtcEngine {
    private static RtcEngine instance;

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (appId == null) throw new IllegalArgumentException("appId is null");
        if (instance == null) instance = new StubEngine(handler);
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) ((StubEngine) instance).shutdown();
        instance = null;
    }

    public abstract int setChannelProfile(int profile);
    public abstract int setClientRole(int role);
    public abstract int joinChannel(String token, String channelName, String optionalInfo, int optionalUid);
    public abstract int leaveChannel();
    public abstract int renewToken(String token);
    public abstract int enableAudio();
    public abstract int disableAudio();
    public abstract int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad);
    public abstract int muteLocalAudioStream(boolean muted);
    public abstract int muteAllRemoteAudioStreams(boolean muted);
    public abstract int setEnableSpeakerphone(boolean enabled);
    public abstract boolean isSpeakerphoneEnabled();
    public abstract int adjustRecordingSignalVolume(int volume);
    public abstract int adjustPlaybackSignalVolume(int volume);
    public abstract IAudioEffectManager getAudioEffectManager();

    private static final class StubEngine extends RtcEngine implements IAudioEffectManager {
        private final IRtcEngineEventHandler handler;
        private final ExecutorService events = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "agora-stub-events");
            t.setDaemon(true);
            return t;
        });
        private int role = Constants.CLIENT_ROLE_AUDIENCE;
        private String channel;
        private int uid;
        private long joinedAt;
        private boolean speaker;

        StubEngine(IRtcEngineEventHandler handler) { this.handler = handler; }

        private void fire(Runnable r) { if (handler != null && !events.isShutdown()) events.execute(r); }

        void shutdown() { events.shutdown(); }

        @Override public int setChannelProfile(int profile) { return 0; }

        @Override public synchronized int setClientRole(int newRole) {
            final int old = role;
            role = newRole;
            if (channel != null && old != newRole) fire(() -> handler.onClientRoleChanged(old, newRole));
            return 0;
        }

        @Override public synchronized int joinChannel(String token, String channelName, String info, int optionalUid) {
            if (channelName == null || channelName.isEmpty()) return -2;   // ERR_INVALID_ARGUMENT
            if (channel != null) return -17;                                // ERR_JOIN_CHANNEL_REJECTED
            channel = channelName;
            uid = optionalUid != 0 ? optionalUid : (int) (System.nanoTime() & 0x7fffffff);
            joinedAt = System.currentTimeMillis();
            final String c = channel;
            final int u = uid;
            fire(() -> handler.onJoinChannelSuccess(c, u, 0));
            return 0;
        }

        @Override public synchronized int leaveChannel() {
            if (channel == null) return 0;
            final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
            stats.totalDuration = (int) ((System.currentTimeMillis() - joinedAt) / 1000);
            stats.users = 1;
            channel = null;
            fire(() -> handler.onLeaveChannel(stats));
            return 0;
        }

        @Override public int renewToken(String token) { return 0; }
        @Override public int enableAudio() { return 0; }
        @Override public int disableAudio() { return 0; }
        @Override public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) { return 0; }
        @Override public int muteLocalAudioStream(boolean muted) { return 0; }
        @Override public int muteAllRemoteAudioStreams(boolean muted) { return 0; }
        @Override public synchronized int setEnableSpeakerphone(boolean enabled) { speaker = enabled; return 0; }
        @Override public synchronized boolean isSpeakerphoneEnabled() { return speaker; }
        @Override public int adjustRecordingSignalVolume(int volume) { return 0; }
        @Override public int adjustPlaybackSignalVolume(int volume) { return 0; }
        @Override public IAudioEffectManager getAudioEffectManager() { return this; }

        // Audio effects: accepted, nothing is played.
        @Override public int setEffectsVolume(double volume) { return 0; }
        @Override public int playEffect(int id, String p, int loop, double pitch, double pan, double gain) { return 0; }
        @Override public int playEffect(int id, String p, int loop, double pitch, double pan, double gain, boolean pub) { return 0; }
        @Override public int playEffect(int id, String p, int loop, double pitch, double pan, double gain, boolean pub, int start) { return 0; }
        @Override public int stopEffect(int soundId) { return 0; }
        @Override public int stopAllEffects() { return 0; }
        @Override public int preloadEffect(int soundId, String filePath) { return 0; }
        @Override public int unloadEffect(int soundId) { return 0; }
        @Override public int pauseAllEffects() { return 0; }
        @Override public int resumeAllEffects() { return 0; }
    }
}
