/*
 * Epoxy model that draws one shared-order entry in a list: author, text, tag chips, rating, a
 * master block and an optional hide button. The controller sets the annotated attributes, `bind`
 * copies them into the views cached by `MyHolder`, and `MyHolder.bindView` attaches the click
 * listeners once, when the view is created. Those listeners read the current bean from
 * `itemView.tag` or `holder.sBean`, both set in `bind`. Taps are reported through `click`, with
 * one of the companion codes as the first argument.
 */
package com.lorraro.providence.epoxy.view.main

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.flexbox.FlexboxLayout
import com.willy.ratingbar.BaseRatingBar
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.entity.MainBean
import com.lorraro.providence.ext.G_UID
import com.lorraro.providence.ext.dp
import com.lorraro.providence.ext.dp3
import com.lorraro.providence.ext.dp4
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.inVisible
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.ext.resetMarginTop
import com.lorraro.providence.ext.setDifText
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startConfirmOrderActivity
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyRelativeLayout
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class ShareItemView : EpoxyModelWithHolder<ShareItemView.MyHolder>() {

    /**
     * Must be set before `bind`; it is lateinit, so binding without it throws.
     */
    @EpoxyAttribute
    lateinit var sBean: MainBean.ShareBean
    /**
     * When true, `bind` leaves the rating bar as it is instead of syncing it to the bean.
     */
    @EpoxyAttribute
    var scroll = false
    /**
     * Only allows the hide button to appear; `bind` shows it only when the bean's MUID equals
     * G_UID, ignoring case.
     */
    @EpoxyAttribute
    var needHideCommentView = false
    @EpoxyAttribute
    var needMasterLayout = true
    /**
     * Called with (type code, DOID, DPID or DOID); when null, every tap is ignored.
     */
    @EpoxyAttribute
    var click: ((type: String, doid: String, DPID: String?) -> Unit)? = null

    /**
     * Parsed once per model and applied to each tag chip created by `createTv`.
     */
    private val color = Color.parseColor("#535353")

    /**
     * Codes for the first argument of `click`, telling the receiver which area was tapped.
     */
    companion object {
        const val SHARE_VIEW = "0"
        const val MASTER_VIEW = "1"
        const val HIDE_COMMENT_VIEW = "2"
    }

    override fun getDefaultLayout(): Int = R.layout.item_share_order_temp

    override fun unbind(holder: MyHolder) {
        super.unbind(holder)
    }


    override fun bind(holder: MyHolder) {
        super.bind(holder)
        if (needHideCommentView) {
            if (sBean.MUID.equals(G_UID, true))
                holder.hideEvaluation.visible()
            else
                holder.hideEvaluation.gone()
        } else {
            holder.hideEvaluation.gone()
        }
        holder.sBean = sBean
        // Stored on the view so the item and master listeners, which are attached only once, read
        // the bean bound most recently.
        holder.itemView.tag = sBean
        holder.nickname.setDifText(sBean.nickName)
        holder.type.setDifText(sBean.DPName)
        if (MyConstants.NEED_AUDIT) {
            holder.type.gone()
        }
        holder.content.setDifText(sBean.shareContent?.trim())
        holder.masterName.setDifText(sBean.byName)
        // A null mScore is shown as "5.00".
        holder.score.setDifText(sBean.mScore ?: "5.00")
        holder.createTime.setDifText(sBean.createTime)
        holder.avatar.loadRound(sBean.photoURL)
        holder.masterAvatar.loadRound(sBean.masterPhotoURL)
        if (!scroll) {
            // The rating is assigned only when it differs from mScoreFloat, so an unchanged value
            // is not written again on each bind.
            val rate = holder.rating.rating
            if (rate != sBean.mScoreFloat) {
                holder.rating.rating = sBean.mScoreFloat
            }
        }
        if (MyConstants.NEED_AUDIT) {
            // In audit mode the bean's own title list is replaced with an empty one, so no tags
            // are drawn. The master name and score are then pushed down by 12dp and 20dp.
            sBean.title = kotlin.collections.ArrayList()
            holder.masterName.resetMarginTop(12.dp)
            holder.score.resetMarginTop(20.dp)
        }
        val title = sBean.title ?: arrayListOf()
        // `title` cannot be null here because of the elvis above, so this branch only handles the
        // empty list.
        if (title.isNullOrEmpty()) {
            holder.tagLayout.removeAllViews()
        } else {
            val count = holder.tagLayout.childCount
            // Chips are reused when the counts match: 3 children and 3 tags only get new text.
            // With 2 children and 3 tags, all chips are removed and 3 new ones are built.
            if (count == title.size) {
                for (i in title.indices) {
                    val view = holder.tagLayout.getChildAt(i) as MyTextView
                    view.setDifText(title[i])
                }
            } else {
                holder.tagLayout.removeAllViews()
                for (tag in title) {
                    holder.tagLayout.createTv(tag)
                }
            }
        }

        // `inVisible` hides the divider on the last item but still keeps its space, which `gone`
        // would not.
        if (sBean.isLast) {
            holder.line.inVisible()
        } else {
            holder.line.visible()
        }

        if (!needMasterLayout) {
            holder.masterLayout.gone()
        } else {
            holder.masterLayout.visible()
        }
    }

    /**
     * Adds one styled chip to the flexbox. The padding is set in px from dp4/dp3, and the text
     * size is 9sp.
     */
    private fun FlexboxLayout.createTv(tag: String) {
        val context = this.context
        val view = MyTextView(context)
        view.setBackgroundResource(R.drawable.item_share_order_tag_bg)
        this.addView(view)
        view.setPadding(dp4, dp3, dp4, dp3)
        view.text = tag
        view.setTextColor(color)
        view.textSize = 9f
    }


    /**
     * Declared inner so the listeners can reach the enclosing model's `click`.
     */
    inner class MyHolder : EpoxyHolder() {
        /**
         * Set again on every bind; only the hide listener reads it.
         */
        var sBean: MainBean.ShareBean? = null
        lateinit var itemView: View
        lateinit var avatar: MyImageView
        lateinit var nickname: MyTextView
        lateinit var type: MyTextView
        lateinit var content: MyTextView
        lateinit var rating: BaseRatingBar
        lateinit var masterAvatar: MyImageView
        lateinit var masterName: MyTextView
        lateinit var score: MyTextView
        lateinit var createTime: MyTextView
        lateinit var hideEvaluation: TextView
        lateinit var line: View
        lateinit var tagLayout: FlexboxLayout
        lateinit var masterLayout: MyRelativeLayout

        override fun bindView(itemView: View) {
            this.itemView = itemView
            avatar = itemView.findViewById(R.id.item_share_order_avatar)
            masterAvatar = itemView.findViewById(R.id.item_share_order_avatar_master)
            nickname = itemView.findViewById(R.id.item_share_order_name)
            type = itemView.findViewById(R.id.item_share_order_type)
            content = itemView.findViewById(R.id.item_share_order_content)
            masterName = itemView.findViewById(R.id.item_share_order_name_master)
            score = itemView.findViewById(R.id.item_share_order_score_master)
            createTime = itemView.findViewById(R.id.item_share_order_time)
            line = itemView.findViewById(R.id.line)
            rating = itemView.findViewById(R.id.rating)
            tagLayout = itemView.findViewById(R.id.tag_layout)
            hideEvaluation = itemView.findViewById(R.id.hideEvaluation)
            masterLayout = itemView.findViewById(R.id.master_layout)

            itemView.singleClickListener {
                val sBean = itemView.tag
                // The type check skips taps on a view whose tag is unset or is not a ShareBean. A
                // missing DOID also means nothing is sent.
                if (sBean != null && sBean is MainBean.ShareBean) {
                    sBean.DOID
                        ?.let { click?.invoke(SHARE_VIEW, it, sBean.DPID) }
                }
            }

            hideEvaluation.singleClickListener {
                //评价隐藏
                sBean?.let {
                    // DOID is sent as both the second and the third argument. Nothing happens if
                    // no bean is bound or DOID is null.
                    it.DOID?.let { doid ->
                        click?.invoke(HIDE_COMMENT_VIEW, doid, it.DOID)
                    }
                }
            }

            masterLayout.singleClickListener {
                val sBean = itemView.tag
                if (sBean != null && sBean is MainBean.ShareBean) {
                    // Acts only when MUID is present. In audit mode it opens the confirm-order
                    // screen, with an empty DPID if that is null. Otherwise it reports MASTER_VIEW
                    // with the MUID.
                    sBean.MUID?.let {
                        if (MyConstants.NEED_AUDIT) {
                            startConfirmOrderActivity(
                                masterLayout.context,
                                sBean.DPID ?: "",
                                sBean.MUID ?: ""
                            )
                        } else {
                            click?.invoke(MASTER_VIEW, it, sBean.DPID)
                        }
                    }
                }
            }
        }
    }
}
