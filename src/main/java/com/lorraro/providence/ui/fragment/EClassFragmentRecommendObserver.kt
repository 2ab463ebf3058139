/*
 * Reacts to shared main-screen data by filling the recommend fragment's banner and its master-talk
 * list. onChanged does work only while the fragment is added and the bean carries an eClassBean.
 * It creates the fragment's inflater if it is missing, fills the banner adapter only while the
 * adapter is empty, and clears and refills masterReallyLayout when the community list is
 * non-empty. Banner clicks are routed by the item's url: the codes "1", "2" and "3" open the
 * online video detail with the item ID, and any other non-empty url opens a web view. Each
 * community entry adds a header view and a body view, and each click sets MyConstants.PAY_CHANNEL
 * before navigating.
 */
package com.lorraro.providence.ui.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import com.lorraro.providence.MyConstants
import com.lorraro.providence.entity.MasterSayBean
import com.lorraro.providence.epoxy.view.master.MasterSayView
import com.lorraro.providence.epoxy.view.master.MasterSayViewHeader
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startMasterActivity
import com.lorraro.providence.ext.startOnLineVideoDetailActivity
import com.lorraro.providence.ext.startWebViewActivity
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.MainActivityShareViewModel

class EClassFragmentRecommendObserver(private val fragment: EClassFragmentRecommend) :
    Observer<MainActivityShareViewModel.MainShareBean?> {

    override fun onChanged(bean: MainActivityShareViewModel.MainShareBean?) {
        // Emissions that arrive while the fragment is detached, or that are null, are ignored.
        if (fragment.isAdded && bean != null) {
            val eClassBean = bean.eClassBean
            eClassBean?.let {
                // The inflater is created once from mActivity and reused by later emissions.
                if (fragment.inf == null) fragment.inf =
                    LayoutInflater.from(fragment.mActivity)
                /**
                 * 头部banner图
                 */
                if (eClassBean.banner != null && eClassBean.banner?.size != 0) {
                    // A null or empty banner list takes the else branch and hides the banner.
                    fragment.binding.banner.visible()
                    // The banner data sticks to the first non-empty emission, because later
                    // emissions skip setup while the adapter still reports items.
                    if (fragment.bannerAdapter.itemCount == 0) {
                        eClassBean.banner?.let {
                            fragment.bannerAdapter.setData(it)
                            fragment.binding.banner.setAdapter(fragment.bannerAdapter)
                            fragment.bannerAdapter.notifyDataSetChanged()
                            // The listener is attached only during this first setup, so it is not
                            // replaced by later emissions.
                            fragment.bannerAdapter.onBannerItemClickListener =
                                click@{ _, bean ->
                                    val id = bean?.ID
                                    val url = bean?.url
                                    // TextUtils.isEmpty treats null as empty, so the click ends
                                    // without navigation when url is null or empty.
                                    if (TextUtils.isEmpty(url)) return@click
                                    // The three codes share one action: for example, url "2" with
                                    // ID 7 opens the video detail for 7 and never reaches the web
                                    // view.
                                    when (url) {
                                        "1" -> {
                                            fragment.startOnLineVideoDetailActivity(
                                                fragment.mActivity,
                                                null,
                                                id
                                            )
                                            return@click
                                        }
                                        "2" -> {
                                            fragment.startOnLineVideoDetailActivity(
                                                fragment.mActivity,
                                                null,
                                                id
                                            )
                                            return@click
                                        }
                                        "3" -> {
                                            fragment.startOnLineVideoDetailActivity(
                                                fragment.mActivity,
                                                null,
                                                id
                                            )
                                            return@click
                                        }
                                    }
                                    // This is reached for any non-empty url other than "1", "2" or
                                    // "3", and that url is passed to the web view unchanged.
                                    fragment.startWebViewActivity(fragment.mActivity, url)
                                }
                        }
                    }
                } else {
                    fragment.binding.banner.gone()
                }

                /**
                 * 大咖说
                 */
                if (eClassBean.communityList.isNullOrEmpty()) {
                    // The old entry views are not removed in this branch; they stay inside the
                    // hidden layout.
                    fragment.binding.masterSayLayout.gone()
                } else {
                    fragment.binding.masterSayLayout.visible()
                    // Clearing first keeps a repeated emission from appending a second copy of
                    // every entry.
                    if (fragment.binding.masterReallyLayout.childCount > 0) {
                        fragment.binding.masterReallyLayout.removeAllViews()
                    }
                }
                // For n entries, 2n children are added, alternating header and body; 3 entries
                // give 6 views.
                eClassBean.communityList?.forEachIndexed { index: Int, bean: MasterSayBean ->
                    val header = MasterSayViewHeader(fragment.mActivity)
                    header.run {
                        this.setBean(bean)
                        this.setData()
                        fragment.binding.masterReallyLayout.addView(this)
                        singleClickListener {
                            // The channel is set before navigating, so the next screen sees the
                            // master-talk value.
                            MyConstants.PAY_CHANNEL = "app-college-mastertalk"
                            // A null UID is passed on as an empty string.
                            fragment.startMasterActivity(fragment.mActivity, bean.UID ?: "")
                        }
                    }
                    val started = MasterSayView(fragment.mActivity)
                    started.run {
                        this.setBean(bean)
                        this.showTag(true)
                        this.setData()
                        this.resetMargin()
                        fragment.binding.masterReallyLayout.addView(this)
                        singleClickListener {
                            MyConstants.PAY_CHANNEL = "app-college-mastertalk"
                            // index is the entry's position in communityList and is passed along
                            // with the bean.
                            fragment.goMasterDetail(bean, index)
                        }
                    }
                }
            }
        }
    }
}
