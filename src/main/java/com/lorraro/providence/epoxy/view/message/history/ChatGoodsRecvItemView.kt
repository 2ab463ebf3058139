/*
 * Renders a received goods message in the chat history through Epoxy. bind fills the inherited
 * avatar and timestamp views from the bean. It then reads the message content as a Gson string map
 * to show a thumbnail, name, price and order count, and routes bubble taps to onClickListener with
 * the goodsId. Holders are reused across rows, so bind either fills or clears each goods view.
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
import com.lorraro.providence.util.MasterNameAndLevelIconSetUtils
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class ChatGoodsRecvItemView : EpoxyModelWithHolder<ChatGoodsRecvItemView.Holder>() {

    @EpoxyAttribute
    lateinit var chatHistoryBean: ChatHistoryBean

    /**
     * Receives 0 as the first argument and, as the second, the goodsId or an empty string when
     * that key is absent.
     */
    @EpoxyAttribute
    var onClickListener: ((id: Int, name: String) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.ease_rece_goods_message
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        if (this::chatHistoryBean.isInitialized) {
            chatHistoryBean.apply {
                holder.iv_userhead?.loadAvatar(photoURL?.fullImageUrl())
                holder.timestamp?.text = createTime.toString()
                // Any exception ends the remaining steps without a trace. The goods views are then
                // cleared so they show nothing from a previous row.
                try {
                    // Generic types are erased, so this checks only that content is a
                    // LinkedTreeMap. An entry that is not a String fails only where a String is
                    // required, and any failure jumps to the catch.
                    val obj = content as LinkedTreeMap<String, String>
                    holder.goods_img.loadRound(obj.get("goodsThumb") ?: "")
                    // A missing name shows as the text null, since toString on a null value
                    // returns "null".
                    holder.content.text = obj.get("goodsName").toString()
                    holder.price.text = "¥" + obj.get("goodsPrice")
                    // A null or empty count hides the label, while a count of "5" shows 5人请购.
                    if (TextUtils.isEmpty(obj.get("goodsOrderCount"))) {
                        holder.num.gone()
                    } else {
                        holder.num.text = obj.get("goodsOrderCount") + "人请购"
                        holder.num.visible()
                    }
                    //聊天气泡
                    holder.bubble?.singleClickListener {
                        // The qualified this is needed because inside apply the receiver is the
                        // bean. The listener is read when the tap happens, not at bind time.
                        this@ChatGoodsRecvItemView.onClickListener?.invoke(0, obj.get("goodsId") ?: "")
                    }

                    // This runs inside the try, so after a failure earlier in the block the rank
                    // icon is set from the catch instead.
                    MasterNameAndLevelIconSetUtils.setAvatarRankIconOfChat(holder.iv_userhead, masterRank)
                } catch (e: Exception) {
                    holder.goods_img.loadRound("")
                    holder.content.text = ""
                    holder.price.text = ""
                    holder.num.gone()
                    holder.bubble?.setOnClickListener(null)
                    // runCatching keeps a failure here from escaping bind.
                    runCatching { MasterNameAndLevelIconSetUtils.setAvatarRankIconOfChat(holder.iv_userhead, masterRank) }
                }


            }
        }
    }

    class Holder : EaseHolder() {
        lateinit var goods_img: MyImageView
        lateinit var content: MyTextView
        lateinit var price: MyTextView
        lateinit var num: MyTextView

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            goods_img = itemView.findViewById(R.id.goods_img)
            content = itemView.findViewById(R.id.content)
            price = itemView.findViewById(R.id.price)
            num = itemView.findViewById(R.id.num)
        }
    }
}
