/*
 * When MediaPlayer finishes playback, resets the voiceBf button image to yy_bf through the
 * activity held by VoicePlayClickListener.
 */
package com.lorraro.providence.ui.activity

import android.media.MediaPlayer
import com.lorraro.providence.R

internal class VoicePlaybackCompletion(
    private val handler: VoicePlayClickListener
) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        handler.activity.binding.voiceBf.setImageResource(R.mipmap.yy_bf)
    }
}
