package com.lorraro.providence.epoxy.view.message.history

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.lorraro.providence.HxMessageType
import com.lorraro.providence.R

/**
 * Holder base of the chat-history rows. It finds the views the Ease chat row layouts share:
 * the time line, the avatar and the message bubble. A layout without one of them (the system,
 * evaluation and notice rows) leaves that field null.
 */
open class EaseHolder : EpoxyHolder() {
    var timestamp: TextView? = null
    var iv_userhead: ImageView? = null
    var bubble: View? = null

    override fun bindView(itemView: View) {
        timestamp = itemView.findViewById(R.id.timestamp)
        iv_userhead = itemView.findViewById(R.id.iv_userhead)
        bubble = itemView.findViewById(R.id.bubble)
    }

    /**
     * Sizes a voice bubble by the clip's length in seconds, as the live chat rows do: minWidth for
     * no length, growing linearly to maxWidth at maxTime and clamped there.
     */
    fun voiceResetWidth(seconds: Int, bubble: View?) {
        val lp = bubble?.layoutParams ?: return
        val min = HxMessageType.minWidth
        val max = HxMessageType.maxWidth
        lp.width = if (seconds > 0) {
            ((max - min) * (seconds.toFloat() / HxMessageType.maxTime)).toInt().plus(min).coerceIn(min, max)
        } else {
            min
        }
        bubble.layoutParams = lp
    }
}
