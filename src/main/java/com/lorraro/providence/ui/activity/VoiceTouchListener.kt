/*
 * Forwards touches to the voice recorder view with a fresh VoiceRecordCallback. When voiceRecorder
 * is null it returns false and does not consume the event.
 */
package com.lorraro.providence.ui.activity

import android.view.MotionEvent
import android.view.View

internal class VoiceTouchListener(
    val activity: QaProblemDetailActivity
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?) =
        activity.binding.voiceRecorder?.onPressToSpeakBtnTouch(v, event,
            VoiceRecordCallback(this)) ?: false
}
