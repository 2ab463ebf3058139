/*
 * Renders an admin Q&A card: a header, a footer and a list of tappable question items, all read
 * from string attributes of the message. onSetUpView writes to the three lateinit views, so
 * onFindViewById must have bound them first or it throws. Each item is inflated in code and added
 * to the list container. Tapping an item publishes a MessageClickBean on the default EventBus that
 * carries the message and that item's id and title, so a subscriber can tell which question was
 * picked.
 */
package com.lorraro.providence.easeui.custom

import android.content.Context
import android.widget.BaseAdapter

import com.hyphenate.chat.EMMessage
import com.lorraro.providence.R
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRow
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.resetMarginTop
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.entity.MessageClickBean
import com.lorraro.providence.view.MyLinearLayout
import com.lorraro.providence.view.MyTextView

import org.greenrobot.eventbus.EventBus

class EaseChatAdminQARow(context: Context?, message: EMMessage?, position: Int, adapter: BaseAdapter?) : EaseChatRow(context, message, position, adapter) {

    lateinit var tvHead: MyTextView
    lateinit var tvFooter: MyTextView
    lateinit var llList: MyLinearLayout
    override fun onInflateView() {
        inflater.inflate(if (message?.direct() == EMMessage.Direct.RECEIVE) R.layout.ease_admin_qa_rece else R.layout.ease_admin_qa_rece, this)
    }

    override fun onFindViewById() {
        tvHead = findViewById(R.id.tv_header)
        tvFooter = findViewById(R.id.tv_footer)
        llList = findViewById(R.id.ll_qa_list)
    }

    /**
     * Attributes that are absent come back as empty strings, so header and footer are blanked
     * rather than left stale.
     */
    override fun onSetUpView() {
        if (message == null) return
        val header = message.getStringAttribute("headText", "")
        val footer = message.getStringAttribute("footerText", "")
        val data = message.getStringAttribute("data", "")
        tvHead.text = header.toString()
        tvFooter.text = footer.toString()
        // Items left from an earlier setup are cleared so a repeated setup doesn't stack a second
        // copy of the list.
        if (llList.childCount > 0) {
            llList.removeAllViews()
        }
        if (!data.isNullOrEmpty()) {
            // each entry is "id,title", entries separated by "|"
            data.split("|")?.forEachIndexed { index, s ->
                val k = s.split(",")
                // Entries with fewer than two comma parts are skipped: "7,Refund" gives key "7"
                // and title "Refund", "abc" adds nothing, and in "1,a,b" the trailing "b" is
                // dropped.
                if (k.size < 2) return@forEachIndexed
                val key = k[0]
                val value = k[1]
                val itemView = inflater.inflate(R.layout.ease_qa_item, null)
                llList.apply {
                    addView(itemView)
                    // The margin is set after addView, because an item inflated with a null root
                    // gets its layout params only when the list adds it.
                    resetMarginTop(itemView, getDp(5))
                }
                val tv = itemView.findViewById<MyTextView>(R.id.tv)
                tv.text = value
                // key and value are captured per item, so each click reports its own entry rather
                // than the last one parsed.
                itemView.singleClickListener {
                    val bean = MessageClickBean()
                    bean.type = "MESSAGE_ADMIN_QA_CLICK"
                    bean.message = message
                    bean.key = key
                    bean.value = value
                    EventBus.getDefault().post(bean)
                }

            }
        }

    }

    override fun onViewUpdate(msg: EMMessage?) {
        //对于当前item界面的刷新，比如图片发送进度、送达等回调，
        //进行当前item界面的数据刷新，不处理不会影响正常的功能，可以先忽略此接口

    }
}
