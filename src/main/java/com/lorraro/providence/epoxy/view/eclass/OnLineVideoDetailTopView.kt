/*
 * Renders the header of an online video detail screen by filling a view holder with an
 * OnLineVideoBean's title, speaker label, summary, avatar, tag chips and counters, and sends taps
 * on master_layout to myBlock. Epoxy calls Holder.bindView once to look up the views, then calls
 * bind each time the model is attached. bind passes the bean and block to fillData, which rebuilds
 * the tag chips from scratch on every call, so a recycled holder never shows tags left over from
 * an earlier bean.
 */
package com.lorraro.providence.epoxy.view.eclass

import android.graphics.Color
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.flexbox.FlexboxLayout
import com.lorraro.providence.R
import com.lorraro.providence.entity.OnLineVideoBean
import com.lorraro.providence.ext.dp3
import com.lorraro.providence.ext.dp4
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class OnLineVideoDetailTopView:EpoxyModelWithHolder<OnLineVideoDetailTopView.Holder>() {

    @EpoxyAttribute
    lateinit var bean: OnLineVideoBean

    @EpoxyAttribute
    var myBlock:((OnLineVideoBean) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.epoxy_online_video_detail_top_view

    override fun bind(holder: Holder) {
        super.bind(holder)
        // fillData runs only after bean has been assigned; until then the holder keeps whatever it
        // showed before.
        if (::bean.isInitialized) holder.fillData(bean,myBlock)
    }

    class Holder: EpoxyHolder() {

        lateinit var title: MyTextView
        lateinit var name: MyTextView
        lateinit var simple_desc: MyTextView
        lateinit var tag_layout: FlexboxLayout
        lateinit var img_avatar: MyImageView
        lateinit var master_layout:View
        /**
         * These three views are nullable and written with safe calls, so a layout without these
         * ids still binds and the counter lines are skipped.
         */
        private var dd: MyTextView? =null
        private var gz: MyTextView? =null
        private var hfsj: MyTextView? = null

        /**
         * Parsed once per holder and reused as the text color of every tag chip it creates.
         */
        private val color = Color.parseColor("#535353")

        override fun bindView(itemView: View) {
            this.bind(itemView)
        }

        fun bind(itemView: View) {
            title = itemView.findViewById(R.id.title)
            name = itemView.findViewById(R.id.name)
            simple_desc = itemView.findViewById(R.id.simple_desc)
            tag_layout = itemView.findViewById(R.id.tag_layout)
            img_avatar = itemView.findViewById(R.id.img_avatar)
            master_layout = itemView.findViewById(R.id.master_layout)
            dd = itemView.findViewById(R.id.dd)
            gz = itemView.findViewById(R.id.gz)
            hfsj = itemView.findViewById(R.id.hfsj)
        }

        /**
         * Builds one tag chip and appends it to tagLayout, with dp4 horizontal and dp3 vertical
         * padding.
         */
        private fun createTv(tagLayout: FlexboxLayout,tag:String) {
            val context = tagLayout.context
            var tv = MyTextView(context)
            tv.setBackgroundResource(R.drawable.item_share_order_tag_bg)
            tagLayout.addView(tv)
            tv.setPadding(dp4,dp3, dp4,dp3)
            tv.text = tag
            tv.setTextColor(color)
            tv.textSize = 9f
        }

        fun fillData(bean: OnLineVideoBean,myBlock:((OnLineVideoBean) -> Unit)? = null) {
            title.text = "${bean.title}"
            name.text = "主讲："+bean.byName
            simple_desc.text = "${bean.resume}"
            img_avatar.loadAvatar(bean.photoURL?.fullImageUrl())
            // Clearing old chips first stops a recycled holder from piling up tags from earlier
            // beans; null entries in masterTag are skipped rather than turned into chips.
            if (tag_layout.childCount > 0) tag_layout.removeAllViews()
            bean.masterTag?.forEach {
                if (it != null) createTv(tag_layout,it)
            }
            // The listener is replaced on every fill and captures this call's bean and block, so a
            // tap reports the bean most recently filled.
            master_layout.singleClickListener {
                myBlock?.invoke(bean)
            }
            // Each counter is the bean value followed by a fixed suffix in a string template.
            gz?.text = "${bean.fansNum}粉丝"
            dd?.text = "${bean.torder}单"
            hfsj?.text = bean.featured
        }
    }
}
