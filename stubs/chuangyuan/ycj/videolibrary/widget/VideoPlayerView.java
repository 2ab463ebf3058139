// Stand-in for VideoPlayModule (chuangyuan.ycj.videolibrary), on ExoPlayer 2.14.2: a small working replacement of the members this app calls.
package chuangyuan.ycj.videolibrary.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * The video surface with ExoPlayer's controls (PlayerView), a top bar (back button, title), a lock
 * button shown with the controls (showLockState), a buffering spinner, an error text and a replay
 * button. Back leaves landscape first, then goes back in the activity.
 */
public class VideoPlayerView extends FrameLayout {
    private final PlayerView playerView;
    private final LinearLayout topBar;
    private final ImageView exoControlsBack;
    private final TextView titleView;
    private final ImageView lockView;
    private final ProgressBar loadingView;
    private final TextView errorView;
    private final TextView replayView;
    private boolean locked;
    private Runnable replayAction;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        int pad = dp(10);
        playerView = new PlayerView(context);
        addView(playerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        exoControlsBack = new ImageView(context);
        exoControlsBack.setImageResource(android.R.drawable.ic_media_previous);
        exoControlsBack.setPadding(pad, pad, pad, pad);
        exoControlsBack.setOnClickListener(v -> goBack());
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine();
        topBar.addView(exoControlsBack);
        topBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addView(topBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        lockView = new ImageView(context);
        lockView.setImageResource(android.R.drawable.ic_lock_lock);
        lockView.setPadding(pad, pad, pad, pad);
        lockView.setVisibility(GONE);
        lockView.setOnClickListener(v -> setLocked(!locked));
        addView(lockView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        loadingView = new ProgressBar(context);
        loadingView.setVisibility(GONE);
        addView(loadingView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        errorView = centeredText(context, "播放出错");
        replayView = centeredText(context, "重新播放");
        replayView.setOnClickListener(v -> {
            if (replayAction != null) replayAction.run();
        });

        playerView.setControllerVisibilityListener(visibility -> {
            if (!locked) topBar.setVisibility(visibility);
            showLockState(visibility);
        });
    }

    private TextView centeredText(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setPadding(dp(12), dp(8), dp(12), dp(8));
        tv.setVisibility(GONE);
        addView(tv, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return tv;
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Shows or hides the lock button; called whenever the controls appear or disappear. */
    public void showLockState(int visibility) {
        lockView.setVisibility(visibility);
    }

    /** Locked: the controls stay hidden until unlocked. */
    private void setLocked(boolean lock) {
        locked = lock;
        lockView.setImageResource(lock ? android.R.drawable.ic_lock_lock : android.R.drawable.ic_lock_idle_lock);
        playerView.setUseController(!lock);
        topBar.setVisibility(lock ? GONE : VISIBLE);
        lockView.setVisibility(VISIBLE);
    }

    /** The back button of the top bar. */
    public View getExoControlsBack() {
        return exoControlsBack;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setPlayer(SimpleExoPlayer player) {
        playerView.setPlayer(player);
    }

    public PlayerView getPlayerView() {
        return playerView;
    }

    public void showLoadStateView(int visibility) {
        loadingView.setVisibility(visibility);
    }

    public void showErrorStateView(int visibility) {
        errorView.setVisibility(visibility);
    }

    public void showReplayView(int visibility) {
        replayView.setVisibility(visibility);
    }

    /** What the replay button does (set by the player). */
    public void setReplayAction(Runnable action) {
        replayAction = action;
    }

    private void goBack() {
        Activity activity = getActivity();
        if (activity == null) return;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            activity.onBackPressed();
        }
    }

    public Activity getActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
