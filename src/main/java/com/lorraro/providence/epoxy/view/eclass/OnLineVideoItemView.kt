/*
 * Renders one entry of an online video directory as a row with a title, a free badge, a duration
 * or record count with a matching icon, and an optional highlight on the entry whose URL matches
 * videoUrl. Holder.bindView looks up the views and installs a single click listener. On each bind
 * the model stores the current bean in the item view's tag and its block in boundBlock, and the
 * listener reads both at click time. bind does nothing until bean has been set.
 */
package com.lorraro.providence.epoxy.view.eclass

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.OnLineVideoBean
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class OnLineVideoItemView : EpoxyModelWithHolder<OnLineVideoItemView.Holder>() {


    @EpoxyAttribute
    lateinit var bean: OnLineVideoBean.DirectoryBean

    @EpoxyAttribute
    var block: ((OnLineVideoBean.DirectoryBean)->Unit)? = null


    /**
     * When false, bind leaves the title color as it is, so it keeps the color from the layout or
     * from an earlier bind.
     */
    @EpoxyAttribute
    var selectVideoStyle: Boolean = false

    @EpoxyAttribute
    var videoUrl: String? = ""

    /**
     * When true, the free badge is hidden whatever isFree holds.
     */
    @EpoxyAttribute
    var paySuccess = false


    override fun getDefaultLayout(): Int = R.layout.epoxy_online_video_item_view

    override fun bind(holder: Holder) {
        super.bind(holder)
        if (::bean.isInitialized) {

            if (paySuccess) {
                holder.free_tag.gone()
            } else {
                // The badge shows only when isFree is exactly "1"; "0" or null hides it.
                if (bean.isFree == "1") {
                    holder.free_tag.visible()
                } else {
                    holder.free_tag.gone()
                }
            }

            holder.title.text = bean.title ?: ""
            // Type "3" shows aVTime as a record count with one icon; any other type shows
            // reallyAVTime, or "00:00" when it is null, with the other icon.
            if (bean.type == "3") {
                holder.time.text = "${bean.aVTime}条记录"
                holder.time_icon.setImageResource(R.mipmap.yxt_jd_bj)
            } else {
                holder.time.text = bean.reallyAVTime ?: "00:00"
                holder.time_icon.setImageResource(R.mipmap.yxt_jd_sj)
            }

            // The click listener is set once in bindView, so it reads the current bean from this
            // tag and the current block from the holder when clicked.
            holder.item.tag = bean
            holder.boundBlock = block


            if (selectVideoStyle) {
                // A plain equality check, so a null videoUrl and a null aVUrl also count as a
                // match and get the highlight color.
                if (videoUrl == bean.aVUrl) {
                    holder.title.setTextColor(0xffff8935.toInt())
                } else {
                    holder.title.setTextColor(0xff333333.toInt())
                }
            }
        }
    }

    /**
     * The click listener calls the block of the model that last bound this holder.
     */
    inner class Holder : EpoxyHolder() {
        /**
         * Written by bind; while it is null, a click does nothing.
         */
        var boundBlock: ((OnLineVideoBean.DirectoryBean)->Unit)? = null
        lateinit var free_tag: MyTextView
        lateinit var title: MyTextView
        lateinit var time: MyTextView
        lateinit var time_icon: MyImageView
        lateinit var item: View
        override fun bindView(itemView: View) {
            free_tag = itemView.findViewById(R.id.free_tag)
            title = itemView.findViewById(R.id.title)
            time = itemView.findViewById(R.id.time)
            time_icon = itemView.findViewById(R.id.time_icon)
            item = itemView
            itemView.singleClickListener {
                val tag = it.tag
                // The type check stops the listener from firing before any bean has been stored in
                // the tag.
                if (tag is OnLineVideoBean.DirectoryBean) {
                    boundBlock?.invoke(tag)
                }
            }

        }
    }
}
