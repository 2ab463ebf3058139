/*
 * Binds one audio directory entry to a list row through Epoxy: the holder looks up its views once,
 * and bind fills them from the bean and the flags set as attributes. The click listener set in
 * bindView only works once bind has run, because bind writes the bean into the row's tag and the
 * callback into onClick. The title's color depends on whether selection styling is on and whether
 * this entry's URL matches videoUrl.
 */
package com.lorraro.providence.epoxy.view.eclass

import android.content.res.ColorStateList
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
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class OnLineMp3ItemView : EpoxyModelWithHolder<OnLineMp3ItemView.Holder>() {

    @EpoxyAttribute
    var paySuccess = false

    @EpoxyAttribute
    lateinit var bean: OnLineVideoBean.DirectoryBean

    @EpoxyAttribute
    var block: ((bean: OnLineVideoBean.DirectoryBean) -> Unit)? = null

    @EpoxyAttribute
    var selectVideoStyle = false

    @EpoxyAttribute
    var videoUrl: String? = ""

    override fun getDefaultLayout(): Int = R.layout.epoxy_online_mp3_item_view

    /**
     * bindView runs once per holder, so the single click listener reads the tag and onClick that
     * each bind replaces, and a recycled row reports its current bean.
     */
    inner class Holder() : EpoxyHolder() {
        lateinit var title: MyTextView
        lateinit var free_tag: MyTextView
        lateinit var time: MyTextView
        lateinit var study_num: MyTextView
        lateinit var item: View
        /**
         * Saved before any bind recolors the title, so the layout's own colors can be restored
         * when selection styling is off.
         */
        lateinit var defaultTitleColors: ColorStateList
        var onClick: ((bean: OnLineVideoBean.DirectoryBean) -> Unit)? = null
        override fun bindView(itemView: View) {
            free_tag = itemView.findViewById(R.id.free_tag)
            title = itemView.findViewById(R.id.title)
            defaultTitleColors = title.textColors
            time = itemView.findViewById(R.id.time)
            study_num = itemView.findViewById(R.id.study_num)
            item = itemView
            itemView.singleClickListener {
                val tag = it.tag
                // Clicks on a row that has no bean in its tag are ignored.
                if (tag == null || tag !is OnLineVideoBean.DirectoryBean) {
                    return@singleClickListener
                }
                onClick?.invoke(tag)
            }
        }
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Without a bean the row keeps whatever its views held from an earlier bind.
        if (!this::bean.isInitialized) {
            return
        }

        if (paySuccess){
            holder.free_tag.gone()
        }else{
            // The free tag shows only for "1", and never once payment has succeeded.
            if (bean.isFree.equals("1")) {
                holder.free_tag.visible()
            } else {
                holder.free_tag.gone()
            }
        }

        holder.title.text = bean.title ?: ""
        holder.time.text = bean.reallyAVTime ?: "00:00"
        holder.item.tag = bean
        holder.onClick = block

        if (selectVideoStyle){
            // Only the item whose aVUrl equals videoUrl gets the first color. Every other item
            // gets the second.
            if (videoUrl==bean.aVUrl) holder.title.setTextColor(0xFFFF8935.toInt()) else holder.title.setTextColor(0xFF333333.toInt())
        } else {
            holder.title.setTextColor(holder.defaultTitleColors)
        }
        holder.study_num.text = "${bean.playNum}人学习"
    }

}
