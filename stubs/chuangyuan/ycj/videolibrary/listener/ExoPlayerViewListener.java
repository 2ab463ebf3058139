// Stand-in for VideoPlayModule (chuangyuan.ycj.videolibrary), on ExoPlayer 2.14.2: a small working replacement of the members this app calls.
package chuangyuan.ycj.videolibrary.listener;

import android.text.SpannableString;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.List;

import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;

/**
 * The view side of a player. ExoUserPlayer calls: setPlayer (new player), onPrepared (first
 * ready), showLoadStateView (buffering), showErrorStateView (error), showReplayView (ended),
 * onConfigurationChanged (orientation), exitFull (back pressed in landscape), onDestroy.
 */
public interface ExoPlayerViewListener {
    void showNetSpeed(String netSpeed);

    void onConfigurationChanged(boolean isLand);

    void exitFull();

    int getHeight();

    void onDestroy();

    void onPrepared();

    void onResumeStart();

    void reset();

    void setBrightnessPosition(int mMax, int currIndex);

    void setControllerHideOnTouch(boolean onTouch);

    void setOpenSeek(boolean openSeek);

    void setPlayer(SimpleExoPlayer player);

    void setPlayerBtnOnTouch(boolean isTouch);

    void setSeekBarOpenSeek(boolean isOpenSeek);

    void setShowWitch(boolean showVideoSwitch);

    void setSwitchName(List<String> name, int switchIndex);

    void setTag(Integer position);

    void setTimePosition(SpannableString body);

    void setUseController(boolean useController);

    void setVolumePosition(int mMaxVolume, int currIndex);

    void showBtnContinueHintView(int visibility);

    void showErrorStateView(int visibility);

    void showGestureView(int visibility);

    void showLoadStateView(int visibility);

    void showPreview(int visibility, boolean isPlayer);

    void showReplayView(int visibility);

    void startPlayer(ExoUserPlayer exoUserPlayer);

    void toggoleController(boolean isShowFull, boolean isShow);
}
