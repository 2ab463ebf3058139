/*
 * Receives the finished recording from EaseVoiceRecorderView, which VoiceTouchListener starts. It
 * switches the activity from the press-to-speak view to the playback layout and restyles the left
 * and right buttons. It also stores the file path for later use.
 */
package com.lorraro.providence.ui.activity

import android.util.Log
import com.lorraro.providence.R
import com.lorraro.providence.easeui.widget.EaseVoiceRecorderView
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.visible

internal class VoiceRecordCallback(
    private val touchListener: VoiceTouchListener
) : EaseVoiceRecorderView.EaseVoiceRecorderCallback {

    override fun onVoiceRecordComplete(voiceFilePath: String?, voiceTimeLength: Int) {
        touchListener.activity.binding.voicePng.setImageResource(R.mipmap.yy_bf)
        touchListener.activity.binding.voicePng?.gone()
        touchListener.activity.binding.speedLayout?.visible()
        touchListener.activity.binding.pressSpeak?.gone()
        touchListener.activity.changeLeftBtnStyle(true)
        touchListener.activity.changeRightBtnStyle(true)
        touchListener.activity.binding.voiceBf?.visible()
        Log.e("timelength", voiceTimeLength.toString())
        Log.e("voiceFilePath", voiceFilePath.toString())
        // voiceFilePath must be non-null here, because !! throws otherwise. The duration label
        // uses activity.voiceLength, not the voiceTimeLength argument, which is only logged.
        touchListener.activity.voicePath = voiceFilePath!!
        touchListener.activity.binding.sSecond.text = "${touchListener.activity.voiceLength}s"
    }
}
