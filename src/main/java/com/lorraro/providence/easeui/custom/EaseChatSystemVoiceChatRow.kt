/*
 * Shows a row that offers to start a voice call, using ease_recv_other_layout. After inflation the
 * five views are looked up into nullable fields. onSetUpView hides the divider and the cancel
 * button, restyles recv_enter as a "发起语音通话" link, shows the message text as the title and sets the
 * icon. Tapping recv_enter posts a MessageClickBean of type "11" with this row's message on
 * EventBus, and the subscribers receiving it act on the call.
 */
package com.lorraro.providence.easeui.custom

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.BaseAdapter
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.lorraro.providence.R
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRow
import com.lorraro.providence.entity.MessageClickBean
import com.lorraro.providence.ext.gone
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView
import org.greenrobot.eventbus.EventBus

/**
 * 对方发起音频通话
 */
class EaseChatSystemVoiceChatRow : EaseChatRow {
    private var recv_icon: MyImageView? = null
    private var recv_title: MyTextView? = null
    private var recv_enter //接听
            : MyTextView? = null
    private var recv_cancel //拒绝
            : MyTextView? = null
    private var line: View? = null

    constructor(context: Context?, message: EMMessage?, position: Int, adapter: BaseAdapter?) : super(
        context,
        message,
        position,
        adapter
    ) {
    }

    override fun onInflateView() {
        inflater.inflate(R.layout.ease_recv_other_layout, this)

    }

    override fun onFindViewById() {
        recv_icon = findViewById<View>(R.id.recv_icon) as MyImageView
        recv_title = findViewById<View>(R.id.recv_title) as MyTextView
        recv_enter = findViewById<View>(R.id.recv_enter) as MyTextView
        line = findViewById(R.id.line)
        recv_cancel = findViewById<View>(R.id.recv_cancel) as MyTextView

    }

    /**
     * A null view is skipped. Each call replaces the view's earlier click listener, and message is
     * read when the tap happens, not when the listener is set.
     */
    private fun setClickItem(view: View?, content: String) {
        if (view != null) {
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val eventBean: MessageClickBean = MessageClickBean()
                    eventBean.setType(content)
                    eventBean.setMessage(message)
                    EventBus.getDefault().post(eventBean)
                }
            })
        }
    }

    override fun onViewUpdate(msg: EMMessage) {
    }

    override fun onSetUpView() {
        // Returns before any view is touched, so a row without a message keeps whatever its views
        // already show.
        if (null == message) return
        val messageBody: EMTextMessageBody? = message?.body as? EMTextMessageBody?
        val msg_content: String? = messageBody?.message
        line?.gone()
        recv_cancel?.gone()
        recv_enter?.setText("发起语音通话")
        recv_enter?.setTextColor(Color.parseColor("#f85f48"))
        // Colour value 0 is fully transparent, which removes the layout's button background.
        recv_enter?.setBackgroundColor(0)
        // For a null or non-text body, Kotlin's toString on null makes the title read "null".
        recv_title?.setText(msg_content.toString())
        recv_icon?.setImageResource(R.mipmap.lt_yy_tc)
        // Only recv_enter gets a listener, since recv_cancel is hidden just above.
        setClickItem(recv_enter, "11")
    }


}
