/*
 * Turns press-to-speak touches into a MediaRecorder session that writes an AMR file. ACTION_DOWN
 * starts it, and a one-second ticker reports the elapsed seconds and ends the session at the cap.
 * Lifting the finger keeps the file or throws it away. startRecording, finishRecording and
 * discardRecording share the recorder, the file and the recording flag. Whichever of finishing or
 * discarding runs first clears the flag, so the later call does nothing. VoiceCallBack, when set,
 * hears each stage.
 */
package com.lorraro.providence.easeui.widget;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.hyphenate.util.PathUtil;
import com.lorraro.providence.R;
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRowVoicePlayer;

import java.io.File;
import java.io.IOException;

/**
 * Press-to-speak recording: shown while the finger is down, records AMR into the IM voice folder,
 * and hands the file and its length in seconds to the callback when the finger is lifted. Sliding
 * up out of the button and lifting cancels; less than a second is "too short".
 */
public class EaseVoiceRecorderView extends RelativeLayout {
    /** A kept recording: its file and length in seconds. */
    public interface EaseVoiceRecorderCallback {
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }

    /**
     * Cap in seconds: the ticker finishes the recording here, and the kept length is clamped to
     * it.
     */
    private static final int MAX_SECONDS = 60;

    /**
     * Main-looper handler, so the ticker runs on the UI thread alongside the touch handling.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView recordingHint;
    private MediaRecorder recorder;
    private File voiceFile;
    private long startTime;
    private boolean recording;
    private VoiceCallBack voiceCallBack;
    /**
     * Callback given on ACTION_DOWN, kept so the ticker can deliver a recording that reaches the
     * cap before the finger is lifted.
     */
    private EaseVoiceRecorderCallback pendingCallback;

    /**
     * First posted one second after start, then reposts itself every second. Removing it in
     * stopRecorder and checking recording here keep it from acting after a stop.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (!recording) return;
            // Whole seconds, rounded down: 1999 ms elapsed gives 1.
            int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
            if (voiceCallBack != null) voiceCallBack.timeDown(seconds);
            if (seconds >= MAX_SECONDS) {
                finishRecording(pendingCallback);
                return;
            }
            handler.postDelayed(this, 1000);
        }
    };

    public EaseVoiceRecorderView(Context context) {
        this(context, null);
    }

    public EaseVoiceRecorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EaseVoiceRecorderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.ease_widget_voice_recorder, this);
        recordingHint = findViewById(R.id.recording_hint);
        setVisibility(INVISIBLE);
    }

    public void setVoiceCallBack(VoiceCallBack voiceCallBack) {
        this.voiceCallBack = voiceCallBack;
    }

    /** Drives recording from the touches on a press-to-speak button. */
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event, EaseVoiceRecorderCallback callback) {
        if (event == null) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                EaseChatRowVoicePlayer player = EaseChatRowVoicePlayer.getInstance(getContext());
                if (player.isPlaying()) player.stop();
                if (v != null) v.setPressed(true);
                pendingCallback = callback;
                startRecording();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A negative y means the finger is above the top edge of the button, and that is
                // where lifting cancels.
                setHint(event.getY() < 0 ? "松开手指，取消发送" : "手指上滑，取消发送");
                return true;
            case MotionEvent.ACTION_UP:
                if (v != null) v.setPressed(false);
                if (event.getY() < 0) discardRecording();
                else finishRecording(callback);
                return true;
            // ACTION_CANCEL and any other action release the button and throw the recording away.
            default:
                if (v != null) v.setPressed(false);
                discardRecording();
                return false;
        }
    }

    private void setHint(String hint) {
        if (recordingHint != null) recordingHint.setText(hint);
    }

    private void startRecording() {
        // Drops any recording still running, so a new press never leaves two recorders open.
        discardRecording();
        String user = EMClient.getInstance().getCurrentUser();
        voiceFile = new File(PathUtil.getInstance().getVoicePath(),
                (user == null ? "voice" : user) + System.currentTimeMillis() + ".amr");
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setAudioChannels(1);
            recorder.setAudioSamplingRate(8000);
            recorder.setAudioEncodingBitRate(64);
            recorder.setOutputFile(voiceFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            releaseRecorder();
            voiceFile = null;
            Toast.makeText(getContext(), "录音失败，请检查录音权限", Toast.LENGTH_SHORT).show();
            return;
        }
        recording = true;
        startTime = SystemClock.elapsedRealtime();
        setVisibility(VISIBLE);
        setHint("手指上滑，取消发送");
        if (voiceCallBack != null) voiceCallBack.downEvent();
        // The first tick comes a second after start. The ticker reports the count itself.
        handler.postDelayed(ticker, 1000);
    }

    /** Stops and keeps the recording when it is at least a second long and its file was written. */
    private void finishRecording(EaseVoiceRecorderCallback callback) {
        if (!recording) return;
        // The length is read before stopping, so the time spent stopping is not counted.
        int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        boolean stopped = stopRecorder();
        File file = voiceFile;
        // Clearing the field before the checks means a later discardRecording cannot delete a file
        // that was handed on.
        voiceFile = null;
        if (voiceCallBack != null) voiceCallBack.upEvent();
        // Any failed check deletes the file and shows the toast. For example, lifting after 900 ms
        // gives 0 seconds, and the file is dropped.
        if (!stopped || seconds < 1 || file == null || !file.isFile() || file.length() == 0) {
            if (file != null) file.delete();
            Toast.makeText(getContext(), "录音时间太短", Toast.LENGTH_SHORT).show();
            return;
        }
        int length = Math.min(seconds, MAX_SECONDS);
        if (voiceCallBack != null) voiceCallBack.totalTime(length);
        if (callback != null) callback.onVoiceRecordComplete(file.getAbsolutePath(), length);
    }

    private void discardRecording() {
        if (!recording) return;
        stopRecorder();
        if (voiceFile != null) voiceFile.delete();
        voiceFile = null;
        if (voiceCallBack != null) voiceCallBack.cancelEvent();
    }

    private boolean stopRecorder() {
        // The flag is cleared and the ticker removed before the recorder stops, so no tick can
        // finish a session already ending.
        recording = false;
        handler.removeCallbacks(ticker);
        setVisibility(INVISIBLE);
        boolean ok = true;
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured. That
            // case returns false and the file is not kept.
            if (recorder != null) recorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        releaseRecorder();
        return ok;
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A view leaving the window drops any recording in progress and frees the microphone.
        discardRecording();
    }
}
