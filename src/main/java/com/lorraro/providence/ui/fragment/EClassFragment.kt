/*
 * Hosts a tab strip over a ViewPager of category pages for the online section. fetchData shows a
 * loading view and asks EClassViewModel for room detail, and the observer in initObserver rebuilds
 * arrayFragment and the tabs from the returned bean, then selects tab 0. Tab taps move the pager
 * through the TabLayout listener, while pager swipes go through a page-change listener built on
 * the same tab layout. An activity-scoped MainActivityShareViewModel receives each bean and can
 * ask this fragment to jump to the first server category. The adapter reads arrayFragment
 * directly, so the list and the tabs must be changed together.
 */
package com.lorraro.providence.ui.fragment

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.tabs.TabLayout
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmFragment
import com.lorraro.providence.clearNTID
import com.lorraro.providence.databinding.FragmentEclassBinding
import com.lorraro.providence.entity.EClassRoomDetailBean
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.needLoginIISuccessCallback
import com.lorraro.providence.ext.requestWidth
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startAllEClassActivity
import com.lorraro.providence.ext.startSearchActivity
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.EClassViewModel
import com.lorraro.providence.mvvm.vm.MainActivityShareViewModel
import com.lorraro.providence.util.FixedTabLayoutOnPageChangeListener
import com.lorraro.providence.view.MyTextView

/**
 * 在线容器
 */
class EClassFragment : BaseVmFragment<EClassViewModel>() {

    //推荐
    private val fragmentRecommend by lazy { EClassFragmentRecommend() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_eclass
    }

    private lateinit var binding: FragmentEclassBinding
    /**
     * The binding exists only after this runs, and every member that touches binding relies on
     * that.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding = FragmentEclassBinding.bind(view)
    }

    override fun createVm(): EClassViewModel {
        return EClassViewModel()
    }

    override fun onCreateV(savedInstanceState: Bundle?) {

    }

    /**
     * Obtained from the activity's ViewModelStore, so other fragments in the same activity see the
     * same instance.
     */
    private var mainShareView: MainActivityShareViewModel? = null
    override fun initViews() {
        mainShareView =
            ViewModelProvider(
                mActivity as ViewModelStoreOwner
            )[MainActivityShareViewModel::class.java]
        // When lookAllOnLine is true and there are at least two pages and two tabs, tab 1 is
        // selected; index 0 is the local recommend entry, so index 1 is the first server category.
        mainShareView?.liveData?.observe(this, Observer {
            it?.also {
                it.lookAllOnLine?.also {
                    if (it && adapter.count > 1) {
                        if (binding.tabLayout.tabCount > 1) {
                            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1))
                        }
                    }
                }
            }
        })


        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {

            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
                p0?.also {
                    tabSelectStyleChange(it.customView, false)
                }
            }

            // Tabs and arrayFragment are built with the same indices, so a tab's position is also
            // its page index.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.also {
                    tabSelectStyleChange(it.customView, true)
                    binding.contentLayout.currentItem = it.position
                }
            }
        })

        binding.contentLayout.addOnPageChangeListener(object :
            FixedTabLayoutOnPageChangeListener(binding.tabLayout) {
        })

        binding.contentLayout.adapter = adapter
        // ViewPager raises any limit below 1 to its default of 1, so neighbouring pages are still
        // created.
        binding.contentLayout.offscreenPageLimit = 0

        binding.searchBgTop.singleClickListener {
            this.startSearchActivity(mActivity)
        }

        binding.myClassBtn.singleClickListener {
            // The all-classes screen opens only through the login callback.
            needLoginIISuccessCallback(this) {
                startAllEClassActivity(mActivity, null, true)
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this, Observer {

            // Cleared on every emission so a repeated response rebuilds the pages instead of
            // appending to them.
            if (arrayFragment.size > 0) {
                arrayFragment.clear()
            }

            it?.also {
                it.eClassBean?.also {
                    try {
                        this.bean = it

                        hideViewLoadSir {
                        }
                        mainShareView?.sendEClassData(it)
                        // Old tabs are removed before rebuilding, so tab indices again start at 0
                        // and line up with arrayFragment.
                        if (binding.tabLayout.tabCount > 0) {
                            binding.tabLayout.removeAllTabs()
                        }

                        val recommendFake = EClassRoomDetailBean.CateListBean().apply {
                            catName = "推荐"
                        }
                        // The entry put ahead of the server's categories (a local list, so the
                        // bean itself is left as it came) is the one that maps to
                        // fragmentRecommend in the loop below. Every later index gets an
                        // OnLineListFragment.
                        val cateList = listOf(recommendFake) + it.cateList.orEmpty()
                        // Measured at 14sp, the same size tabSelectStyleChange gives an unselected
                        // name; a name measuring 56px gets an underline 56 minus getDp(5) wide.
                        val tabPaint = Paint().apply {
                            textSize = SizeUtils.sp2px(14f).toFloat()
                        }
                        cateList.forEachIndexed { index, cateListBean ->
                            if (index == 0) {
                                arrayFragment.add(fragmentRecommend)
                            } else {
                                arrayFragment.add(
                                    OnLineListFragment.instance(
                                        cateListBean?.catId ?: ""
                                    )
                                )
                            }
                            // Called after each add, so the adapter count equals the number of
                            // pages added so far.
                            adapter.notifyDataSetChanged()

                            val tab = binding.tabLayout.newTab()
                            tab.setCustomView(R.layout.tab_eclass_top)
                            tab.customView?.also {
                                val name = it.findViewById<MyTextView>(R.id.name)
                                val line = it.findViewById<View>(R.id.line)
                                name.text = cateListBean.catName

                                //调整线的宽度
                                val width = tabPaint.measureText(cateListBean.catName).toInt()
                                line.requestWidth(width - getDp(5))

                            }
                            // Added unselected so that building the strip fires no selection
                            // events; the single selection comes after the loop.
                            binding.tabLayout.addTab(tab, index, false)
                        }
                        // Selecting tab 0 fires onTabSelected, which bolds its name and moves the
                        // pager to page 0.
                        if (binding.tabLayout.tabCount > 0) {
                            val tabAt = binding.tabLayout.getTabAt(0)
                            tabAt?.select()
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        })
    }

    /**
     * Holds the latest eClassBean and is written only by the observer.
     */
    private var bean: EClassRoomDetailBean? = null
    override fun fetchData() {
        // The loading view covers contentLayout until the observer calls hideViewLoadSir.
        showViewLoadSir(binding.contentLayout)
        vm?.getEClassRoomDetail()
    }

    override fun onShow(show: Boolean) {
        // The show state reaches the recommend page only while it is attached and not hidden.
        if (fragmentRecommend != null && fragmentRecommend.isAdded && !fragmentRecommend.isHidden) {
            fragmentRecommend.onShow(show)
        }
    }

    override fun onResume() {
        super.onResume()
        this.clearNTID()
        // Same guard as onShow, applied before the recommend page's onResume is forwarded.
        if (fragmentRecommend != null && fragmentRecommend.isAdded && !fragmentRecommend.isHidden) {
            fragmentRecommend.onResume()
        }
    }

    /**
     * Filled only by the observer, and its indices are the page positions the adapter hands out.
     */
    val arrayFragment = mutableListOf<Fragment>()
    val adapter by lazy { MyViewPagerAdapter() }

    /**
     * It uses the activity's supportFragmentManager, and because destroyItem is empty, pages that
     * leave the pager are never detached.
     */
    inner class MyViewPagerAdapter : FragmentPagerAdapter(mActivity.supportFragmentManager) {
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        }

        override fun getItem(position: Int): Fragment {
            return arrayFragment[position]
        }

        override fun getCount(): Int {
            return arrayFragment.size
        }
    }

    override fun openLoadSir(): Boolean {
        return false
    }

    /**
     * Selected names become bold at 17sp with the underline shown, and unselected names return to
     * 14sp with the underline gone; a null view leaves every step a no-op.
     */
    fun tabSelectStyleChange(view: View?, isSelect: Boolean = true) {
        val name = view?.findViewById<MyTextView>(R.id.name)
        val line = view?.findViewById<View>(R.id.line)
        if (isSelect) {
            name?.paint?.setFakeBoldText(true)
            name?.textSize = 17f
            line?.visible()
        } else {
            name?.paint?.setFakeBoldText(false)
            name?.textSize = 14f
            line?.gone()
        }
    }
}
