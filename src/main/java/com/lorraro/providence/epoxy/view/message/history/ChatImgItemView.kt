/*
 * Base for the sent and received image rows: the subclasses only choose a layout, and this class
 * binds the avatar, the timestamp and the rounded image from chatHistoryBean. The avatar,
 * timestamp and bubble views come from EaseHolder and are reached with ?., so a layout without
 * them is tolerated.
 */
package com.lorraro.providence.epoxy.view.message.history

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.ChatHistoryBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.ext.singleClickListener

/**
 * What the sent and received image rows share: the image comes from imagesURL, and a tap on the
 * bubble passes (IMG_CLICK, bean) to onClickListener.
 */
abstract class ChatImgItemView : EpoxyModelWithHolder<ChatImgItemView.Holder>() {

    @EpoxyAttribute
    lateinit var chatHistoryBean: ChatHistoryBean

    /**
     * Kept out of the model's equality, so swapping the lambda alone does not trigger a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClickListener: ((position: Int, bean: ChatHistoryBean) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Without a record the bind stops, and the recycled views keep what they showed before.
        if (!::chatHistoryBean.isInitialized) return
        holder.iv_userhead?.loadAvatar(chatHistoryBean.photoURL?.fullImageUrl())
        holder.timestamp?.text = "${chatHistoryBean.createTime}"
        holder.image.loadRound(chatHistoryBean.imagesURL?.fullImageUrl())
        // Captured so the click reports the record of this bind.
        val bean = chatHistoryBean
        (holder.bubble ?: holder.image).singleClickListener {
            // The first argument is the fixed code 1. The tap target is the bubble, or the image
            // when the layout has no bubble.
            onClickListener?.invoke(1, bean)
        }
    }

    class Holder : EaseHolder() {
        lateinit var image: ImageView

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            image = itemView.findViewById(R.id.image)
            // A history record is already loaded: no progress or sending state.
            for (id in intArrayOf(R.id.progress_bar, R.id.percentage, R.id.ll_loading, R.id.msg_status)) {
                // The ?. skips any of these ids that a layout lacks.
                itemView.findViewById<View>(id)?.gone()
            }
        }
    }
}
