// Stand-in for Agora RTC 3.x RtcEngine (served aar, but its engine is native Android code):
// create() returns an engine that keeps the channel state and calls the handler back (on a
// background thread, as the SDK does): joinChannel -> onJoinChannelSuccess, leaveChannel ->
// onLeaveChannel, setClientRole -> onClientRoleChanged once joined. Who is in a channel is kept by the
// stub server (stubserver/RtcPresence.java, reached through the IM stand-in's ImTransport, at its base
// URL): while joined the engine polls it about every 300 ms and reports another uid's
// arrival as onUserJoined and its leaving as onUserOffline; leaveChannel and destroy leave there.
// No audio is captured or played.
package io.agora.rtc;

import android.content.Context;
import com.hyphenate.chat.ImTransport;
import com.hyphenate.exceptions.HyphenateException;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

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
        private final ScheduledExecutorService net = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "agora-stub-presence");
            t.setDaemon(true);
            return t;
        });
        private ScheduledFuture<?> polling;
        private final Set<Integer> others = new LinkedHashSet<>();   // the other uids reported in the channel
        private int role = Constants.CLIENT_ROLE_AUDIENCE;
        private String channel;
        private int uid;
        private long joinedAt;
        private boolean speaker;

        StubEngine(IRtcEngineEventHandler handler) { this.handler = handler; }

        private void fire(Runnable r) { if (handler != null && !events.isShutdown()) events.execute(r); }

        synchronized void shutdown() {
            if (channel != null) leavePresence();   // destroy leaves the channel, without callbacks
            channel = null;
            events.shutdown();
            net.shutdown();
        }

        /**
         * The profile is ignored, so onClientRoleChanged fires under any profile and every other
         * member is reported joined, audience included; the SDK applies roles only to live
         * broadcasting, where it reports only broadcasters.
         */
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
            // A uid of 0 makes the stub take the low 31 bits of System.nanoTime(), whereas the SDK
            // has the uid assigned for it.
            uid = optionalUid != 0 ? optionalUid : (int) (System.nanoTime() & 0x7fffffff);
            joinedAt = System.currentTimeMillis();
            final String c = channel;
            final int u = uid;
            // elapsed is always 0 here; the SDK reports the milliseconds from the joinChannel call
            // to this event.
            fire(() -> handler.onJoinChannelSuccess(c, u, 0));
            net.execute(() -> { try { presence("join", c, u); } catch (HyphenateException ignored) { } });
            polling = net.scheduleWithFixedDelay(() -> poll(c, u), 0, 300, TimeUnit.MILLISECONDS);
            return 0;
        }

        @Override public synchronized int leaveChannel() {
            if (channel == null) return 0;
            // Only totalDuration (whole seconds) and users (this client plus the others last seen)
            // are filled; the byte counts stay 0, unlike the SDK's.
            final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
            stats.totalDuration = (int) ((System.currentTimeMillis() - joinedAt) / 1000);
            stats.users = 1 + others.size();
            leavePresence();
            channel = null;
            fire(() -> handler.onLeaveChannel(stats));
            return 0;
        }

        private void leavePresence() {
            polling.cancel(false);
            others.clear();
            final String c = channel;
            final int u = uid;
            net.execute(() -> { try { presence("leave", c, u); } catch (HyphenateException ignored) { } });
        }

        /** One look at the channel's members: who is new is reported joined, who is gone offline. */
        private void poll(String c, int u) {
            JSONArray members;
            try {
                members = presence("members", c, u).getJSONArray("members");
            } catch (HyphenateException | JSONException e) {
                return;   // server not reachable: keep what was reported
            }
            Set<Integer> now = new LinkedHashSet<>();
            for (int i = 0; i < members.length(); i++) if (members.optInt(i) != u) now.add(members.optInt(i));
            synchronized (this) {
                if (!c.equals(channel) || u != uid) return;   // left meanwhile
                final int elapsed = (int) (System.currentTimeMillis() - joinedAt);
                for (int o : now) if (others.add(o)) fire(() -> handler.onUserJoined(o, elapsed));
                for (Iterator<Integer> it = others.iterator(); it.hasNext(); ) {
                    final int o = it.next();
                    if (now.contains(o)) continue;
                    it.remove();
                    // Every departure is reported as USER_OFFLINE_QUIT, while the SDK also reports
                    // users who dropped or broadcasters who became audience.
                    fire(() -> handler.onUserOffline(o, Constants.USER_OFFLINE_QUIT));
                }
            }
        }

        private static JSONObject presence(String op, String c, int u) throws HyphenateException {
            return ImTransport.call(op.equals("members") ? "GET" : "POST",
                    ImTransport.url("rtc/" + op, "channel", c, "uid", String.valueOf(u)), null, null);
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
        /**
         * No effect plays, so onAudioEffectFinished is never fired, unlike the SDK.
         */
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
