/*
 * Binds share entries into item_share_order rows, filling the text fields on every bind but
 * skipping image loads, the rating and the tag chips while the list is sliding. The owner reports
 * scrolling through setSlideState, and once sliding stops a single delayed notifyDataSetChanged
 * rebinds every row so the skipped work runs. Each avatar view's tag holds the URL last loaded
 * into it, and convert uses that tag to decide whether to reload an avatar even while sliding.
 */
package com.lorraro.providence.adapter.mainadapter

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.willy.ratingbar.ScaleRatingBar
import com.lorraro.providence.R
import com.lorraro.providence.entity.MainBean.ShareBean
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.ext.setDifText
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

class ShareOrderAdapter(val inf: LayoutInflater, val block: ((Int) -> Unit)? = null) :
    BaseQuickAdapter<ShareBean, BaseViewHolder>(R.layout.item_share_order) {

    /**
     * True while the list is sliding; convert then skips the avatars' first load, the rating and
     * the tag chips.
     */
    private var isSlide: Boolean = false
    /**
     * Set while a delayed refresh is pending, so repeated stops queue only one.
     */
    private var refresh: Boolean = false

    private val handler: Handler = Handler()

    override fun convert(holder: BaseViewHolder, sBean: ShareBean) {
        if (sBean == null) return
        // A recycled view whose tag already equals this row's URL is reloaded even during sliding;
        // the tags are only written in the non-sliding branch below.
        if (holder.getView<MyImageView>(R.id.item_share_order_avatar).tag?.toString() == sBean.photoURL) {
            holder.getView<ImageView>(R.id.item_share_order_avatar).loadRound(sBean.photoURL)
        }
        if (holder.getView<MyImageView>(R.id.item_share_order_avatar_master).tag?.toString() == sBean.masterPhotoURL) {
            holder.getView<ImageView>(R.id.item_share_order_avatar_master).loadRound(sBean.masterPhotoURL)
        }
        holder.getView<MyTextView>(R.id.item_share_order_name).setDifText(sBean.nickName)
        holder.getView<MyTextView>(R.id.item_share_order_type).setDifText(sBean.dpName)
        holder.getView<MyTextView>(R.id.item_share_order_content).setDifText(sBean.shareContent)
        holder.getView<MyTextView>(R.id.item_share_order_name_master).setDifText(sBean.byName)
        // A null mScore is shown as "5.00".
        holder.getView<MyTextView>(R.id.item_share_order_score_master).setDifText(sBean.mScore ?: "5.00")
        holder.getView<MyTextView>(R.id.item_share_order_time).setDifText(sBean.createTime)
        if (!isSlide) {
            holder.getView<ImageView>(R.id.item_share_order_avatar).loadRound(sBean.photoURL)
            holder.getView<MyImageView>(R.id.item_share_order_avatar).tag = sBean.photoURL
            holder.getView<ImageView>(R.id.item_share_order_avatar_master).loadRound(sBean.masterPhotoURL)
            holder.getView<MyImageView>(R.id.item_share_order_avatar_master).tag = sBean.masterPhotoURL
            holder.getView<ScaleRatingBar>(R.id.rating).rating = sBean.mScoreFloat
            val tag = holder.getView<FlexboxLayout>(R.id.tag_layout)
            // Recycled holders still carry chips from an earlier row, so they are cleared first; a
            // null title leaves the layout empty.
            if (tag.childCount > 0) tag.removeAllViews()
            sBean.title?.forEach {
                val text = (inf.inflate(R.layout.share_tag, null) as MyTextView).apply {
                    text = it
                }
                tag.addView(text)
            }
        }
        // Only the row flagged isLast hides its divider line.
        if (sBean.isLast) {
            holder.setVisible(R.id.line, false)
        } else {
            holder.setVisible(R.id.line, true)
        }
    }

    /**
     * For example, two false calls within 500 ms give one notifyDataSetChanged, because the second
     * returns at the refresh check; a true call only records the state and leaves a pending
     * refresh queued.
     */
    fun setSlideState(isSlide: Boolean) {
        this.isSlide = isSlide
        if (!isSlide) {
            if (refresh) return
            refresh = true
            handler.postDelayed({
                notifyDataSetChanged()
                refresh = false
            }, 500)
        }
    }
}
