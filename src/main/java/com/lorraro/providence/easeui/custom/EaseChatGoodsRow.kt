/*
 * Renders a chat message carrying product details as a row. The layout is chosen by message
 * direction and inflated, its four views are stored in lateinit fields, and the setup step fills
 * them from the message's string attributes. onFindViewById must run before onSetUpView, because
 * reading an unset lateinit field throws.
 */
package com.lorraro.providence.easeui.custom

import android.content.Context
import android.widget.BaseAdapter
import com.hyphenate.chat.EMMessage
import com.lorraro.providence.R
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRow
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

/**
 * 发送商品对应的item
 */
class EaseChatGoodsRow(context: Context?, message: EMMessage?, position: Int, adapter: BaseAdapter?) :
        EaseChatRow(context, message, position, adapter) {

    lateinit var goods_img: MyImageView
    lateinit var content: MyTextView
    lateinit var price: MyTextView
    lateinit var num: MyTextView

    override fun onInflateView() {
        // Received messages use the receive layout; any other direction, or a null message, uses
        // the send layout.
        inflater.inflate(if (message?.direct() == EMMessage.Direct.RECEIVE) R.layout.ease_rece_goods_message else R.layout.ease_send_goods_message,
                this)
    }

    override fun onFindViewById() {
        goods_img = findViewById(R.id.goods_img)
        content = findViewById(R.id.content)
        price = findViewById(R.id.price)
        num = findViewById(R.id.num)
    }

    override fun onSetUpView() {
        // With no message, the views keep whatever the layout shows.
        val emMessage = message ?: return
        // Any missing attribute defaults to an empty string.
        val goodsThumb = emMessage.getStringAttribute("goodsThumb", "")
        val goodsName = emMessage.getStringAttribute("goodsName", "")
        val goodsPrice = emMessage.getStringAttribute("goodsPrice", "")
        val goodsOrderCount = emMessage.getStringAttribute("goodsOrderCount", "")

        goods_img.loadRound(goodsThumb?.fullImageUrl())
        content.text = goodsName.toString()
        // For example, goodsPrice "12.5" shows "¥12.5", and an absent price shows just "¥".
        price.text = "¥" + goodsPrice
        num.text = "$goodsOrderCount" + "人请购"
    }

    /**
     * Nothing changes on update.
     */
    override fun onViewUpdate(msg: EMMessage?) {

    }
}
