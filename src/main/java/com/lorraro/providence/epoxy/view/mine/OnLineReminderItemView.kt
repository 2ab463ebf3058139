/*
 * Renders one online-reminder row in an Epoxy list: Holder looks up the row's views once, and bind
 * fills them from data and switches the confirm button between a cancelled look and an active
 * look. A click on confirm hands the bound bean to listener. When data is null, bind touches no
 * view, so a recycled row keeps whatever an earlier model put there.
 */
package com.lorraro.providence.epoxy.view.mine

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.OnLineReminderBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.ext.singleClickListener

import de.hdodenhof.circleimageview.CircleImageView

@EpoxyModelClass
abstract class OnLineReminderItemView : EpoxyModelWithHolder<OnLineReminderItemView.Holder>() {
    @EpoxyAttribute
    var listener: ((OnLineReminderBean) -> Unit)? = null

    /**
     * A null value is treated the same as false: the button shows the active style and clicks are
     * forwarded.
     */
    @EpoxyAttribute
    var cancelled: Boolean? = null

    @EpoxyAttribute
    var flag = 0

    @EpoxyAttribute
    var data: OnLineReminderBean? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_online_reminder
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        data?.let {
            holder.name.text = it.byName
            holder.avatar.loadAvatar(it.photoURL.fullImageUrl())
            holder.replyNeedTime.text = it.featured
            holder.serviceCount.text = "服务：${it.torder}人次"
            // The lambda keeps the bean from this bind, while cancelled and listener are read from
            // this model at the moment of the click.
            holder.confirm.singleClickListener { _ ->
                // Clicks are only forwarded while the reminder is not cancelled
                if (cancelled == null || cancelled == false) {
                    listener?.invoke(it)
                }
            }
            // Only true selects the cancelled text and background; null and false both take the
            // else branch, matching the click check above.
            if (cancelled == true) {
                holder.confirm.text = "已取消"
                holder.confirm.background =
                    ContextCompat.getDrawable(holder.confirm.context, R.drawable.shape_r3_cf)
            } else {
                holder.confirm.text = "取消提醒"
                holder.confirm.background =
                    ContextCompat.getDrawable(holder.confirm.context, R.drawable.pri_button)
            }
        }
    }

    /**
     * Epoxy calls bindView before bind, so the lateinit fields are set by then; each id must exist
     * in item_online_reminder, or the lookup fails when assigned to the non-null field.
     */
    class Holder : EpoxyHolder() {
        lateinit var avatar: CircleImageView
        lateinit var name: TextView
        lateinit var serviceCount: TextView
        lateinit var replyNeedTime: TextView
        lateinit var confirm: TextView

        override fun bindView(itemView: View) {
            avatar = itemView.findViewById(R.id.avatar)
            name = itemView.findViewById(R.id.name)
            serviceCount = itemView.findViewById(R.id.serviceCount)
            replyNeedTime = itemView.findViewById(R.id.replyNeedTime)
            confirm = itemView.findViewById(R.id.confirm)
        }
    }
}
