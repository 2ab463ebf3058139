/*
 * Renders one system-notification row from a SysNotificationEntity: title, content, a read marker,
 * a formatted creation time and an arrow/more hint driven by the JSON in extraStr. Holder.bindView
 * finds the views and attaches one click listener when the holder is created. bind refreshes the
 * holder's callback and the item's tag, and the listener passes the tagged entity to that
 * callback. The callback is reset on every bind, but the views and the tag are only updated when
 * sysBean is set.
 */
package com.lorraro.providence.epoxy.view.message

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.lorraro.providence.R
import com.lorraro.providence.db.dbentity.SysNotificationEntity
import com.lorraro.providence.entity.NotificationBean
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.inVisible
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyTextView
import java.util.Date

@EpoxyModelClass(layout = R.layout.item_sys_info)
abstract class SysNotificationItemView : EpoxyModelWithHolder<SysNotificationItemView.Holder>() {
    @EpoxyAttribute
    lateinit var sysBean: SysNotificationEntity
    /**
     * This is a non-null lateinit rather than a nullable callback, so bind checks isInitialized
     * before reading it. DoNotHash keeps it out of Epoxy's change detection.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var myBlock:(SysNotificationEntity) -> Unit

    override fun getDefaultLayout(): Int = R.layout.item_sys_info

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Assigned before the sysBean check so a recycled holder never keeps the previous row's
        // callback. An unset myBlock becomes null.
        holder.block = if (::myBlock.isInitialized) myBlock else null
        if (::sysBean.isInitialized) {

            holder.title.text = sysBean.title.toString()

            holder.content.text = sysBean.content ?: ""
            // The unread marker is hidden only when isRead() returns the string "1".
            if (sysBean.isRead() == "1")
                holder.iv_read.gone()
            else
                holder.iv_read.visible()


            // Date(long) reads createTime as epoch milliseconds, and the pattern shows it as
            // year-month-day hour:minute on a 24-hour clock.
            holder.sys_time.text = TimeUtils.date2String(Date(sysBean.createTime), "yyyy-MM-dd HH:mm")
            holder.viewItem.tag = sysBean

            // A null extraStr is treated as empty. In that case arrow and more are hidden.
            val extStr = sysBean.extraStr ?: ""
            if (extStr != "") {
                // Show the arrow/more hint only when the notification links to a page
                val notBean = GsonUtils.fromJson<NotificationBean>(extStr, NotificationBean::class.java)
                // A null parse result, or a pagetype equal to "0", hides the hint. Any other
                // pagetype, null included, shows it.
                if (notBean != null && notBean.pagetype != "0") {
                    holder.arrow?.visible()
                    holder.more?.visible()
                } else {
                    holder.arrow?.inVisible()
                    holder.more?.inVisible()
                }
            } else {
                holder.arrow?.inVisible()
                holder.more?.inVisible()
            }
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var viewItem: View
        lateinit var title: MyTextView
        lateinit var content: MyTextView
        lateinit var iv_read: View
        lateinit var sys_time: MyTextView
        lateinit var arrow: View
        lateinit var more: View
        var block: ((SysNotificationEntity) -> Unit)? = null
        override fun bindView(itemView: View) {
            viewItem = itemView
            more = itemView.findViewById(R.id.more)
            arrow = itemView.findViewById(R.id.arrow)
            title = itemView.findViewById(R.id.title)
            content = itemView.findViewById(R.id.content)
            iv_read = itemView.findViewById(R.id.iv_read)
            sys_time = itemView.findViewById(R.id.sys_time)
            // The bound entity is carried in the view's tag
            viewItem.singleClickListener {
                when (val tempBean = it.tag) {
                    is SysNotificationEntity -> {
                        // Clicks are ignored while the currently bound model has no myBlock.
                        block?.invoke(tempBean)
                    }
                }
            }
        }
    }
}
