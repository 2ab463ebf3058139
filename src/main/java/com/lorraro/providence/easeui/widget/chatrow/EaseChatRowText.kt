/*
 * Shows one text chat message in a received or sent bubble, picked by the message direction.
 * onSetUpView uses the views that onFindViewById looked up to do several things: mask words in
 * text from non-admin senders, turn smileys into spans, open the first link on a click, enlarge
 * short emoji messages and show an optional quoted reference. onViewUpdate sets the progress and
 * error indicators from the send status. On success it also shows the read count of a ding message
 * and registers a listener, and that listener's later updates are posted back to the count view.
 */
package com.lorraro.providence.easeui.widget.chatrow

import android.content.Context
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.BaseAdapter
import android.widget.TextView
import com.blankj.utilcode.util.RegexUtils
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.easeui.model.EaseDingMessageHelper
import com.lorraro.providence.easeui.model.EaseDingMessageHelper.IAckUserUpdateListener
import com.lorraro.providence.easeui.utils.EaseSmileUtils
import com.lorraro.providence.ext.extractDigit
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startWebViewActivity
import com.lorraro.providence.ext.visible
import com.lorraro.providence.util.RegularUtils

/**
 * Chat row for text messages, both received and sent
 */
open class EaseChatRowText(context: Context?, message: EMMessage?, position: Int, adapter: BaseAdapter?) : EaseChatRow(context, message, position, adapter) {
    private var contentView: TextView? = null
    private var referenceContent: TextView? = null

    override fun onInflateView() {
        // A null message does not equal RECEIVE, so it gets the sent layout.
        inflater.inflate(if (message?.direct() == EMMessage.Direct.RECEIVE) R.layout.ease_row_received_message else R.layout.ease_row_sent_message, this)
    }

    override fun onFindViewById() {
        // If the id is missing from the inflated layout, the field stays null and every later safe
        // call on it is skipped.
        contentView = findViewById<View>(R.id.tv_chatcontent) as TextView?
        referenceContent = findViewById<View>(R.id.referenceContent) as TextView?
    }

    override fun onSetUpView() {
        // A missing attribute or a null message both give "1", so only an explicit "3" skips
        // masking.
        val txtBody = message?.body as EMTextMessageBody?
        val type = message?.getStringAttribute("user_type", "1") ?: "1"
        // Received messages from non-admin users of type other than "3" get sensitive words masked
        var msg = if (message?.to != MyConstants.ADMIN
                && message?.from != MyConstants.ADMIN
                && RegularUtils.isIllegal(txtBody?.message ?: "")
                && message?.direct() == EMMessage.Direct.RECEIVE
                && type != "3") {
            // replaceSensitiveStr runs only when isIllegal reports a match; otherwise the raw body
            // text is kept.
            RegularUtils.replaceSensitiveStr(txtBody?.message ?: "")
        } else {
            txtBody?.message ?: ""
        }
        // This repeats the sender and direction checks but not isIllegal, so replaceFuckText runs
        // even on text that the first pass left untouched.
        if (message?.to != MyConstants.ADMIN && message?.from != MyConstants.ADMIN
                && message?.direct() == EMMessage.Direct.RECEIVE && type != "3") {
            msg = RegularUtils.replaceFuckText(msg)
        }
        val span = EaseSmileUtils.getSmiledText(context, msg)
        contentView?.setText(span, TextView.BufferType.SPANNABLE)
        // This read-only copy is what the click lambdas capture.
        val finalMsg = msg
        contentView?.setOnLongClickListener { v ->
            if (TextUtils.isEmpty(finalMsg)) {
                // Empty text still consumes the long press, but no listener is called.
                return@setOnLongClickListener true
            }
            if (itemClickListener != null) {
                //true if the listener has consumed the event, false otherwise
                itemClickListener!!.onTextBubbleLongClick(v, message, finalMsg)
            }
            // The long press is consumed whether or not a listener is set.
            true
        }
        contentView?.singleClickListener {
            //url 处理
            val url = RegexUtils.getMatches("[a-zA-z]+://[^\\s]*", contentView?.text ?: "")
            if (url != null && url.size > 0) {
                // Only the first match is opened.
                startWebViewActivity(this@EaseChatRowText, context, url[0])
            }
        }
        // Short "[(...)" messages holding a known emoji index are shown enlarged
        val len = msg.length
        // For example, a 6-character message containing "[(" whose extracted digit is 12 is
        // enlarged, while an index of 0 or 200 gets normal scale. Every branch sets the scale
        // explicitly, so no earlier enlargement is left in place.
        if (5 <= len && 7 >= len && msg.contains("[(")) {
            val index = extractDigit(msg)
            if (1 <= index && 174 >= index) {
                contentView?.scaleX = 1.5f
                contentView?.scaleY = 1.5f
            } else {
                contentView?.scaleX = 1f
                contentView?.scaleY = 1f
            }
        } else {
            contentView?.scaleX = 1f
            contentView?.scaleY = 1f
        }
        // A missing referObj gives "", which hides the reference view.
        val referString = message?.getStringAttribute("referObj", "")
        if (referString.isNullOrEmpty()) {
            referenceContent?.gone()
        } else {
            referenceContent?.visible()
            referenceContent?.text = referString
        }
    }

    override fun onViewUpdate(msg: EMMessage?) {
        // A null or unlisted status leaves the indicators as they are.
        when (msg?.status()) {
            EMMessage.Status.CREATE -> onMessageCreate()
            EMMessage.Status.SUCCESS -> onMessageSuccess()
            EMMessage.Status.FAIL -> onMessageError()
            EMMessage.Status.INPROGRESS -> onMessageInProgress()
            else -> {
            }
        }
    }

    private fun onMessageCreate() {
        progressBar?.visibility = View.VISIBLE
        statusView?.visibility = View.GONE
    }

    private fun onMessageSuccess() {
        progressBar?.visibility = View.GONE
        statusView?.visibility = View.GONE
        // The read count is shown only for ding messages and only when the row has an ackedView.
        if (EaseDingMessageHelper.get().isDingMessage(message)) {
            if (ackedView != null) {
                ackedView?.visibility = View.VISIBLE
                val count = message?.groupAckCount()
                ackedView?.text = String.format(context.getString(R.string.group_ack_read_count),
                        count)
            }
        }
        // The listener is registered on every successful update, whether or not the message is a
        // ding message.
        EaseDingMessageHelper.get().setUserUpdateListener(message, userUpdateListener)
    }

    private fun onMessageError() {
        progressBar?.visibility = View.GONE
        statusView?.visibility = View.VISIBLE
    }

    private fun onMessageInProgress() {
        progressBar?.visibility = View.VISIBLE
        statusView?.visibility = View.GONE
    }

    private val userUpdateListener: IAckUserUpdateListener = object : IAckUserUpdateListener {
        override fun onUpdate(userList: List<String>) {
            // Only the size of the acknowledging user list is passed on.
            onAckUserUpdate(userList.size)
        }
    }

    fun onAckUserUpdate(count: Int) {
        if (ackedView != null) {
            // post queues the change on the view's message queue, so it runs on the UI thread
            // whatever thread calls onUpdate.
            ackedView?.post {
                ackedView?.visibility = View.VISIBLE
                ackedView?.text = String.format(context.getString(R.string.group_ack_read_count), count)
            }
        }
    }

    /**
     * A clickable span that opens its url in the web view activity; a click does nothing when no
     * context was given.
     */
    class CustomUrlSpan(context: Context?, url: String?) : ClickableSpan() {
        private var context: Context?
        private var url: String?
        override fun onClick(widget: View) {
            if (context == null) return
            startWebViewActivity(this, context!!, url)
        }

        init {
            this.context = context
            this.url = url
        }
    }

}
