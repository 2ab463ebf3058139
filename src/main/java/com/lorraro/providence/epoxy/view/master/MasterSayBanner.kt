/*
 * Epoxy model for a banner carousel driven by a list of banner beans. The holder is created once
 * per view: bindView builds a BannerAdapter, attaches it to the Banner widget and sets the
 * item-click routing. Each bind then pushes the model's banner list into that adapter. A click
 * opens a video detail screen or a web view, chosen by the bean's url field.
 */
package com.lorraro.providence.epoxy.view.master

import android.text.TextUtils
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.adapter.BannerAdapter
import com.lorraro.providence.entity.SystemInfoBean
import com.lorraro.providence.ext.startOnLineVideoDetailActivity
import com.lorraro.providence.ext.startWebViewActivity
import com.lorraro.providence.view.banner.Banner

@EpoxyModelClass
abstract class MasterSayBanner : EpoxyModelWithHolder<MasterSayBanner.Holder>() {

    @EpoxyAttribute
    var banner: ArrayList<SystemInfoBean.BannerBean>? = null
    /**
     * Not an Epoxy attribute, so it does not affect model equality; bind refreshes it from the
     * holder.
     */
    var bannerAdapter : BannerAdapter? = null

    override fun getDefaultLayout(): Int = R.layout.master_say_banner

    /**
     * bannerAdapter is taken from the holder, whose bindView creates it once before any bind. A
     * null banner leaves the adapter's previous data shown.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        bannerAdapter = holder.adapter
        if (banner != null) {
            bannerAdapter?.setData(banner!!)
            bannerAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Being inner, the holder writes to the model that created it; bind copies the adapter again
     * for whichever model is bound later.
     */
    inner class Holder : EpoxyHolder() {

        var bannerView: Banner? = null
        var adapter: BannerAdapter? = null

        override fun bindView(v: View) {
            adapter = BannerAdapter(v.context)
            bannerAdapter = adapter
            bannerView = v.findViewById<Banner>(R.id.banner)?.apply {
                setAdapter(bannerAdapter)
            }

            bannerAdapter?.setOnBannerItemClickListener{ _, bean ->
                val id = bean?.ID
                val url = bean?.url
                // Banners with a null or empty url ignore the click.
                if (TextUtils.isEmpty(url)) {
                    return@setOnBannerItemClickListener
                }
                // The url values "1", "2" and "3" open the video detail screen with the bean's ID.
                when (url) {
                    "1" -> {
                        startOnLineVideoDetailActivity(this, v.context, ID = id)
                        return@setOnBannerItemClickListener
                    }
                    "2" -> {
                        startOnLineVideoDetailActivity(this, v.context, ID = id)
                        return@setOnBannerItemClickListener
                    }
                    "3" -> {
                        startOnLineVideoDetailActivity(this, v.context, ID = id)
                        return@setOnBannerItemClickListener
                    }
                    else -> {
                        // Any other non-empty url opens in the web view.
                        startWebViewActivity(this, v.context, url)
                    }
                }
            }
        }
    }
}
