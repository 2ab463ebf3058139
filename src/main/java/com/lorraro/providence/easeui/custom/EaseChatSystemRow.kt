/*
 * Draws a one-line system notice in a chat list. The row's base class inflates the layout and
 * looks up systemTv before onSetUpView runs. onSetUpView then reads the text body and string
 * attributes of the message and chooses the text: a non-empty messageAction gives a voice-call
 * status line, and otherwise the body text is shown, with an optional tappable button label that
 * posts a MessageClickBean on EventBus. The continueChat and retract flags are checked after that
 * and overwrite the text, and the colour is applied last.
 */
package com.lorraro.providence.easeui.custom

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.BaseAdapter
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.lorraro.providence.R
import com.lorraro.providence.easeui.utils.EaseCommonUtils
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRow
import com.lorraro.providence.entity.MessageClickBean
import com.lorraro.providence.ext.G_UID
import com.lorraro.providence.ext.checkStringColor
import com.lorraro.providence.ext.checkStringColorReturnInt
import com.lorraro.providence.view.ClickableMovementMethod
import com.lorraro.providence.view.MyTextView
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class EaseChatSystemRow(context: Context, message: EMMessage, position: Int, adapter: BaseAdapter) : EaseChatRow(context, message, position, adapter) {

    /**
     * Set only in onFindViewById, so onSetUpView reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var systemTv: MyTextView

    override fun onInflateView() {
        inflater.inflate(R.layout.ease_item_system_type, this)
    }

    override fun onFindViewById() {
        systemTv = findViewById<View>(R.id.system_tv) as MyTextView
    }

    /**
     * Sends the tap to EventBus subscribers as a MessageClickBean that carries the given type
     * string and this row's current message.
     */
    private fun setEventType(content: String) {
        val eventBean = MessageClickBean()
        eventBean.setType(content)
        eventBean.setMessage(message)
        EventBus.getDefault().post(eventBean)
    }
        /**
         * 是否你发送的消息
         */
        private val isMeSend: Boolean
            get() = message?.direct()?.let { it === EMMessage.Direct.SEND }?:false

    /**
     * 刷新页面
     */
    override fun onSetUpView() {
        // A body that is not an EMTextMessageBody gives null here, so content becomes empty and
        // only the flag checks further down can set the text.
        val body = message?.body as? EMTextMessageBody?

        val btnAction: String = message?.getStringAttribute("buttonAction", "")?:""
        val btnName: String = message?.getStringAttribute("buttonName", "")?:""
        val buttonColor: String = message?.getStringAttribute("buttonColor", "")?:""
        Log.e("系统消息字段", "btnAction=" + btnAction + ";btnName=" + btnName)


        val msgType: String = message?.getStringAttribute("messageAction", "")?:""
        val textColor: String = message?.getStringAttribute("textColor", "")?:""
        //当前获取的消息
        val content: String = body?.message?:""
        val fromuid = message?.from?:""
        val isContinue: String? = message?.getStringAttribute("continueChat", "0")
        var isHuiCheng: String = "0"
        // isHuiCheng stays "0" unless the attribute lookup returns a non-null value.
        message?.getStringAttribute("retract", "0")?.let {
            isHuiCheng = it
        }
        // messageAction takes precedence, so the body and any button fields are ignored when it is
        // set; with both it and content empty, no text is set in this block.
        if (!TextUtils.isEmpty(msgType)) {//拨打音频
            val toChatStatusStr = EaseCommonUtils.getVoiceChatStatusStr(message, body?.message ?: "")
            systemTv.setText(toChatStatusStr)
        } else if (!TextUtils.isEmpty(content)) {
            if (TextUtils.isEmpty(btnName)) {
                systemTv.setText(content)
            } else {
                // The button label is appended after the body and only that tail is made
                // clickable; for example, content "Hello" (5) and btnName "Go" (2) give "HelloGo"
                // with the span covering 5 to 7.
                val length = content.length
                val end = length + btnName.length
                val newContent = content + btnName
                // Without this movement method the TextView would not pass taps through to the
                // ClickableSpan.
                systemTv.movementMethod = ClickableMovementMethod.getInstance()
                val sb = SpannableStringBuilder(newContent)
                sb.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The posted type is "7" followed by the buttonAction attribute, so action
                        // "pay" gives "7pay" and an empty action gives just "7".
                        setEventType("7" + btnAction)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Color.parseColor throws IllegalArgumentException on a string it cannot
                        // parse, so whatever checkStringColor returns must be a valid colour
                        // string.
                        ds.setColor(Color.parseColor(checkStringColor(buttonColor)))
                        ds.setUnderlineText(false)
                    }
                }, length, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                systemTv.setText(sb)
            }
        }
        // Checked after the text branches, so "1" replaces whatever was set above; the lowercased
        // G_UID is compared with the message's from field, which is not lowercased.
        if (isContinue == "1") {
            val uid: String = G_UID.lowercase(Locale.getDefault())
            if (uid == fromuid) {
                systemTv.setText("你已同意继续沟通")
            } else {
                systemTv.setText("用户已同意继续沟通")
            }
        }
        // Checked last, so a retracted message shows this text even when continueChat is also "1".
        if (isHuiCheng == "1") {
            val uid: String = G_UID.lowercase(Locale.getDefault())
            if (uid == fromuid) {
                systemTv.setText("你撤回了一条消息")
            } else {
                systemTv.setText("消息已撤回")
            }
        }
        // Runs for every branch, passing the textColor attribute together with "#7e7e7e" as the
        // fallback value.
        systemTv.setTextColor(
            checkStringColorReturnInt(
                textColor,
                "#7e7e7e"
            )
        )
    }

    override fun onViewUpdate(msg: EMMessage) {

    }
}
