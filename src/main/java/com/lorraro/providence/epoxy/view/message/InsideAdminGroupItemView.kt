/*
 * Binds one notification row to a SysNotificationEntity and reports taps on it. bind fills the
 * cached views from sysBean and stores the same entity in the holder. A click listener, set up
 * once per holder in bindView, later passes that stored entity to the current model's myBlock.
 * Because the listener reads owner and mSysBean only when a tap happens, a tap reaches the model
 * that bound the holder last.
 */
package com.lorraro.providence.epoxy.view.message

import android.content.Context
import android.text.Spannable
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.blankj.utilcode.util.TimeUtils
import com.lorraro.providence.R
import com.lorraro.providence.db.dbentity.SysNotificationEntity
import com.lorraro.providence.easeui.utils.EaseSmileUtils
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyTextView
import java.util.Date

@EpoxyModelClass()
abstract class InsideAdminGroupItemView : EpoxyModelWithHolder<InsideAdminGroupItemView.Holder>() {

    override fun getDefaultLayout() = R.layout.item_inside_admin_group_info

    /**
     * Callback for row taps; it may be left unset, and then taps are ignored.
     */
    @EpoxyAttribute
    lateinit var myBlock: (SysNotificationEntity) -> Unit

    @EpoxyAttribute()
    lateinit var sysBean: SysNotificationEntity


    override fun bind(holder: Holder) {
        super.bind(holder)
        // Holders are reused across models of this type, so owner is pointed at the current model
        // to make the click use its myBlock, not the creator's.
        holder.owner = this
        // If sysBean was never set, nothing is written, and the views keep whatever an earlier
        // bind left in them.
        if (this::sysBean.isInitialized) {
            sysBean.apply {
                holder.title.text = sysBean.title.toString()
                // The read marker is hidden only for the exact string "1"; any other value,
                // including null, shows it.
                if (isRead() == "1") {
                    holder.iv_read.gone()
                } else {
                    holder.iv_read.visible()
                }
                if(sysBean.content.isNullOrEmpty()){
                    holder.content.gone()
                }
                else{
                    holder.content.visible()

                    val context: Context = holder.content.context
                    // Converts emoji codes in the text into image spans; SPANNABLE keeps those
                    // spans in the TextView.
                    val smiledText: Spannable = EaseSmileUtils.getSmiledText(context, sysBean.content)
                    holder.content.setText(smiledText, TextView.BufferType.SPANNABLE)
                }

                // createTime is passed to Date as epoch milliseconds and shown as year-month-day
                // and 24-hour time in the device's default time zone.
                val date =
                    TimeUtils.date2String(Date(createTime), "yyyy-MM-dd HH:mm")
                holder.sys_time.text = date


                // Saved so the click listener can hand the same entity to myBlock later.
                holder.mSysBean = sysBean

            }
        }
    }


    inner class Holder : EpoxyHolder() {
        lateinit var viewItem: View
        lateinit var arrow: View
        lateinit var title: MyTextView
        lateinit var content: MyTextView
        lateinit var iv_read: View
        lateinit var sys_time: MyTextView
        lateinit var mSysBean: SysNotificationEntity
        /**
         * Starts as the model that created this holder; bind replaces it on every bind.
         */
        var owner: InsideAdminGroupItemView = this@InsideAdminGroupItemView
        override fun bindView(itemView: View) {
            viewItem = itemView
            arrow = itemView.findViewById(R.id.arrow)
            title = itemView.findViewById(R.id.title)
            content = itemView.findViewById(R.id.content)
            iv_read = itemView.findViewById(R.id.iv_read)
            sys_time = itemView.findViewById(R.id.sys_time)
            itemView.singleClickListener {
                // The guard keeps a tap on a row without a callback from throwing on the unset
                // lateinit property.
                if (owner::myBlock.isInitialized) {
                    owner.myBlock.invoke(mSysBean)
                }
            }
        }

    }
}
