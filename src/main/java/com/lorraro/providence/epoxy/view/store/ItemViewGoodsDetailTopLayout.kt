/*
 * Builds the top section of a goods detail screen as an Epoxy model: an image banner with an
 * indicator, the goods name, current and original price, and an order count. Holder.bindView runs
 * first; it looks up the views, configures the banner and attaches a GoodsBannerAdapter that it
 * stores in both the model and the holder. bind then takes that adapter, pushes listPath into it
 * and fills the texts from storeGoodsDetailBean.
 */
package com.lorraro.providence.epoxy.view.store

import android.graphics.Paint
import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.adapter.GoodsBannerAdapter
import com.lorraro.providence.entity.StoreGoodsDetailBean
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.requestHeight
import com.lorraro.providence.ext.startImageLookActivity
import com.lorraro.providence.view.MyTextView
import com.lorraro.providence.view.banner.Banner
import com.lorraro.providence.view.banner.IndicatorView

@EpoxyModelClass(layout = R.layout.item_goods_top_layout)
abstract class ItemViewGoodsDetailTopLayout : EpoxyModelWithHolder<ItemViewGoodsDetailTopLayout.Holder>() {
    /**
     * Created once by Holder.bindView; bind takes the bound holder's.
     */
    private var bannerAdapter: GoodsBannerAdapter? = null

    @EpoxyAttribute
    var storeGoodsDetailBean: StoreGoodsDetailBean? = null

    @EpoxyAttribute
    var listPath: ArrayList<String>? = null


    override fun bind(holder: Holder) {
        super.bind(holder)
        // The holder's adapter, which its bindView created, serves every model bound to it.
        bannerAdapter = holder.adapter
        // The click listener is replaced on every bind, so a tap opens the image viewer with this
        // model's listPath; a null item string becomes "".
        bannerAdapter?.setOnBannerItemClickListener { position, s ->
            startImageLookActivity(holder.banner.context, listPath, s ?: "")
        }
        // When listPath is null, setData is skipped and the adapter keeps the data from an earlier
        // bind.
        listPath?.let {
            // The current listPath is handed to the adapter on every bind.
            bannerAdapter?.setData(it)
            bannerAdapter?.notifyDataSetChanged()
        }

        // When the bean is null, the four texts keep whatever an earlier bind wrote.
        if (storeGoodsDetailBean != null) {
            holder.goods_name.text = "${storeGoodsDetailBean?.goods?.name}"
            holder.price.text = "¥${storeGoodsDetailBean?.goods?.price}"
            holder.o_price.text = "¥${storeGoodsDetailBean?.goods?.original_price}"
            // The order count is followed by a fixed Chinese suffix, so 12 shows as "12人请购".
            holder.pay_num.text = "${storeGoodsDetailBean?.goods?.order_count}人请购"
        }
    }

    /**
     * It is inner so bindView can read and set the model's bannerAdapter and listPath.
     */
    inner class Holder : EpoxyHolder() {
        lateinit var banner: Banner
        lateinit var indicator_view: IndicatorView
        lateinit var goods_name: MyTextView
        lateinit var o_price: MyTextView
        lateinit var price: MyTextView
        lateinit var pay_num: MyTextView
        var adapter: GoodsBannerAdapter? = null

        override fun bindView(itemView: View) {
            banner = itemView.findViewById(R.id.banner)
            indicator_view = itemView.findViewById(R.id.indicator_view)
            goods_name = itemView.findViewById(R.id.goods_name)
            o_price = itemView.findViewById(R.id.o_price)
            price = itemView.findViewById(R.id.price)
            pay_num = itemView.findViewById(R.id.pay_num)
            // Assigning the flags replaces any flags already on the paint, so only strike-through
            // and anti-aliasing remain.
            o_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            // The banner's height is set to the screen width.
            banner.requestHeight(getScreenWidth())
            banner.setAutoPlay(false)
            // The ARGB hex literals exceed Int range, so Kotlin reads them as Long, and toInt is
            // needed.
            indicator_view.setIndicatorColor(0xFFF0F0F0.toInt())
            indicator_view.setIndicatorSelectorColor(0xFFF85F48.toInt())
            banner.setIndicator(indicator_view, false)
            // An adapter that the model already holds is reused, not rebuilt.
            if (bannerAdapter == null) {
                bannerAdapter = GoodsBannerAdapter(itemView.context)
            }
            banner.setAdapter(bannerAdapter)
            adapter = bannerAdapter
            // bind replaces this listener with its own.
            bannerAdapter?.setOnBannerItemClickListener { position, s ->
                startImageLookActivity(itemView.context, listPath, s ?: "")
            }
        }
    }

    /**
     * Returns the same layout as the annotation.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.item_goods_top_layout
    }



}
