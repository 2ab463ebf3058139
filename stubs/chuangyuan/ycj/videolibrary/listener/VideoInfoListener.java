// Stand-in for VideoPlayModule (chuangyuan.ycj.videolibrary), on ExoPlayer 2.14.2: a small working replacement of the members this app calls.
package chuangyuan.ycj.videolibrary.listener;

import com.google.android.exoplayer2.ExoPlaybackException;

/** Playback events of an ExoUserPlayer. */
public interface VideoInfoListener {
    /** When playback starts (true) or pauses/stops (false). */
    void isPlaying(boolean playWhenReady);

    void onPlayerError(ExoPlaybackException e);

    /** When the media is ready and starts, with the position it starts at. */
    void onPlayStart(long currPosition);

    void onPlayEnd();

    /** When the player starts buffering. */
    void onLoadingChanged();
}
