/*
 * Shows goods orders in a ViewPager whose tabs are drawn by a MagicIndicator. Role flags set the
 * toolbar title and decide how many GoodsOrderListFragment pages exist. Every user gets one page
 * built with "9" and false, and masters also get a second page built with "9" and true, plus a
 * visible tab layout. initMagicIndicator builds a pager adapter that reads fragmentList by
 * position, so fragmentList has to be filled before that adapter is attached. ViewPagerHelper then
 * keeps the title strip and the pager in step.
 */
package com.lorraro.providence.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.blankj.utilcode.util.SizeUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityGoodsOrderListBinding
import com.lorraro.providence.ext.IS_MASTER
import com.lorraro.providence.ext.IS_NOT_USER
import com.lorraro.providence.ext.IS_USER
import com.lorraro.providence.ext.needAudit
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startStoreOpenLuckListActivity
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.MineViewModel
import com.lorraro.providence.ui.fragment.GoodsOrderListFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class GoodsOrderActivity : BaseVmActivity<MineViewModel>() {

    override fun createVm(): MineViewModel = MineViewModel()
    override fun getLayoutId(): Int = R.layout.activity_goods_order_list

    private lateinit var binding: ActivityGoodsOrderListBinding
    /**
     * The layout id is ignored; the content view is the binding root.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityGoodsOrderListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * The title strip reads this list by index, so titleList[0] labels the first page and
     * titleList[1] the second.
     */
    val titleList = listOf("推荐商品", "自购商品")
    /**
     * Filled in initViews and served by the pager adapter by position.
     */
    private val fragmentList = arrayListOf<Fragment>()
    override fun initViews() {
        // Default title, replaced when IS_NOT_USER is set.
        sTitle("饰品订单")
        if (IS_NOT_USER) {
            sTitle("推荐饰品订单")
        } else {
            if (IS_USER) {
            }
        }
        fragmentList.add(GoodsOrderListFragment.createInstance("9", false))
        // Masters also get the self-purchase tab
        if (IS_MASTER) {
            binding.tabLayout.visible()
            fragmentList.add(GoodsOrderListFragment.createInstance("9", true))
        }
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
        initMagicIndicator()
        binding.viewPager.setCurrentItem(0)
    }

    override fun initToolbar() {
        super.initToolbar()
        // The right-hand shortcut appears only when needAudit() returns false and the user is a
        // master. Because commonRightTv is nullable, each access uses ?. and is skipped when the
        // view is absent.
        if (!needAudit() && IS_MASTER) {
            binding.toolbarLayout.commonRightTv?.visible()
            binding.toolbarLayout.commonRightTv?.text = "进入开运商城"
            binding.toolbarLayout.commonRightTv?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.black333
                )
            )
            binding.toolbarLayout.commonRightTv?.singleClickListener {
                startStoreOpenLuckListActivity(this)
            }
        }
    }

    private fun initMagicIndicator() {
        // Hands back the already built fragments from fragmentList, with the page count taken from
        // the list size, so it has one page or two depending on IS_MASTER.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }
        }
        val commonNavigator = CommonNavigator(this)

        // The title count comes from titleList, which always has two entries, independent of
        // fragmentList.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView =
                    object : SimplePagerTitleView(context) {}
                simplePagerTitleView.setSelectedColor(
                    ContextCompat.getColor(
                        this@GoodsOrderActivity,
                        R.color.colorPrimary
                    )
                )
                simplePagerTitleView.setNormalColor(
                    ContextCompat.getColor(
                        this@GoodsOrderActivity,
                        R.color.black333
                    )
                )
                simplePagerTitleView.text = titleList[index]
                simplePagerTitleView.textSize = 14f
                // Adds 15dp of padding on the left and right, converted to pixels, so adjacent
                // titles do not touch.
                simplePagerTitleView.setPadding(
                    SizeUtils.dp2px(15f),
                    0,
                    SizeUtils.dp2px(15f),
                    0
                )
                // Tapping a title selects the page at the same index.
                simplePagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // A 2dp underline, converted to pixels as a float.
                indicator.lineHeight = SizeUtils.dp2px(2f).toFloat()
                indicator.setColors(
                    ContextCompat.getColor(this@GoodsOrderActivity, R.color.colorPrimary)
                )
                indicator.roundRadius = 20f
                // In wrap-content mode the underline width follows the width of the title text.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the indicator, so the highlighted
        // title and underline follow swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    override fun fetchData() {
    }
}
