/*
 * Epoxy model for one reply row on a detail screen: it shows avatar, name, text, like count and
 * time, plus the sub-replies listed under it. bind fills the holder's views from bean and stores
 * bean as the item view's tag. The Holder attaches its click listeners once in bindView, so they
 * read the current reply from that tag. Every tap goes through block with the reply, the tapped
 * sub-reply or null, the reply's rid, and an action code.
 */
package com.lorraro.providence.epoxy.view.eclass

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.MasterSayReplyBean
import com.lorraro.providence.ext.dp10
import com.lorraro.providence.ext.expandClickArea
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyLinearLayout
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass(layout = R.layout.item_master_say_detail_reply)
abstract class MasterSayDetailReplyItem : EpoxyModelWithHolder<MasterSayDetailReplyItem.Holder>() {

    /**
     * Part of equals/hashCode: a row whose position-based id now holds another reply is bound again.
     */
    @EpoxyAttribute
    lateinit var bean: MasterSayReplyBean

    /**
     * Left out of hashing, so swapping only the lambda does not rebind the row; the Int is 2 for
     * like taps and null for reply and sub-reply taps.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var block: (MasterSayReplyBean, MasterSayReplyBean.DataBean?, String?, Int?) -> Unit

    override fun getDefaultLayout(): Int = R.layout.item_master_say_detail_reply

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Without a bean nothing is written, and a recycled row keeps whatever it showed before.
        if (this::bean.isInitialized) {
            // the bound bean is kept as the item view's tag for the holder's click handlers
            holder.viewItem.tag = bean
            holder.master_detail_head.loadAvatar(bean.photoURL?.fullImageUrl())
            // String templates render a null field as the text "null".
            holder.nickname.text = "${bean.nickName}"
            holder.content.text = "${bean.content}"
            holder.like_num.text = "${bean.praiseNum}"
            holder.create_time.text = "${bean.createTime}"
            if (bean.data.isNullOrEmpty()) {
                holder.jiao.gone()
                holder.reply_list_layout.gone()
            } else {
                holder.jiao.visible()
                holder.reply_list_layout.visible()
                // A recycled holder can still hold the previous reply's sub-reply views, and
                // clearing them keeps rows from piling up.
                if (holder.reply_list_layout.childCount > 0) {
                    holder.reply_list_layout.removeAllViews()
                }
                // Null entries are skipped but still consume an index, so for data [null, a] the
                // view for a gets index 1 and a top margin.
                bean.data?.forEachIndexed { index, dataBean ->
                    dataBean?.let {
                        createReply(holder.reply_list_layout, index, it)
                    }
                }
            }
            if (bean.isLike) {
                holder.like_icon.setImageResource(R.mipmap.dss_xq_dz_red)
            } else {
                holder.like_icon.setImageResource(R.mipmap.dss_xqd_dz)
            }
        }
    }

    private fun createReply(layout: MyLinearLayout, index: Int, itemBean: MasterSayReplyBean.DataBean) {
        val view = MyTextView(layout.context)
        // Added before the layoutParams cast below, because addView gives the child default
        // LinearLayout.LayoutParams.
        layout.addView(view)
        view.textSize = 13f
        // Only the first row sits flush; each later row gets a dp10 gap above it.
        if (index != 0) {
            view.layoutParams = (view.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = dp10
            }
        }
        // The span covers just the nickname and colon, e.g. 0 to 4 for "Ann：". EXCLUSIVE_EXCLUSIVE
        // keeps the appended content out of the span, so only the name is colored.
        SpannableStringBuilder("${itemBean.nickName}：").apply {
            setSpan(ForegroundColorSpan(color), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(itemBean.content)
            view.text = this
        }
        view.singleClickListener {
            // Uses this model's bean directly rather than the view tag, and passes the parent
            // reply's rid with the tapped sub-reply.
            block?.invoke(bean, itemBean, bean.rid, null)
        }
        view.expandClickArea()

    }

    /**
     * Inner, so its listeners read block from the model instance that created the holder.
     */
    inner class Holder : EpoxyHolder() {
        lateinit var viewItem: View
        lateinit var master_detail_head: MyImageView
        lateinit var nickname: MyTextView
        lateinit var content: MyTextView
        lateinit var like_layout: LinearLayout
        lateinit var like_icon: MyImageView
        lateinit var like_num: MyTextView
        lateinit var create_time: MyTextView
        lateinit var reply_btn: MyTextView
        lateinit var reply_list_layout: MyLinearLayout
        lateinit var jiao: MyImageView

        /**
         * Runs once per holder, so listeners set here stay on the views across every later bind.
         */
        override fun bindView(itemView: View) {
            viewItem = itemView
            master_detail_head = itemView.findViewById(R.id.master_detail_head)
            nickname = itemView.findViewById(R.id.nickname)
            content = itemView.findViewById(R.id.content)
            like_layout = itemView.findViewById(R.id.like_layout)
            like_icon = itemView.findViewById(R.id.like_icon)
            like_num = itemView.findViewById(R.id.like_num)
            create_time = itemView.findViewById(R.id.create_time)
            reply_btn = itemView.findViewById(R.id.reply_btn)
            reply_list_layout = itemView.findViewById(R.id.reply_list_layout)
            jiao = itemView.findViewById(R.id.jiao)
            reply_btn.singleClickListener {
                // as? gives null if no reply has been bound yet, and the tap then does nothing.
                val bean: MasterSayReplyBean? = viewItem.tag as? MasterSayReplyBean
                bean?.let {
                    if (this@MasterSayDetailReplyItem::block.isInitialized) {
                        block.invoke(it, null, it.rid, null)
                    }
                }
            }
            like_layout.singleClickListener {
                val bean: MasterSayReplyBean? = viewItem.tag as? MasterSayReplyBean
                bean?.let {
                    if (this@MasterSayDetailReplyItem::block.isInitialized) {
                        // Action code 2 marks a like tap for the block's receiver.
                        block.invoke(it, null, it.rid, 2)
                    }
                }
            }
        }
    }

    /**
     * Parsed once per model on first use, then shared by every sub-reply span it builds.
     */
    val color: Int by lazy {
        Color.parseColor("#445e7d")
    }
}
