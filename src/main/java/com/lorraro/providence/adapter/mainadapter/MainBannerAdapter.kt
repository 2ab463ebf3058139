/*
 * Shows one banner carousel as the single row of a RecyclerView. setData stores the banner list
 * and asks for a rebind, and onBindViewHolder sizes the Banner and passes the list to an inner
 * BannerAdapter. Item clicks on the inner adapter are forwarded to the optional block callback.
 * The bannerData and bannerAdapter fields hold that state between setData and binding.
 */
package com.lorraro.providence.adapter.mainadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.lorraro.providence.R
import com.lorraro.providence.adapter.BannerAdapter
import com.lorraro.providence.entity.SystemInfoBean
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.view.banner.Banner

class MainBannerAdapter(context: Context, private var block: ((Int, SystemInfoBean.BannerBean) -> Unit)? = null) :
    RecyclerView.Adapter<MainBannerAdapter.MyViewHolder>() {

    private val inf = LayoutInflater.from(context)
    /**
     * Null until setData is called, and while it is null binding only resizes the banner.
     */
    private var bannerData: ArrayList<SystemInfoBean.BannerBean>? = null
    private var bannerAdapter: BannerAdapter? = BannerAdapter(context)

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val banner: Banner = itemView.findViewById(R.id.image_banner)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainBannerAdapter.MyViewHolder {
        val itemView = inf.inflate(R.layout.item_main_adapter2, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The inner adapter is filled only while it has no items, so once it holds banners, later
        // binds return before any resizing or data handling.
        if ((bannerAdapter?.itemCount ?: 0) > 0) return
        LogUtils.eTag("进来了吗", "这是banner")
        resetBannerImageWh(holder.banner)
        bannerData?.let {
            bannerAdapter?.setData(it)
            holder.banner.setAdapter(bannerAdapter)
            bannerAdapter?.notifyDataSetChanged()
            // The listener is set again on each bind that passes the guard, and clicks do nothing
            // while block is null.
            bannerAdapter?.setOnBannerItemClickListener { pos, item -> block?.invoke(pos, item) }
        }
    }

    // Banner height follows the available width at a fixed aspect ratio
    private fun resetBannerImageWh(banner: Banner) {
        // Example: if getDp(15) returns 45 on a 1080-pixel-wide screen, the height is (1080 - 90)
        // / 3.261 ≈ 303.6, which truncates to 303.
        val margin = getDp(15)
        val imageHeight = ((getScreenWidth() - 2 * margin) / 3.261).toInt()
        // The cast succeeds only when the banner's layout params are RecyclerView.LayoutParams,
        // which requires the banner to be the item's root view; otherwise it throws.
        val params = banner.layoutParams as RecyclerView.LayoutParams
        params.width = RecyclerView.LayoutParams.MATCH_PARENT
        params.height = imageHeight
        banner.layoutParams = params
        banner.setPageMargin(margin)
    }

    fun setData(data: ArrayList<SystemInfoBean.BannerBean>?) {
        bannerData = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return 1
    }

}
