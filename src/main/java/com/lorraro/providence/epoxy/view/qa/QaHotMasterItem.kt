/*
 * Epoxy model for a hot master card showing an avatar, a name, accepted and reply counts, and tag
 * chips split from the bean's title. bind copies the bean's fields into the views the Holder
 * looked up, then stores the bean on the root view's tag and the callback on the holder. The click
 * listener, set once in bindView, reads both back at click time, so a recycled holder reports the
 * item it currently shows. Tag chips are rebuilt on every bind.
 */
package com.lorraro.providence.epoxy.view.qa

import android.graphics.Color
import android.view.Gravity
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.flexbox.FlexboxLayout
import com.lorraro.providence.R
import com.lorraro.providence.entity.QaDetailBean
import com.lorraro.providence.ext.dp15
import com.lorraro.providence.ext.dp6
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class QaHotMasterItem : EpoxyModelWithHolder<QaHotMasterItem.Holder>() {
    @EpoxyAttribute
    var bean: QaDetailBean.MasterListBean? = null
    private val color = Color.parseColor("#7E7E7E")
    /**
     * DoNotHash keeps a new lambda instance from making Epoxy treat the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClick: ((QaDetailBean.MasterListBean) -> Unit)? = null

    override fun getDefaultLayout() = R.layout.item_hot_master

    override fun bind(holder: Holder) {
        super.bind(holder)
        // With a null bean the tag is null, so the safe cast in the listener makes a click do
        // nothing.
        holder.root.tag = bean
        holder.clickHandler = onClick
        holder.avatar.loadRound(bean?.photoURL?.fullImageUrl())
        holder.name.text = bean?.byName
        holder.replyNum.text = "${bean?.tieNum}采纳"
        holder.fansNum.text = "${bean?.replyTieNum}回复"
        // A recycled holder still has the previous item's chips, and without clearing them the new
        // chips would be added after the old ones.
        if (holder.tabLayout.childCount > 0) {
            holder.tabLayout.removeAllViews()
        }

        // Titles are "|"-separated; at most five tags are shown
        val title = bean?.title
        // For "a|b|c|d|e|f" the split gives six parts, and the child-count check stops after five
        // chips; a null title adds none.
        title?.split("|")?.forEach { s ->
            if (holder.tabLayout.childCount < 5) {
                createTv(holder.tabLayout, s)
            }
        }
    }

    /**
     * addView must run before reading layoutParams, because the parent supplies the
     * FlexboxLayout.LayoutParams that the cast below expects.
     */
    private fun createTv(tagLayout: FlexboxLayout, tag: String) {
        val tagTv = MyTextView(tagLayout.context)
        tagTv.setBackgroundResource(R.drawable.item_share_order_tag_bg)
        tagLayout.addView(tagTv)
        val params = tagTv.layoutParams as FlexboxLayout.LayoutParams
        params.height = dp15
        params.width = FlexboxLayout.LayoutParams.WRAP_CONTENT
        tagTv.layoutParams = params
        tagTv.setPadding(dp6, 0, dp6, 0)
        tagTv.gravity = Gravity.CENTER
        tagTv.text = tag
        tagTv.setTextColor(color)
        tagTv.textSize = 8f
    }

    inner class Holder : EpoxyHolder() {
        lateinit var root: View
        lateinit var avatar: MyImageView
        lateinit var name: MyTextView
        lateinit var replyNum: MyTextView
        lateinit var fansNum: MyTextView
        lateinit var tabLayout: FlexboxLayout
        var clickHandler: ((QaDetailBean.MasterListBean) -> Unit)? = null
        /**
         * Runs once when the holder is created, so per-item data reaches the listener only through
         * the tag and clickHandler that bind sets.
         */
        override fun bindView(itemView: View) {
            avatar = itemView.findViewById(R.id.avatar)
            name = itemView.findViewById(R.id.name)
            replyNum = itemView.findViewById(R.id.reply_num)
            fansNum = itemView.findViewById(R.id.fans_num)
            tabLayout = itemView.findViewById(R.id.tab_layout)
            root = itemView.findViewById(R.id.root)
            root.singleClickListener {
                (it.tag as? QaDetailBean.MasterListBean)?.let { master -> clickHandler?.invoke(master) }
            }
        }
    }

}
