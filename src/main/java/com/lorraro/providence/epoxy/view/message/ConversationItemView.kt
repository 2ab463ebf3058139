package com.lorraro.providence.epoxy.view.message

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.util.DateUtils
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.entity.OnLineStatusBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.inVisible
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.MessageViewModel
import com.lorraro.providence.util.findHxUserFirstData
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView
import java.util.Date

/**
 * One conversation of the message list. Its generated model, ConversationItemView_, is checked
 * in, so this class carries no Epoxy annotations; the fields that model sets are public
 * (lateinit) or have accessors.
 *
 * myBlock gets the row actions ConversationItemClick handles, with indexBean as the position:
 * 0 open the conversation (tap), 6 pin or delete (long press), 1 fetch the other side's name and
 * avatar (bound while no local HXUser has them). In batch deletion mode a tap toggles the check
 * box instead and reports it to checkedBoxListener.
 */
abstract class ConversationItemView : EpoxyModelWithHolder<ConversationItemView.Holder>() {

    lateinit var bean: EMConversation
    var extBean: OnLineStatusBean? = null
    var batchDeletionMode = false
    var checked = false
    lateinit var myBlock: (Int, EMConversation, Int) -> Unit
    lateinit var checkedBoxListener: (Boolean, EMConversation) -> Unit
    var messageViewModel: MessageViewModel? = null
    var indexBean = 0

    override fun getDefaultLayout(): Int = R.layout.item_view_conversation

    override fun bind(holder: Holder) {
        super.bind(holder)
        if (!::bean.isInitialized) return
        val conversation = bean
        val id = conversation.conversationId()

        val user = findHxUserFirstData(id)
        holder.nickname.text = user?.remarkName?.takeIf { it.isNotEmpty() } ?: user?.name?.takeIf { it.isNotEmpty() } ?: id
        holder.user_head.loadAvatar(user?.avatar?.fullImageUrl())
        if (user == null && ::myBlock.isInitialized) myBlock(1, conversation, indexBean)

        val last = conversation.lastMessage
        holder.content.text = last?.let { digest(it) } ?: ""
        holder.last_time.text = last?.let { DateUtils.getTimestampString(Date(it.msgTime)) } ?: ""

        val unread = conversation.unreadMsgCount
        if (unread > 0) {
            holder.market.text = if (unread > 99) "99+" else unread.toString()
            holder.market.visible()
        } else {
            holder.market.inVisible()
        }
        if (extBean?.onLineStatus == true) holder.onLineStatus.visible() else holder.onLineStatus.gone()

        // The customer-service conversation cannot be deleted, so it gets no check box.
        if (batchDeletionMode && id != MyConstants.ADMIN) {
            holder.checkbox.visible()
            holder.checkbox.isChecked = checked
        } else {
            holder.checkbox.gone()
        }
        // The model is not changed here (Epoxy forbids changing a bound model); the controller
        // keeps the state and passes it in on the next build.
        holder.checkbox.setOnClickListener {
            if (::checkedBoxListener.isInitialized) checkedBoxListener(holder.checkbox.isChecked, conversation)
        }
        holder.rootView.setOnClickListener {
            if (batchDeletionMode) {
                if (holder.checkbox.visibility == View.VISIBLE) holder.checkbox.performClick()
            } else if (::myBlock.isInitialized) {
                myBlock(0, conversation, indexBean)
            }
        }
        holder.rootView.setOnLongClickListener {
            if (!batchDeletionMode && ::myBlock.isInitialized) myBlock(6, conversation, indexBean)
            true
        }
    }

    /**
     * The last message as one line: the text of a text message, a bracketed kind otherwise.
     */
    private fun digest(message: EMMessage): String = when (message.type) {
        EMMessage.Type.TXT -> (message.body as? EMTextMessageBody)?.message ?: ""
        EMMessage.Type.IMAGE -> "[图片]"
        EMMessage.Type.VOICE -> "[语音]"
        EMMessage.Type.VIDEO -> "[视频]"
        EMMessage.Type.LOCATION -> "[位置]"
        EMMessage.Type.FILE -> "[文件]"
        else -> ""
    }

    class Holder : EpoxyHolder() {
        lateinit var rootView: View
        lateinit var checkbox: CheckBox
        lateinit var user_head: MyImageView
        lateinit var nickname: MyTextView
        lateinit var content: MyTextView
        lateinit var last_time: MyTextView
        lateinit var market: TextView
        lateinit var onLineStatus: View

        override fun bindView(itemView: View) {
            rootView = itemView
            checkbox = itemView.findViewById(R.id.checkbox)
            user_head = itemView.findViewById(R.id.user_head)
            nickname = itemView.findViewById(R.id.nickname)
            content = itemView.findViewById(R.id.content)
            last_time = itemView.findViewById(R.id.last_time)
            market = itemView.findViewById(R.id.market)
            onLineStatus = itemView.findViewById(R.id.onLineStatus)
        }
    }
}
