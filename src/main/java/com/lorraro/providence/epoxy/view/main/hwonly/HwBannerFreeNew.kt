/*
 * Shows a fixed, locally bundled banner that opens the chat activity when tapped. The ratio and
 * the click handler are set in bindView, once per created item view, so they stay the same
 * whichever model later binds to that view. Bind only loads the drawable.
 */
package com.lorraro.providence.epoxy.view.main.hwonly

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.blankj.utilcode.util.ActivityUtils
import com.lorraro.providence.R
import com.lorraro.providence.entity.MainBean
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ui.activity.HuaweiChatActivity
import com.lorraro.providence.view.RatioImageView

@EpoxyModelClass
abstract class HwBannerFreeNew : EpoxyModelWithHolder<HwBannerFreeNew.MHolder>() {
    @EpoxyAttribute
    var hwAuditData: MainBean.HuaWeiDataClass? = null
    override fun getDefaultLayout(): Int = R.layout.hw_only_main_banner_free
    override fun bind(holder: MHolder) {
        super.bind(holder)
        // The image comes from a bundled resource, so every bound item shows the same banner.
        holder.banner_img.loadNormal(R.mipmap.hw_free_banner)
    }

    class MHolder : EpoxyHolder() {
        lateinit var banner_img: RatioImageView
        override fun bindView(itemView: View) {
            banner_img = itemView.findViewById(R.id.banner_img)
            // bindView runs before bind, so this ratio is already in place when the first image
            // load starts.
            banner_img.ratio = 3.45f
            banner_img.singleClickListener {
                ActivityUtils.startActivity(HuaweiChatActivity::class.java)
            }
        }
    }
}
