// Stand-in for VideoPlayModule (chuangyuan.ycj.videolibrary), on ExoPlayer 2.14.2: a small working replacement of the members this app calls.
package chuangyuan.ycj.videolibrary.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.ArrayList;
import java.util.List;

import chuangyuan.ycj.videolibrary.listener.ExoPlayerViewListener;
import chuangyuan.ycj.videolibrary.listener.VideoInfoListener;
import chuangyuan.ycj.videolibrary.listener.VideoWindowListener;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

/**
 * Plays one URI with a SimpleExoPlayer, shown in a VideoPlayerView when one is given (audio needs
 * none). startPlayer() makes the player if needed, loads the URI and starts at the set position;
 * the listeners hear about start, buffering, end, errors and play/pause. onPause/onResume pause
 * and resume, onDestroy/releasePlayers release the player.
 */
public class ExoUserPlayer {
    private final Context context;
    private final VideoPlayerView view;
    private SimpleExoPlayer player;
    private String uri;
    private String title = "";
    private long position;
    private boolean verticalFullScreen;
    private boolean resumeOnResume;
    private boolean started;
    private VideoWindowListener windowListener;
    private final List<VideoInfoListener> infoListeners = new ArrayList<>();
    private final List<ExoPlayerViewListener> viewListeners = new ArrayList<>();

    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            if (state == Player.STATE_BUFFERING) {
                showLoading(View.VISIBLE);
                for (VideoInfoListener l : copy(infoListeners)) l.onLoadingChanged();
            } else if (state == Player.STATE_READY) {
                showLoading(View.GONE);
                if (!started) {
                    started = true;
                    long at = player == null ? 0 : player.getCurrentPosition();
                    for (ExoPlayerViewListener l : copy(viewListeners)) l.onPrepared();
                    for (VideoInfoListener l : copy(infoListeners)) l.onPlayStart(at);
                }
            } else if (state == Player.STATE_ENDED) {
                showLoading(View.GONE);
                if (view != null) view.showReplayView(View.VISIBLE);
                for (ExoPlayerViewListener l : copy(viewListeners)) l.showReplayView(View.VISIBLE);
                for (VideoInfoListener l : copy(infoListeners)) l.onPlayEnd();
            }
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            for (VideoInfoListener l : copy(infoListeners)) l.isPlaying(isPlaying);
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            showLoading(View.GONE);
            if (view != null) view.showErrorStateView(View.VISIBLE);
            for (ExoPlayerViewListener l : copy(viewListeners)) l.showErrorStateView(View.VISIBLE);
            for (VideoInfoListener l : copy(infoListeners)) l.onPlayerError(error);
        }
    };

    public ExoUserPlayer(Context context, VideoPlayerView view) {
        this.context = context;
        this.view = view;
        if (view != null) {
            view.setReplayAction(() -> {
                position = 0;
                startPlayer();
            });
        }
    }

    private static <T> List<T> copy(List<T> list) {
        return new ArrayList<>(list);
    }

    private void showLoading(int visibility) {
        if (view != null) view.showLoadStateView(visibility);
        for (ExoPlayerViewListener l : copy(viewListeners)) l.showLoadStateView(visibility);
    }

    public void setPlayUri(String uri) {
        this.uri = uri;
    }

    /** Where the next startPlayer() starts, in ms. */
    public void setPosition(long position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
        if (view != null) view.setTitle(title);
    }

    public void setVerticalFullScreen(boolean verticalFullScreen) {
        this.verticalFullScreen = verticalFullScreen;
    }

    public void setOnWindowListener(VideoWindowListener listener) {
        windowListener = listener;
    }

    public ExoUserPlayer startPlayer() {
        boolean created = false;
        if (player == null) {
            player = new SimpleExoPlayer.Builder(context).build();
            player.addListener(playerListener);
            created = true;
        }
        if (view != null) {
            view.setPlayer(player);
            view.showErrorStateView(View.GONE);
            view.showReplayView(View.GONE);
        }
        if (created) for (ExoPlayerViewListener l : copy(viewListeners)) l.setPlayer(player);
        started = false;
        player.setMediaItem(MediaItem.fromUri(Uri.parse(uri == null ? "" : uri)), position);
        player.prepare();
        player.setPlayWhenReady(true);
        resumeOnResume = true;
        // This stub always reports item 0 of 1 because it plays a single URI, while the library
        // reports the current item and item count of a multi-item play list.
        if (windowListener != null) windowListener.onCurrentIndex(0, 1);
        for (ExoPlayerViewListener l : copy(viewListeners)) l.startPlayer(this);
        return this;
    }

    public void seekTo(long positionMs) {
        position = positionMs;
        if (player != null) player.seekTo(positionMs);
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public boolean isPlaying() {
        if (player == null) return false;
        int state = player.getPlaybackState();
        return player.getPlayWhenReady() && state != Player.STATE_ENDED && state != Player.STATE_IDLE;
    }

    public void addVideoInfoListener(VideoInfoListener listener) {
        if (listener != null) infoListeners.add(listener);
    }

    public void addExoPlayerViewListener(ExoPlayerViewListener listener) {
        if (listener != null) {
            viewListeners.add(listener);
            if (player != null) listener.setPlayer(player);
        }
    }

    public void onResume() {
        if (player != null && resumeOnResume) player.setPlayWhenReady(true);
    }

    public void onPause() {
        if (player != null) {
            resumeOnResume = player.getPlayWhenReady();
            position = player.getCurrentPosition();
            player.setPlayWhenReady(false);
        }
    }

    public void onDestroy() {
        releasePlayers();
        for (ExoPlayerViewListener l : copy(viewListeners)) l.onDestroy();
    }

    /** Releases the player; the next startPlayer() makes a new one. */
    public void releasePlayers() {
        if (player == null) return;
        position = player.getCurrentPosition();
        player.removeListener(playerListener);
        player.release();
        player = null;
        if (view != null) view.setPlayer(null);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        boolean isLand = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        for (ExoPlayerViewListener l : copy(viewListeners)) l.onConfigurationChanged(isLand);
    }

    /**
     * Back while in landscape (full screen) returns to portrait and reports exitFull: false.
     * Otherwise true: the activity may go back.
     */
    public boolean onBackPressed() {
        Activity activity = activity();
        if (activity != null && !verticalFullScreen
                && activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            for (ExoPlayerViewListener l : copy(viewListeners)) l.exitFull();
            return false;
        }
        return true;
    }

    private Activity activity() {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
