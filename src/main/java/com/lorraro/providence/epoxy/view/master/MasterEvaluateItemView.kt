/*
 * Epoxy model that renders a single review row on a master's page from a
 * MasterInfoBean.ReviewsBean. Epoxy supplies the attributes, and MyHolder looks up the row's views
 * by id once in bindView. Each bind then fills those views from the bean and toggles optional
 * parts. Tags are rebuilt as chip TextViews inside the flexbox through createTv. The hide action
 * calls hindEvaluationBlock with the bean, and only when masterId matches the current user id,
 * compared ignoring case.
 */
package com.lorraro.providence.epoxy.view.master

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.flexbox.FlexboxLayout
import com.willy.ratingbar.BaseRatingBar
import com.lorraro.providence.R
import com.lorraro.providence.entity.MasterInfoBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.getG_UID
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass(layout = R.layout.master_evaluate_item_epoxy)
abstract class MasterEvaluateItemView : EpoxyModelWithHolder<MasterEvaluateItemView.MyHolder>() {

    /**
     * Required for binding: bind returns before touching any view while this is unset.
     */
    @EpoxyAttribute
    lateinit var bean: MasterInfoBean.ReviewsBean

    @EpoxyAttribute
    lateinit var masterId: String

    @EpoxyAttribute
    var hindEvaluationBlock: ((MasterInfoBean.ReviewsBean) -> Unit)? = null

    /**
     * Lazy and held per model instance, so every reply bound by this model reuses one span.
     */
    private val blackSpan: ForegroundColorSpan by lazy { ForegroundColorSpan(Color.parseColor("#333333")) }

    private val dp7 = getDp(7)
    private val dp10 = getDp(10)
    /**
     * getDp(0.5) is used as the vertical padding of each tag chip, despite the field's name.
     */
    private val dp2 = getDp(0.5)

    override fun bind(holder: MyHolder) {
        super.bind(holder)
        // With no bean, the holder keeps whatever a previous bind put in its views.
        if (!this::bean.isInitialized) return
        // the hide option is only offered when the current user is this master
        if (this::masterId.isInitialized) {
            if (masterId.equals(getG_UID(), true)) {
                holder.hideEvaluation.visible()
                holder.hideEvaluation.setOnClickListener {
                    hindEvaluationBlock?.invoke(bean)
                }
            } else {
                holder.hideEvaluation.gone()
            }
        } else {
            holder.hideEvaluation.gone()
        }
        holder.avatar.loadRound(bean.photoURL?.fullImageUrl())
        holder.nickname.text = bean.nickName
        holder.content.text = bean.content?.trim()
        // A null or non-numeric level shows full stars. For example, level "4" gives rating 4f,
        // and null gives 5f.
        holder.rating.rating = bean.level?.toFloatOrNull() ?: 5f // 默认满分
        if (bean.reply.isNullOrEmpty()) {
            holder.reply.gone()
        } else {
            holder.reply.visible()
            // The span below covers indices 0 to 5, which is exactly the fixed five-character
            // prefix, so only that label is coloured and the reply text keeps the view's colour.
            val s = SpannableStringBuilder("老师回复：" + bean.reply)
            s.setSpan(blackSpan, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.reply.text = s
        }
        // This uses the raw level string, not the parsed float. For example, "4" shows as "4分" and
        // null shows as "5分".
        holder.score.text = StringBuilder().append(bean.level ?: "5").append('分').toString()
        holder.time.text = bean.createTime
        holder.type.text = bean.DPName

        holder.tagLayout.run {
            if (bean.tag.isNullOrEmpty()) {
                gone()
            } else {
                visible()
                // Tags come as one comma-separated string. For example, "a,b" yields two chips,
                // and an empty piece between commas still yields an empty chip.
                val split = bean.tag?.split(",")
                // Holders are recycled, so chips from an earlier bind must be cleared before new
                // ones are added.
                if (this.childCount > 0) removeAllViews()
                split?.forEach {
                    createTv(holder.tagLayout, it)
                }
            }
        }
    }

    /**
     * The view is attached to the layout first and then styled, with background, centring,
     * asymmetric padding, 10sp size and grey text.
     */
    fun createTv(tagLayout: FlexboxLayout, text: String?) {
        MyTextView(tagLayout.context).apply {
            this.text = text
            tagLayout.addView(this)
            setBackgroundResource(R.mipmap.ds_pj_bq1)
            gravity = Gravity.CENTER
            setPadding(dp10, dp2, dp7, dp2)
            textSize = 10f
            setTextColor(0xFFBBBBBB.toInt())
        }
    }

    /**
     * Returns the same layout that the annotation names.
     */
    override fun getDefaultLayout(): Int = R.layout.master_evaluate_item_epoxy

    class MyHolder : EpoxyHolder() {

        lateinit var avatar: MyImageView
        lateinit var nickname: MyTextView
        lateinit var type: MyTextView
        lateinit var time: MyTextView
        lateinit var content: MyTextView
        lateinit var reply: MyTextView
        lateinit var tagLayout: FlexboxLayout
        lateinit var rating: BaseRatingBar
        lateinit var score: MyTextView
        lateinit var hideEvaluation: TextView
        lateinit var itemView: View

        /**
         * Called once per holder. It caches each view by id so that bind can reach them without a
         * lookup each time.
         */
        override fun bindView(itemView: View) {
            avatar = itemView.findViewById(R.id.item_share_order_avatar)
            nickname = itemView.findViewById(R.id.item_share_order_name)
            type = itemView.findViewById(R.id.item_share_order_type)
            time = itemView.findViewById(R.id.item_share_order_time)
            content = itemView.findViewById(R.id.item_share_order_content)
            reply = itemView.findViewById(R.id.master_layout)
            tagLayout = itemView.findViewById(R.id.tag_layout)
            rating = itemView.findViewById(R.id.rating)
            score = itemView.findViewById(R.id.item_share_order_score_master)
            hideEvaluation = itemView.findViewById(R.id.hideEvaluation)

            this.itemView = itemView
        }
    }

}
