/*
 * Wraps a Banner pager as an Epoxy model view: Epoxy sets data, the scroll flag and the click
 * callback, then calls setData once all props are in. The first setData attaches the adapter and
 * its item click listener, and later calls only swap the data and refresh. The scroll flag decides
 * whether the banner turns on its own, and recycling stops the turning.
 */
package com.lorraro.providence.epoxy.view.main

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.lorraro.providence.adapter.BannerAdapter
import com.lorraro.providence.entity.SystemInfoBean
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.view.MyFrameLayout
import com.lorraro.providence.view.banner.Banner

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MainBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): MyFrameLayout(context, attrs, defStyleAttr) {

    private var banner: Banner? = null

    init {
        setPadding(0, getDp(21), 0, 0)
        banner = Banner(context)
        addView(banner)
        // Sized right after addView so the banner already holds layout params from this container
        // for the cast to read.
        banner?.apply { resetBannerImageWh(this) }
    }

    @OnViewRecycled
    fun clear() {
        banner?.apply {
            stopTurning()
        }
    }

    @set:ModelProp
    lateinit var data: ArrayList<SystemInfoBean.BannerBean>

    private var click : ((SystemInfoBean.BannerBean) -> Unit)? = null

    private val bannerAdapter: BannerAdapter by lazy { BannerAdapter(context) }

    private var needRefresh = true

    /**
     * needRefresh starts true, so the adapter and listener are wired only on the first call for
     * this view instance.
     */
    @AfterPropsSet
    fun setData() {
        if (!scroll) {
            banner?.startTurning()
        } else {
            banner?.stopTurning()
        }
        if (!needRefresh) {
            bannerAdapter.data = data
            bannerAdapter.notifyDataSetChanged()
            return
        }
        bannerAdapter.data = data
        banner?.setAdapter(bannerAdapter)
        bannerAdapter.notifyDataSetChanged()
        // The listener reads click when a tap happens, so a later onClickListener call still takes
        // effect; a null bean is ignored.
        bannerAdapter.setOnBannerItemClickListener { _, bean ->
            bean?.let { click?.invoke(it) }
        }
        needRefresh = false
    }

    /**
     * 重置banner图宽高
     */
    private fun resetBannerImageWh(banner: Banner) {
        val margin = getDp(15)
        // For example, if getDp(15) returns 45 and the screen is 1080 wide, width is 990 and the
        // height comes to about 303 pixels.
        val width = getScreenWidth(this) - margin * 2
        val height = (width / 3.261)
        val bannerLayoutParams =
            banner.layoutParams as FrameLayout.LayoutParams
        bannerLayoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
        bannerLayoutParams.height = height.toInt()
        banner.layoutParams = bannerLayoutParams
        banner.setPageMargin(margin)
    }

    @CallbackProp
    @JvmOverloads
    fun onClickListener(click : ((SystemInfoBean.BannerBean)->Unit)? = null) {
        this.click = click
    }

    private var scroll = false

    @ModelProp
    fun setIsScroll(scroll: Boolean) {
        this.scroll = scroll
    }
}
