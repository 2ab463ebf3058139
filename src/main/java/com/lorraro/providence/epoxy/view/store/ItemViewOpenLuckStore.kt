/*
 * Renders one store product card in an Epoxy list and routes taps on it. Holder.bindView looks up
 * the views and installs one click listener, and the model's bind then copies the bean and the sid
 * callback into the holder. The listener reads whatever bean and callback the latest bind left
 * there. A tap opens a web view when the bean has a non-empty url, and otherwise passes the bean's
 * sid to the callback.
 */
package com.lorraro.providence.epoxy.view.store

import android.graphics.Paint
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.StoreHomeBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startWebViewActivity
import com.lorraro.providence.view.MyTextView
import com.lorraro.providence.view.RatioImageView

@EpoxyModelClass
abstract class ItemViewOpenLuckStore : EpoxyModelWithHolder<ItemViewOpenLuckStore.Holder>() {
    override fun getDefaultLayout(): Int = R.layout.store_item_view_open_luck_list
    @EpoxyAttribute
    var kaiyunBean: StoreHomeBean.KaiyuntuiClassBean? = null
    /**
     * DoNotHash means a new lambda instance on a rebuild does not by itself make Epoxy treat the
     * model as changed and rebind it.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var blockFun: ((sid: String) -> Unit)? = null
    override fun bind(holder: Holder) {
        super.bind(holder)
        // The click listener in Holder.bindView reads the holder's callback, so refresh it on every bind.
        holder.clickFun = blockFun
        kaiyunBean?.also { it ->
            holder.img.loadNormal(it.big_thumb?.fullImageUrl())
            holder.content.text = it.name.toString()
            // The order count comes first, followed by a fixed suffix; for example, order_count 12
            // shows as "12人请购".
            holder.pay_num.text = "${it.order_count}人请购"
            holder.tv_price_now.text = "¥${it.price}"
            holder.tv_price_original.text = "¥${it.original_price}"
            // The listener reads url and sid from this field only when the card is tapped, not
            // when it is bound.
            holder.kaiyunBean = it
        }
    }


    /**
     * The click listener reads the callback copied from the bound model in bind.
     */
    inner class Holder : EpoxyHolder() {
        lateinit var img: RatioImageView
        lateinit var content: MyTextView
        lateinit var pay_num: MyTextView
        lateinit var tv_price_now: MyTextView
        lateinit var tv_price_original: MyTextView
        var kaiyunBean: StoreHomeBean.KaiyuntuiClassBean? = null
        var clickFun: ((sid: String) -> Unit)? = null
        var viewItem: View? = null
        override fun bindView(itemView: View) {
            viewItem = itemView
            // The listener is set once per holder, not on every bind, so it reads the holder's
            // mutable fields instead of capturing model values.
            itemView.singleClickListener {
                kaiyunBean?.also { bean ->
                    val url = bean.url
                    // A null or empty url falls through to the callback, and a null sid is passed
                    // as an empty string.
                    if (url != null && url.isNotEmpty()) {
                        startWebViewActivity(it.context, url)
                    } else {
                        clickFun?.invoke(bean.sid ?: "")
                    }
                }
            }
            img = itemView.findViewById(R.id.img)
            content = itemView.findViewById(R.id.content)
            pay_num = itemView.findViewById(R.id.pay_num)
            tv_price_now = itemView.findViewById(R.id.tv_price_now)
            tv_price_original = itemView.findViewById(R.id.tv_price_original)
            // Replaces every paint flag with exactly anti-aliasing plus strike-through, so the
            // original price is drawn crossed out.
            tv_price_original.paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
}
