/*
 * Epoxy model for the home screen's top section, which shows a banner carousel and three tappable
 * entries. On each bind it hides the banner when the bean has no banners. Otherwise it sizes the
 * banner from the screen width and gives it a fresh adapter whose item taps go to blockBanner. The
 * three entries report indices 0, 1 and 2 to block. Holder resolves the four views in bindView
 * before bind uses them.
 */
package com.torvibex.app.epoxy.view.home

import android.view.View
import android.widget.LinearLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.torvibex.app.R
import com.torvibex.app.adapter.EWBannerAdapter
import com.torvibex.app.entity.EWBannerBean
import com.torvibex.app.entity.EWHomeDataBean
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.dp
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.torvibex.app.view.MyLinearLayout
import com.torvibex.app.view.banner.Banner

/**
 * Desc: 首页置顶View
 */
@EpoxyModelClass(layout = R.layout.epoxy_view_home_top)
abstract class EWHomeTopView : EpoxyModelWithHolder<EWHomeTopView.Holder>() {


    @EpoxyAttribute
    lateinit var bean: EWHomeDataBean

    @EpoxyAttribute
    lateinit var block: (pos: Int) -> Unit

    @EpoxyAttribute
    lateinit var blockBanner: (EWBannerBean) -> Unit


    override fun bind(holder: Holder) {
        super.bind(holder)
        // Without a bean, bind changes nothing, so views keep whatever state and listeners a
        // previous bind left.
        if (!::bean.isInitialized) return
        if (bean.banner.isNullOrEmpty()) {
            holder.mBanner.gone()
        } else {
            holder.mBanner.visible()
            //修改banner图片宽高
            resetBannerImageWh(holder.mBanner)
            bean.banner?.let { banners ->
                //添加轮播图数据
                val bannerAdapter = EWBannerAdapter(context = holder.mBanner.context)

                bannerAdapter.setData(banners)
                holder.mBanner.setAdapter(bannerAdapter)
                bannerAdapter.notifyDataSetChanged()
                bannerAdapter.setOnBannerItemClickListener { _, item ->
                    if (::blockBanner.isInitialized && item != null) blockBanner(item)
                }
            }
        }

        // The index passed to block tells the caller which entry was tapped; taps are ignored
        // while block is unset.
        holder.mFlLywd.singleClickListener {
            if (::block.isInitialized) block(0)
        }
        holder.mFlZxzx.singleClickListener {
            if (::block.isInitialized) block(1)
        }
        holder.mFlXxyj.singleClickListener {
            if (::block.isInitialized) block(2)
        }

    }

    /**
     * 修改banner图片宽高
     */
    private fun resetBannerImageWh(banner: Banner) {
        val margin = 15.dp
        // Height keeps a 325:830 ratio to the width minus a 15dp margin on each side. For example,
        // a 1080px screen with 15dp = 45px gives (1080 − 90) × 325 / 830 ≈ 387.7, which toInt
        // truncates to 387.
        val bannerHeight = (getScreenWidth() - 2 * margin) * 325f / 830f
        // This cast needs the banner's parent to be a LinearLayout, or it throws
        // ClassCastException.
        val lp = banner.layoutParams as LinearLayout.LayoutParams
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT
        lp.height = bannerHeight.toInt()
        banner.layoutParams = lp
    }

    class Holder : EpoxyHolder() {
        lateinit var mFlLywd: MyLinearLayout
        lateinit var mFlZxzx: MyLinearLayout
        lateinit var mFlXxyj: MyLinearLayout
        lateinit var mBanner: Banner

        override fun bindView(itemView: View) {
            mFlLywd = itemView.findViewById(R.id.mFlLywd)
            mFlZxzx = itemView.findViewById(R.id.mFlZxzx)
            mFlXxyj = itemView.findViewById(R.id.mFlXxyj)
            mBanner = itemView.findViewById(R.id.mBanner)
        }
    }
}
