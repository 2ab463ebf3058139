/*
 * Shows a rounded banner image taken from hwAuditData and opens the banner's link in a web view
 * when tapped. Epoxy calls bindView once for each new item view to cache the image view. It then
 * calls bind for each model attached to that view, which loads the image and sets the click
 * handler.
 */
package com.lorraro.providence.epoxy.view.main.hwonly

import android.text.TextUtils
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.MainBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.ext.rFocus
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startWebViewActivity
import com.lorraro.providence.view.RatioImageView

@EpoxyModelClass
abstract class HwBanner : EpoxyModelWithHolder<HwBanner.Holder>() {
    @EpoxyAttribute
    var hwAuditData: MainBean.HuaWeiDataClass? = null
    override fun getDefaultLayout(): Int = R.layout.hw_only_main_banner
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.banner_img.loadRound(hwAuditData?.banner?.path?.fullImageUrl())
        // The handler is set again on every bind and reads the url at click time. A null or empty
        // url makes the tap do nothing.
        holder.banner_img.singleClickListener {
            val url = hwAuditData?.banner?.url
            if (TextUtils.isEmpty(url)) return@singleClickListener
            this.startWebViewActivity(holder.banner_img.context, url)
        }
    }

    class Holder : EpoxyHolder() {
        lateinit var banner_img: RatioImageView
        override fun bindView(itemView: View) {
            banner_img = itemView.findViewById(R.id.banner_img)
            banner_img.rFocus(true)
        }

    }
}
