/*
 * Routes input-menu events to the fragment passed in. Typing pings its typing handler, and text
 * and big-emoji sends call its send methods. Hold-to-speak touches go to its voice recorder view,
 * and the finished recording is sent as a voice message.
 */
package com.lorraro.providence.easeui.ui

import android.view.MotionEvent
import android.view.View
import com.hyphenate.chat.EMMessage
import com.lorraro.providence.easeui.domain.EaseEmojicon
import com.lorraro.providence.easeui.widget.EaseChatInputMenu
import com.lorraro.providence.easeui.widget.EaseVoiceRecorderView

/**
 * 消息会话相关[HuaweiOnlyEaseChatFragment.initView]
 */
class ChatInputMenuListenerImpl(
    private val fragment: HuaweiOnlyEaseChatFragment
) : EaseChatInputMenu.ChatInputMenuListener {

    override fun onTyping(s: CharSequence, start: Int, before: Int, count: Int) {
        fragment.typingHandler?.sendEmptyMessage(0)
    }

    override fun onSendMessage(content: String, referenceMsg: EMMessage?) {
        fragment.sendTextMessage(content, referenceMsg)
    }

    override fun onPressToSpeakBtnTouch(v: View, event: MotionEvent): Boolean {
        // Returns false when the fragment has no voice recorder view, so the touch is not
        // consumed.
        return fragment.voiceRecorderView?.onPressToSpeakBtnTouch(v,
            event,
            EaseVoiceRecorderView.EaseVoiceRecorderCallback { voiceFilePath, voiceTimeLength ->
                fragment.sendVoiceMessage(voiceFilePath, voiceTimeLength)
            }) ?: false
    }

    override fun onBigExpressionClicked(emojicon: EaseEmojicon) {
        fragment.sendBigExpressionMessage(emojicon.name, emojicon.identityCode)
    }

}
