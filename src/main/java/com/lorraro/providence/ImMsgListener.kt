/*
 * Singleton listener that, for each received command message with action continueChat, saves a
 * true flag keyed by userenter plus its doid attribute.
 */
package com.lorraro.providence

import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.lorraro.providence.util.saveKeyTrue

class ImMsgListener private constructor() : EMMessageListener {

    companion object {
        val instance: ImMsgListener by lazy { ImMsgListener() }

        /**
         * Renamed on the JVM because the instance property already generates a getInstance getter,
         * which would clash with this one.
         */
        @JvmName("sharedInstance")
        fun getInstance(): ImMsgListener = instance
    }

    override fun onMessageReceived(messages: MutableList<EMMessage>?) {
        messages?.forEach { msg ->
            val body = msg.body as? EMCmdMessageBody
            // A "continueChat" command marks the order as entered
            if (body != null && "continueChat" == body.action()) {
                // A missing doid attribute yields the bare key userenter.
                saveKeyTrue("userenter" + msg.getStringAttribute(KEYS.DOID, ""))
            }
        }
    }
}
