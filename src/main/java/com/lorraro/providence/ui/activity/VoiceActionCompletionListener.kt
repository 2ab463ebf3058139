/*
 * Runs when a voice prompt finishes playing. It restores the mute and speakerphone states saved
 * before playback and broadcasts them in a MuteSwitchEventBean.
 */
package com.lorraro.providence.ui.activity

import android.media.MediaPlayer
import com.lorraro.providence.entity.MuteSwitchEventBean
import com.lorraro.providence.ext.unBindVoiceChat
import com.lorraro.providence.service.One2oneVoiceChatService
import org.greenrobot.eventbus.EventBus

class VoiceActionCompletionListener(
    private var binder: One2oneVoiceChatService.MyBinder?,
    private val oldMuteStatus: Boolean,
    private val oldSpeakerPhoneStatus: Boolean,
    private val voiceAction: String,
    private val listener: ChatListListener
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        // The binder passed to the constructor is replaced by the app's current one-to-one binder.
        // If that is null, nothing is restored or posted.
        binder = listener.activity.appInstance()?.one2oneVoiceChatBinder
        if (binder != null) {
            listener.activity.runOnUiThread {
                binder?.switchMute(oldMuteStatus)
                binder?.switchSpeakerphone(oldSpeakerPhoneStatus)
                EventBus.getDefault().post(MuteSwitchEventBean(oldMuteStatus, oldSpeakerPhoneStatus))
            }
        }
        // Unbinding for "WarnQuit" happens even when no binder was found.
        if ("WarnQuit" == voiceAction) {
            listener.unBindVoiceChat()
        }
    }
}
