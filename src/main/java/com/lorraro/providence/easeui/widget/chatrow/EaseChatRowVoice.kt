/*
 * Shows one voice message as a chat row, choosing the received or sent layout by the message's
 * direction. onFindViewById must bind the views before onSetUpView runs; otherwise each `?.` call
 * does nothing. onSetUpView sets the duration label, the static icon and the unread marker. It
 * restarts the animation if the shared player is on this message, sizes the bubble by duration and
 * sets the voice-to-text views. startVoicePlayAnimation and stopVoicePlayAnimation swap the icon
 * between animated and static forms through the shared voiceAnimation field.
 */
package com.lorraro.providence.easeui.widget.chatrow

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMFileMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMVoiceMessageBody
import com.hyphenate.util.EMLog
import com.lorraro.providence.HxMessageType
import com.lorraro.providence.R
import com.lorraro.providence.entity.MessageClickBean
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyTextView
import org.greenrobot.eventbus.EventBus

class EaseChatRowVoice(
    context: Context?, message: EMMessage,
    position: Int, adapter: BaseAdapter?
) : EaseChatRowFile(context, message, position, adapter) {
    private var voiceImageView: ImageView? = null
    private var voiceLengthView: TextView? = null
    private var readStatusView: ImageView? = null
    /**
     * Set by startVoicePlayAnimation and kept after stop, so a later stop just stops it again.
     */
    private var voiceAnimation: AnimationDrawable? = null
    private var bubble: View? = null
    private val maxTime = HxMessageType.maxTime
    private val maxWidth = HxMessageType.maxWidth
    private val minWidth = HxMessageType.minWidth
    /**
     * Extra width a bubble can gain above minWidth as the duration approaches maxTime.
     */
    private val springWidth = maxWidth - minWidth
    private var voice2text: MyTextView? = null
    private var text_str: MyTextView? = null
    override fun onInflateView() {
        // A null message is not RECEIVE, so it gets the sent layout.
        inflater.inflate(if (message?.direct() === EMMessage.Direct.RECEIVE) R.layout.ease_row_received_voice else R.layout.ease_row_sent_voice, this)
    }

    protected override fun onFindViewById() {
        voiceImageView = findViewById(R.id.iv_voice)
        voiceLengthView = findViewById(R.id.tv_length)
        readStatusView = findViewById(R.id.iv_unread_voice)
        bubble = findViewById(R.id.bubble)
        // The nullable casts let a layout lack these ids; onSetUpView then returns before the
        // voice-to-text logic.
        voice2text = findViewById<View>(R.id.voice2text) as MyTextView?
        text_str = findViewById<View>(R.id.text_str) as MyTextView?
    }

    /**
     * Each setup replaces the listener. A click hides the clicked view and posts a
     * MessageClickBean carrying the type and this row's message for EventBus subscribers.
     */
    private fun setClickItem(v: View?, type: String) {
        v?.setOnClickListener {
            v?.gone()
            val bean = MessageClickBean()
            bean.type = type
            bean.message = message
            EventBus.getDefault().post(bean)
        }
    }

    override fun onSetUpView() {
        // With no body the length is 0, which hides the label and gives the bubble minWidth.
        val voiceBody = message?.body as EMVoiceMessageBody?
        val len = if (voiceBody != null) voiceBody.length else 0
        if (len > 0) {
            // Shows the length followed by two apostrophes, e.g. 12 gives 12''.
            voiceLengthView?.text = "$len''"
            voiceLengthView?.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the label's space in the row.
            voiceLengthView?.visibility = View.INVISIBLE
        }
        if (message?.direct() === EMMessage.Direct.RECEIVE) {
            voiceImageView?.setImageResource(R.mipmap.lt_left_yy3)
        } else {
            voiceImageView?.setImageResource(R.mipmap.lt_right_yy3)
        }
        if (message?.direct() === EMMessage.Direct.RECEIVE) {
            // A null flag or message counts as unlistened, so the marker shows.
            if (message?.isListened == true) {
                // hide the unread icon
                readStatusView?.visibility = View.INVISIBLE
            } else {
                readStatusView?.visibility = View.VISIBLE
            }
            EMLog.d(TAG, "it is receive msg")
            if (EMClient.getInstance().options.autodownloadThumbnail) {
                progressBar?.visibility = View.INVISIBLE
            } else {
                progressBar?.visibility = View.INVISIBLE
            }
        }
        val player =
            EaseChatRowVoicePlayer.getInstance(context)
        // Rows are rebuilt while audio plays, so the row of the playing message resumes its
        // animation on setup.
        if (player.isPlaying) {
            if (message?.msgId.equals(player.getCurrentPlayingId())) {
                startVoicePlayAnimation()
            }
        }

        // bubble width grows with the voice length, clamped between minWidth and maxWidth
        val lp = bubble?.layoutParams as RelativeLayout.LayoutParams? ?: return
        var width: Int
        width = if (len > 0) {
            // For example, with minWidth 100, maxWidth 300 and maxTime 60, a 15 s clip gives 200 *
            // 0.25 + 100 = 150.
            width = (springWidth * (len.toFloat() / maxTime)).toInt() + minWidth
            if (width < minWidth) {
                minWidth
            } else if (width > maxWidth) {
                maxWidth
            } else {
                width
            }
        } else {
            minWidth
        }
        lp.width = width
        // Reassigning the params requests a new layout with the new width.
        bubble?.layoutParams = lp
        // Layouts without the voice-to-text view skip the text logic and the click wiring.
        if (voice2text == null) {
            return
        }
        // Missing attributes or a null message fall back to "" and "0", which lead to the else
        // branch.
        val voice2textStr = message?.getStringAttribute("voice2textStr", "") ?: ""
        val voice2textStatus = message?.getStringAttribute("voice2textStatus", "0") ?: "0"
        // Text is shown only for status "2". Other nonzero statuses with text hide both views.
        if (voice2textStr != "" && voice2textStatus != "0") {
            if (voice2textStatus == "2") {
                voice2text?.gone()
                text_str?.visible()
                text_str?.text = voice2textStr
            } else {
                voice2text?.gone()
                text_str?.gone()
            }
        } else {
            // No text or status "0": show the convert control and hide the text.
            voice2text?.visible()
            text_str?.gone()
        }
        // A click hides the control and posts a "VOICE2TEXT" event for this message.
        setClickItem(voice2text, "VOICE2TEXT")
    }

    override fun onViewUpdate(msg: EMMessage?) {
        super.onViewUpdate(msg)
        // The direction comes from the row's message, but the body is read from msg.
        if (message?.direct() === EMMessage.Direct.SEND) {
            return
        }

        // received messages
        val body = msg?.body as EMVoiceMessageBody?
        if (body?.downloadStatus() === EMFileMessageBody.EMDownloadStatus.DOWNLOADING || body?.downloadStatus() === EMFileMessageBody.EMDownloadStatus.PENDING) {
            progressBar?.visibility = View.INVISIBLE
        } else {
            progressBar?.visibility = View.INVISIBLE
        }
    }

    fun startVoicePlayAnimation() {
        if (message?.direct() === EMMessage.Direct.RECEIVE) {
            voiceImageView?.setImageResource(R.drawable.voice_from_icon)
        } else {
            voiceImageView?.setImageResource(R.drawable.voice_to_icon)
        }
        // The cast expects the icon set just above to be an AnimationDrawable.
        voiceAnimation = voiceImageView?.drawable as AnimationDrawable?
        voiceAnimation?.start()
        if (message?.direct() === EMMessage.Direct.RECEIVE) {
            // hide the unread icon
            readStatusView?.visibility = View.INVISIBLE
        }
    }

    fun stopVoicePlayAnimation() {
        if (voiceAnimation != null) {
            voiceAnimation!!.stop()
        }
        // Restores the same static icon that onSetUpView sets.
        if (message?.direct() === EMMessage.Direct.RECEIVE) {
            voiceImageView?.setImageResource(R.mipmap.lt_left_yy3)
        } else {
            voiceImageView?.setImageResource(R.mipmap.lt_right_yy3)
        }
    }

    companion object {
        private const val TAG = "EaseChatRowVoice"
    }
}
