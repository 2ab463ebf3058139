/*
 * The presenter for voice rows: a bubble tap toggles playback through the shared
 * EaseChatRowVoicePlayer, and the row's play animation follows it. Any playing message is stopped
 * first, so only one plays at a time.
 */
package com.lorraro.providence.easeui.widget.presenter

import android.content.Context
import android.widget.BaseAdapter
import com.hyphenate.chat.EMMessage
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRow
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRowVoice
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRowVoicePlayer

/**
 * Voice messages: a tap plays the message, or stops it when it is the one playing.
 */
class EaseChatVoicePresenter : EaseChatRowPresenter() {
    override fun onCreateChatRow(cxt: Context?, message: EMMessage?, position: Int, adapter: BaseAdapter?): EaseChatRow =
        EaseChatRowVoice(cxt, message!!, position, adapter)

    override fun onBubbleClick(message: EMMessage?) {
        message ?: return
        val context = context ?: return
        val player = EaseChatRowVoicePlayer.getInstance(context)
        // Whatever is playing is stopped first, and the list is refreshed so its row redraws. If
        // it was this same message, the tap only stops it.
        if (player.isPlaying) {
            val playingId = player.currentPlayingId
            player.stop()
            adapter?.notifyDataSetChanged()
            if (playingId == message.msgId) return
        }
        // Null when the row is not an EaseChatRowVoice; then the sound still plays without
        // animation.
        val row = chatRow as? EaseChatRowVoice
        // The block passed to play stops this row's animation and refreshes the list.
        player.play(message) {
            row?.stopVoicePlayAnimation()
            adapter?.notifyDataSetChanged()
        }
        // The animation starts only if the player really began playing.
        if (player.isPlaying) row?.startVoicePlayAnimation()
    }
}
