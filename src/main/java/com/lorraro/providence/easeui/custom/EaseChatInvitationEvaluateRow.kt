/*
 * Renders custom chat rows whose kind comes from the message's "messageType" attribute, such as a
 * teacher change, a tip request, an evaluation invitation, an appointment or a delay request. A
 * received message and a sent message each get their own layout. The base row calls onInflateView,
 * then onFindViewById, then onSetUpView. The last fills in text, icons and button states from
 * message attributes. Button taps are not handled here: setClickItem posts a MessageClickBean on
 * the default EventBus, and subscribers elsewhere act on it.
 */
package com.lorraro.providence.easeui.custom

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.lorraro.providence.R
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRow
import com.lorraro.providence.entity.MessageClickBean
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView
import com.lorraro.providence.view.RatioImageView
import org.greenrobot.eventbus.EventBus

/**
 * @annotation  会话行
 */
class EaseChatInvitationEvaluateRow(context: Context?, message: EMMessage?, position: Int, adapter: BaseAdapter?) :
    EaseChatRow(context, message, position, adapter) {
    /**
     * Each view comes from whichever layout was inflated, so an id missing from that layout leaves
     * its field null, and every use below goes through a safe call.
     */
    private var icon: MyImageView? = null
    private var tv_chatcontent: MyTextView? = null
    private var cancel_order: MyTextView? = null
    private var recv_icon: MyImageView? = null
    private var recv_title: MyTextView? = null
    private var recv_enter: MyTextView? = null
    private var recv_evaluate: RatioImageView? = null
    private var recv_cancel: MyTextView? = null
    private var line: View? = null
    override fun onInflateView() {
        // Among received messages, only type "8" gets the evaluation layout; "5", "6", "9" and all
        // other values share the generic received layout.
        val layoutId: Int
        when (message?.getStringAttribute("messageType")) {
            "5" -> layoutId = R.layout.ease_recv_other_layout
            "6" -> layoutId = R.layout.ease_recv_other_layout
            "8" -> layoutId = R.layout.ease_evaluate_item
            "9" -> layoutId = R.layout.ease_recv_other_layout
            else -> layoutId = R.layout.ease_recv_other_layout
        }
        // Every message not marked RECEIVE, including a null message, uses the sent layout,
        // whatever its type.
        inflater.inflate(if (message?.direct() != EMMessage.Direct.RECEIVE) R.layout.ease_row_sent_txt_other else layoutId, this)
    }

    override fun onFindViewById() {
        icon = findViewById(R.id.icon)
        tv_chatcontent = findViewById(R.id.tv_chatcontent)
        cancel_order = findViewById(R.id.cancel_order)
        recv_icon = findViewById(R.id.recv_icon)
        recv_title = findViewById(R.id.recv_title)
        recv_enter = findViewById(R.id.recv_enter)
        line = findViewById(R.id.line)
        recv_evaluate = findViewById(R.id.recv_evaluate)
        recv_cancel = findViewById(R.id.recv_cancel)
    }

    /**
     * The listener reads the row's message property when the tap happens, not when it is bound.
     * value carries an extra choice, for example "0" or "1" for the type "15" buttons.
     */
    private fun setClickItem(v: View?, type: String, value: String? = null) {
        v?.setOnClickListener {
            val bean = MessageClickBean()
            bean.type = type
            bean.message = message
            bean.value = value
            EventBus.getDefault().post(bean)
        }
    }

    override fun onSetUpView() {
        val message = message ?: return
        // Each bind first hides the divider and the second button and resets the main button to
        // grey on a transparent background. Each type branch then shows or colours only what it
        // needs.
        if (message?.direct() == EMMessage.Direct.RECEIVE) {
            line?.gone()
            recv_cancel?.gone()
            recv_enter?.setTextColor(Color.parseColor("#999999"))
            recv_enter?.setBackgroundColor(Color.TRANSPARENT)
            when (message.getStringAttribute("messageType")) {
                "5" -> {
                    recv_icon?.setImageResource(R.mipmap.lt_hdd)
                    // A missing messageStatus counts as "1", the state that still needs an answer.
                    // Any value other than "1", "2", "-1" or "3" leaves the button text and
                    // listener as they were.
                    val status = message.getStringAttribute("messageStatus", "1") ?: "1"
                    recv_title?.text = "对方已同意更换老师"
                    when (status) {
                        "1" -> {
                            recv_enter?.setTextColor(Color.parseColor("#f85f48"))
                            // recv_cancel gets a listener here, but it stays hidden from the reset
                            // above, because this branch never makes it visible.
                            setClickItem(recv_enter, "5")
                            setClickItem(recv_cancel, "cancel_master_order")
                            recv_enter?.text = "重新选择老师"
                        }
                        "2"  -> {
                            recv_enter?.text = "已操作"
                            recv_enter?.setOnClickListener(null)
                        }
                        "-1" -> {
                            recv_enter?.text = "已操作"
                            recv_enter?.setOnClickListener(null)
                        }
                        "3" -> {
                            recv_enter?.text = "已撤销"
                            recv_enter?.setOnClickListener(null)
                        }
                    }
                }
                "6" -> {
                    // An amount of 0 means the attribute was absent or zero, and the title leaves
                    // out the sum. For example, 50 gives "老师发起50元打赏补单消息".
                    val amount = message.getIntAttribute("customAmount", 0);
                    recv_icon?.setImageResource(R.mipmap.lt_ds)
                    if (amount==0){
                        recv_title?.text = "老师发起打赏补单消息"
                    }else{
                        recv_title?.text = "老师发起${amount}元打赏补单消息"
                    }
                    setClickItem(recv_enter, "6")
                }
                "8" -> {
                    recv_evaluate?.loadNormal(R.mipmap.lt_pj_tk)
                    setClickItem(recv_evaluate, "8")
                }
                "9" -> {
                    recv_icon?.setImageResource(R.mipmap.lt_yy2)
                    // The "稍后" fallback keeps the title readable when createDateTime is missing.
                    val dateTime =  message.getStringAttribute("createDateTime", "稍后") ?: "稍后"
                    recv_title?.text = "老师发起预约在${dateTime}进行沟通"
                    // Only status "1" shows both buttons and the divider. "-1" keeps the accent
                    // colour and shows agreed text. "-2" shows the cancelled text. Both of these
                    // remove the listeners so the offer can't be answered twice.
                    when (message.getStringAttribute("messageStatus", "1") ?: "1") {
                        "1" -> {
                            recv_enter?.setTextColor(Color.parseColor("#f85f48"))
                            setClickItem(recv_enter, "9")
                            recv_enter?.text = "确定"
                            line?.visible()
                            recv_cancel?.visible()
                            setClickItem(recv_cancel, "cancel_ask")
                        }
                        "-1" -> {
                            recv_enter?.setTextColor(Color.parseColor("#f85f48"))
                            recv_enter?.setOnClickListener(null)
                            recv_enter?.text = "已同意"
                        }
                        "-2" -> {
                            recv_enter?.setOnClickListener(null)
                            recv_cancel?.setOnClickListener(null)
                           recv_enter?.text = "已取消"
                        }
                    }
                }
                "15" -> {
                    recv_icon?.setImageResource(R.mipmap.lt_yy2)
                    recv_title?.text = "用户申请延时沟通，是否同意？"
                    // An empty or absent status means the request has no answer yet. Refuse posts
                    // value "0" and agree posts value "1", the same codes the answered branch
                    // reads back.
                    val status = message.getStringAttribute("status", "")
                    if (status.isNullOrEmpty()) {
                        line?.visible()
                        recv_cancel?.visible()
                        recv_cancel?.text = "拒绝"
                        recv_enter?.text = "同意"
                        recv_enter?.setTextColor(Color.parseColor("#f85f48"))
                        recv_cancel?.setTextColor(ContextCompat.getColor(context, R.color.black333))
                        setClickItem(recv_cancel, "15","0")
                        setClickItem(recv_enter, "15","1")
                    } else {
                        // Only "0" shows as refused; any other non-empty status shows as agreed.
                        recv_enter?.text = if (status == "0") "已拒绝" else "已同意"
                        recv_enter?.setTextColor(ContextCompat.getColor(context, R.color.c999))
                        recv_enter?.setOnClickListener(null)
                    }
                }
            }
        } else {
            // The sender row starts with the action button hidden and the icon shown. Types "5"
            // and "9" show the button again, and type "15" hides the icon.
            cancel_order?.gone()
            icon?.visible()
            // The cast fails if the body is not a text body. The empty catch then leaves the row
            // with only the defaults set above.
            try {
                val txtBody = message.body as EMTextMessageBody?
                val messageText = txtBody?.message
                when (message.getStringAttribute("messageType")) {
                    "5" -> {
                        val status = message.getStringAttribute("messageStatus", "1") ?: "1"
                        icon?.setImageResource(R.mipmap.lt_ds_qx)
                        cancel_order?.visible()
                        // Status "1" is the only one that keeps a live "撤销" action, posted as
                        // "masterCancel". Statuses "2", "-1" and "3" show a finished label with no
                        // listener.
                        when (status) {
                            "2" -> {
                                cancel_order?.text = "已更换"
                                cancel_order?.setOnClickListener(null)
                            }
                            "-1" -> {
                                cancel_order?.text = "已撤销"
                                cancel_order?.setOnClickListener(null)
                            }
                            "3" -> {
                                cancel_order?.text = "已撤销"
                                cancel_order?.setOnClickListener(null)
                            }
                            "1" -> {
                                cancel_order?.text = "撤销"
                                setClickItem(cancel_order,"masterCancel")
                            }
                        }
                        // When the text body is empty, a fixed caption for the type is shown
                        // instead. Types "6", "8", "9" and "15" repeat this fallback with their
                        // own captions.
                        if (TextUtils.isEmpty(messageText)){
                            tv_chatcontent?.text = "发送了更换老师消息"
                        }else{
                            tv_chatcontent?.text = messageText.toString()
                        }
                    }
                    "6" -> {
                        icon?.setImageResource(R.mipmap.lt_ds_zs)
                        if (TextUtils.isEmpty(messageText)){
                            tv_chatcontent?.text = "发送了邀请赞赏消息"
                        }else{
                            tv_chatcontent?.text = messageText.toString()
                        }

                    }
                    "8" -> {
                        icon?.setImageResource(R.mipmap.lt_ds_pj)
                        if (TextUtils.isEmpty(messageText)){
                            tv_chatcontent?.text = "发送了邀请评价消息"
                        }else{
                            tv_chatcontent?.text = messageText.toString()
                        }
                    }
                    "9" -> {
                        // The sender can always tap "修改" to post "createDateTime", whatever the
                        // appointment status is.
                        cancel_order?.visible()
                        cancel_order?.text="修改"
                        setClickItem(cancel_order,"createDateTime")
                        icon?.setImageResource(R.mipmap.lt_ds_yy)
                        if (TextUtils.isEmpty(messageText)){
                            tv_chatcontent?.text = "发送了预约沟通消息"
                        }else{
                            tv_chatcontent?.text = messageText.toString()
                        }
                    }
                    "15"->{
                        icon?.gone()
                        if (TextUtils.isEmpty(messageText)){
                            tv_chatcontent?.text = "发送了延时沟通申请"
                        }else{
                            tv_chatcontent?.text = messageText.toString()
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }


    /**
     * Left empty, so an update to this message does not refresh its buttons or labels here.
     */
    override fun onViewUpdate(msg: EMMessage) {

    }

}
