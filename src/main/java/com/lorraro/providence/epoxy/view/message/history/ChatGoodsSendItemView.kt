/*
 * Renders a sent goods message in the chat history through Epoxy, like the received variant but
 * without the rank icon. bind sets the inherited avatar and timestamp from the bean. It then reads
 * the content as a Gson string map for the thumbnail, name, price and order count, and routes
 * bubble taps to onClickListener. Holders are reused, so bind either fills or clears each goods
 * view.
 */
package com.lorraro.providence.epoxy.view.message.history

import android.text.TextUtils
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.gson.internal.LinkedTreeMap
import com.lorraro.providence.R
import com.lorraro.providence.entity.ChatHistoryBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class ChatGoodsSendItemView : EpoxyModelWithHolder<ChatGoodsSendItemView.Holder>() {


    @EpoxyAttribute
    lateinit var chatHistoryBean: ChatHistoryBean

    /**
     * Invoked with 0 first and, second, the goodsId or an empty string when that key is absent.
     */
    @EpoxyAttribute
    var onClickListener: ((id: Int, name: String) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.ease_send_goods_message
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        if (this::chatHistoryBean.isInitialized) {
            chatHistoryBean.apply {
                holder.iv_userhead?.loadAvatar(photoURL?.fullImageUrl())
                holder.timestamp?.text = createTime.toString()
                // On any exception, the steps after the failing one are skipped without a trace,
                // and the goods views and bubble click are cleared in the catch.
                try {
                    // Only the map type is checked at runtime. Entries are read as strings, and a
                    // value that is not a String fails only where a String is required.
                    val obj = content as LinkedTreeMap<String, String>
                    holder.goods_img.loadRound(obj.get("goodsThumb") ?: "")
                    holder.content.text = obj.get("goodsName").toString()
                    // The price is appended as is, so "9.9" shows ¥9.9 and a missing key shows
                    // ¥null.
                    holder.price.text = "¥" + obj.get("goodsPrice")
                    if (TextUtils.isEmpty(obj.get("goodsOrderCount"))) {
                        holder.num.gone()
                    } else {
                        holder.num.text = obj.get("goodsOrderCount") + "人请购"
                        holder.num.visible()
                    }
                    //聊天气泡
                    holder.bubble?.singleClickListener {
                        this@ChatGoodsSendItemView.onClickListener?.invoke(0, obj.get("goodsId") ?: "")
                    }
                } catch (e: Exception) {
                    // A no-op handler overwrites any earlier one, so a reused bubble cannot report
                    // the goodsId of a row that was bound before.
                    holder.bubble?.singleClickListener { }
                    holder.content.text = ""
                    holder.price.text = ""
                    holder.num.gone()
                    holder.goods_img.loadRound("")
                }


            }
        }
    }

    class Holder : EaseHolder() {
        lateinit var goods_img: MyImageView
        lateinit var content: MyTextView
        lateinit var price: MyTextView
        lateinit var num: MyTextView

        /**
         * bind uses these four views along with the avatar, timestamp and bubble views declared in
         * EaseHolder.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            goods_img = itemView.findViewById(R.id.goods_img)
            content = itemView.findViewById(R.id.content)
            price = itemView.findViewById(R.id.price)
            num = itemView.findViewById(R.id.num)
        }
    }
}
