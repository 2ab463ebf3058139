package com.lorraro.providence.easeui.widget;

/**
 * Progress of a press-to-speak recording, for screens that draw their own recording state.
 */
public interface VoiceCallBack {
    /** The finger went down and recording started. */
    void downEvent();

    /** Seconds recorded so far, once a second. */
    void timeDown(long time);

    /** The finger went up (the recording was kept or was too short). */
    void upEvent();

    /** Length in seconds of a kept recording. */
    void totalTime(int time);

    /** The recording was thrown away (finger slid off, or the touch was cancelled). */
    void cancelEvent();
}
