/*
 * Renders a received text message in chat history. The content can be masked with
 * RegularUtils.replaceSensitiveStr and is then turned into spannable text by
 * EaseSmileUtils.getSmiledText. The row also shows the avatar, rank icon and timestamp. The holder
 * reuses EaseHolder's lookups and adds tv_chatcontent. The long-press copy listener is set anew in
 * each bind, and it reads chatHistoryBean and needMosaic from this model when the press happens.
 */
package com.lorraro.providence.epoxy.view.message.history

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.blankj.utilcode.util.ToastUtils
import com.lorraro.providence.R
import com.lorraro.providence.easeui.utils.EaseSmileUtils
import com.lorraro.providence.entity.ChatHistoryBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.util.ClipboardUtils
import com.lorraro.providence.util.MasterNameAndLevelIconSetUtils
import com.lorraro.providence.util.RegularUtils

@EpoxyModelClass(layout = R.layout.ease_row_received_message)
abstract class ChatTxtRecvItemView : EpoxyModelWithHolder<ChatTxtRecvItemView.Holder>() {

    /**
     * Defaults to true, so masking applies unless the caller turns it off.
     */
    @EpoxyAttribute
    var needMosaic = true

    @EpoxyAttribute
    lateinit var chatHistoryBean: ChatHistoryBean

    override fun bind(holder: Holder) {
        super.bind(holder)
        if (::chatHistoryBean.isInitialized) {
            if (needMosaic) {
                // Sensitive words are masked before the text is shown
                holder.tv_chatcontent.setText(
                    EaseSmileUtils.getSmiledText(
                        holder.tv_chatcontent.context, "${RegularUtils.replaceSensitiveStr(chatHistoryBean.content as String?)}"
                    ),
                    TextView.BufferType.SPANNABLE
                )
            } else {
                // With masking off, a null content becomes an empty string here. The masked branch
                // and the copy path go through string templates instead.
                holder.tv_chatcontent.setText(
                    EaseSmileUtils.getSmiledText(
                        holder.tv_chatcontent.context, (chatHistoryBean.content ?: "").toString()
                    ),
                    TextView.BufferType.SPANNABLE
                )
            }
            (holder.iv_userhead as ImageView?)?.loadAvatar(chatHistoryBean.photoURL?.fullImageUrl())
            holder.timestamp?.text = "${chatHistoryBean.createTime}"
            // Copies the content with the same masking as the text shown, so with needMosaic on the
            // clipboard gets the masked words. Returning true consumes the long press.
            holder.tv_chatcontent.setOnLongClickListener {
                ClipboardUtils.copyText(
                    if (needMosaic) "${RegularUtils.replaceSensitiveStr(chatHistoryBean.content as String?)}"
                    else "${chatHistoryBean.content}"
                )
                ToastUtils.showShort("已复制")
                true
            }
            // Runs after the avatar load, on the same view, and sets the icon from the bean's
            // masterRank.
            MasterNameAndLevelIconSetUtils.setAvatarRankIconOfChat(
                (holder.iv_userhead) as ImageView,
                chatHistoryBean.masterRank
            )
        }
    }

    class Holder : EaseHolder() {
        lateinit var tv_chatcontent: TextView

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // Looked up after super.bindView, so EaseHolder's shared views are already assigned.
            tv_chatcontent = itemView.findViewById(R.id.tv_chatcontent)
        }
    }
}
