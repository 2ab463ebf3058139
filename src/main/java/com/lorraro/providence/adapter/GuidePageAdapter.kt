package com.lorraro.providence.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorraro.providence.R
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.RatioImageView

/**
 * Each item is one guide page; the String value itself is never read when binding.
 */
class GuidePageAdapter : BaseQuickAdapter<String?, BaseViewHolder>(R.layout.item_guide_page) {

    override fun convert(holder: BaseViewHolder, item: String?) {
        try {
            val topImage = holder.getView<RatioImageView>(R.id.top_image)
            val bottomImage = holder.getView<RatioImageView>(R.id.bottom_layout)
            val loginLayout = holder.getView<View>(R.id.login_layout)
            // The first page shows the guide image, hides the bottom image and shows the login
            // layout; other pages show the bottom image and hide the login layout.
            if (holder.layoutPosition == 0) {
                topImage?.loadNormal(R.mipmap.yd_hd)
                bottomImage?.gone()
                loginLayout?.visible()
            } else {
                bottomImage?.visible()
                loginLayout?.gone()
            }
        } catch (e: Exception) {
        }
    }

}
