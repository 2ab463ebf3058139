/*
 * Binds the fixed header row of the message list from the current role and one unread count.
 * Holder.bindView looks up the views once per created view and hides three badges; Epoxy runs it
 * before bind, so the lateinit fields are ready there. bind reads the role once, picks the three
 * labels, shows the customer-service badge only to non-admins, and wires the four entries to
 * myBlock through singleClickListener.
 */
package com.lorraro.providence.epoxy.view.message

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.ext.IS_ADMIN
import com.lorraro.providence.ext.IS_MASTER
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyTextView

/**
 * The entries above the conversations. Each passes its ConversationItemClick code to myBlock:
 * system notifications 3 (an admin's internal messages), special offers 4 (an admin's or master's
 * to-do list), consultation orders 7, and customer service 5 (for an admin: search users, 2).
 * unReadMsgNum is the customer-service conversation's unread count.
 */
@EpoxyModelClass(layout = R.layout.item_view_message_list_top)
abstract class ConversationTopItemView : EpoxyModelWithHolder<ConversationTopItemView.Holder>() {

    @EpoxyAttribute
    var unReadMsgNum: Int? = null

    /**
     * DoNotHash keeps the lambda out of the model's equality, so a new lambda on each build does
     * not by itself cause a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var myBlock: ((Int) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val admin = IS_ADMIN()
        holder.sys_not_tv.text = if (admin) "内部消息" else "系统通知"
        // IS_MASTER is read as a property while IS_ADMIN is called.
        holder.special_offer_tv.text = if (admin || IS_MASTER) "待办事项" else "特惠活动"
        holder.call_service_tv.text = if (admin) "搜索用户" else "联系客服"

        // A null count is treated as 0. For example, 150 shows "99+", 7 shows "7", and 0 hides the
        // badge.
        val unread = unReadMsgNum ?: 0
        // An admin never sees this badge, whatever the count.
        if (!admin && unread > 0) {
            holder.admin_only_not_read.text = if (unread > 99) "99+" else unread.toString()
            holder.admin_only_not_read.visible()
        } else {
            holder.admin_only_not_read.gone()
        }

        holder.sys_alert.singleClickListener { myBlock?.invoke(3) }
        holder.on_sale.singleClickListener { myBlock?.invoke(4) }
        holder.on_zixun.singleClickListener { myBlock?.invoke(7) }
        // The role is captured at bind, so a role change takes effect only on the next bind.
        holder.call_service.singleClickListener { myBlock?.invoke(if (admin) 2 else 5) }
    }

    class Holder : EpoxyHolder() {
        lateinit var sys_alert: View
        lateinit var on_sale: View
        lateinit var on_zixun: View
        lateinit var call_service: View
        lateinit var sys_not_tv: MyTextView
        lateinit var special_offer_tv: MyTextView
        lateinit var call_service_tv: MyTextView
        lateinit var admin_only_not_read: MyTextView

        override fun bindView(itemView: View) {
            sys_alert = itemView.findViewById(R.id.sys_alert)
            on_sale = itemView.findViewById(R.id.on_sale)
            on_zixun = itemView.findViewById(R.id.on_zixun)
            call_service = itemView.findViewById(R.id.call_service)
            sys_not_tv = itemView.findViewById(R.id.sys_not_tv)
            special_offer_tv = itemView.findViewById(R.id.special_offer_tv)
            call_service_tv = itemView.findViewById(R.id.call_service_tv)
            admin_only_not_read = itemView.findViewById(R.id.admin_only_not_read)
            // These badges have no source here; they stay hidden.
            itemView.findViewById<View>(R.id.sys_not_read)?.gone()
            itemView.findViewById<View>(R.id.zixun_not_read)?.gone()
            itemView.findViewById<View>(R.id.mineOrderNum)?.gone()
        }
    }
}
