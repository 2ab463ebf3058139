/*
 * Epoxy model that draws one goods card in a list from an EaseGoodsBean and routes its two taps.
 * bind fills the holder's views and stores the bean in the tags of the card and the send button.
 * The click listeners, set once in bindView, read the bean back from those tags, so they act on
 * whichever bean was bound last. Holder.owner is reset on every bind, so the send button calls the
 * current model's myBlock. Tapping the card opens a store detail page when the goods URL holds
 * "/gid/", and a web view otherwise.
 */
package com.lorraro.providence.epoxy.view.message

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.entity.EaseGoodsBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.getG_UID
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startStoreGoodsDetailActivity
import com.lorraro.providence.ext.startWebViewActivity
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class OpenLuckGoodsItemView : EpoxyModelWithHolder<OpenLuckGoodsItemView.Holder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.item_goods_open_luck
    }


    @EpoxyAttribute
    lateinit var goodsBean: EaseGoodsBean

    @EpoxyAttribute
    lateinit var myBlock: ((EaseGoodsBean) -> Unit)

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A holder can be reused by another model, so without this reassignment the send tap would
        // reach the model that first created the holder.
        holder.owner = this
        // If goodsBean was never set, the views and tags keep whatever the previous bind left in
        // them.
        if (this::goodsBean.isInitialized) {
            holder.image.loadRound(goodsBean.thumb?.fullImageUrl())
            holder.content.text = goodsBean.name.toString()
            holder.price.text = "¥${goodsBean.price}"
            holder.seller_num.text = "${goodsBean.order_count}人请购"
            holder.viewItem.tag = goodsBean
            holder.sendBtn.tag = goodsBean

        }

    }

    inner class Holder : EpoxyHolder() {
        lateinit var viewItem: View
        lateinit var sendBtn: View
        lateinit var image: MyImageView
        lateinit var content: MyTextView
        lateinit var price: MyTextView
        lateinit var seller_num: MyTextView
        var owner: OpenLuckGoodsItemView = this@OpenLuckGoodsItemView

        override fun bindView(itemView: View) {
            viewItem = itemView
            sendBtn = itemView.findViewById(R.id.sendBtn)
            image = itemView.findViewById(R.id.image)
            content = itemView.findViewById(R.id.content)
            price = itemView.findViewById(R.id.price)
            seller_num = itemView.findViewById(R.id.seller_num)
            // The listener reads the bean from the view tag instead of capturing one, because
            // bindView runs only when the view is created.
            sendBtn.singleClickListener {
                if (it.tag != null && it.tag is EaseGoodsBean) {
                    val goodsBean = it.tag as EaseGoodsBean
                    // If myBlock was never assigned, the tap does nothing.
                    if (owner::myBlock.isInitialized) {
                        owner.myBlock(goodsBean)
                    }
                }
            }
            viewItem.singleClickListener {
                if (it.tag != null && it.tag is EaseGoodsBean) {
                    val goodsBean = it.tag as EaseGoodsBean
                    val goodsUrl = goodsBean.goods_url
                    MyConstants.GOODS_PAY_SOURCE = getG_UID().toString()
                    // For example, "shop/gid/123/detail" splits into "shop" and "123/detail", and
                    // the next split yields "123" as the id. A null URL gives an empty list, which
                    // falls through to the web view.
                    var gids = goodsUrl?.split("/gid/") ?: arrayListOf()
                    if (gids.size > 1) {
                        val gid = gids[1].split("/")
                        if (gid.isNotEmpty()) {
                            startStoreGoodsDetailActivity(it.context, gid[0])
                        } else {
                            startWebViewActivity(it.context, goodsUrl)
                        }
                    } else {
                        startWebViewActivity(it.context, goodsUrl)
                    }
                }
            }
        }
    }
}
