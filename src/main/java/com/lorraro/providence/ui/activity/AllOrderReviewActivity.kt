/*
 * Shows feedback for the user id passed in the "MUID" extra: a header with three star scores and
 * two swipeable pages, one built by AllOrderReviewFragment and one by AllShareFragment. initViews
 * must read the id before initTab builds the pages, because both fragments are created with it.
 * Tab selection drives the pager here, while the page-change listener passes swipes back to the
 * tab layout. The header is filled through the public setTopData.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseActivity
import com.lorraro.providence.databinding.ActivityAllOrderreviewBinding
import com.lorraro.providence.entity.AllOrderReviewBean
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.requestWidth
import com.lorraro.providence.ext.visible
import com.lorraro.providence.ui.fragment.AllOrderReviewFragment
import com.lorraro.providence.ui.fragment.AllShareFragment
import com.lorraro.providence.util.FixedTabLayoutOnPageChangeListener
import com.lorraro.providence.view.MyTextView

class AllOrderReviewActivity :BaseActivity() {
    private lateinit var binding: ActivityAllOrderreviewBinding

    /**
     * Empty string when the extra is absent.
     */
    private lateinit var muid:String
    /**
     * Backing list for the adapter; each index matches a tab position, with 0 for reviews and 1
     * for shared orders.
     */
    val arrayFragment: MutableList<Fragment> = mutableListOf()

    /**
     * Once set to a non-null value, it blocks any later header update.
     */
    private var minfoBean:AllOrderReviewBean.MinfoBean? = null
    
    val adapter by lazy {
        MyViewPagerAdapter()
    }
    override fun getLayoutId(): Int = R.layout.activity_all_orderreview


    /**
     * Ignores the given id and inflates through view binding, so binding is assigned as soon as
     * content is set.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityAllOrderreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
    override fun onCreateV(savedInstanceState: Bundle?) {

    }

    override fun initViews() {
        muid = intent.getStringExtra("MUID") ?: ""
        sTitle("")
        initTab()
        
    }

    fun showTopLayout(show: Boolean) {
        if (show) {
            binding.tagTop.visible()
        } else {
            binding.tagTop.gone()
        }
    }

    /**
     * Only the first call with a non-null bean applies, while a call with null leaves the header
     * open for the next one. Each score falls back to 5 when missing or not parsable: manner "4.5"
     * gives rating 4.5 and text "4.5分", but "abc" gives rating 5 with text "abc分".
     */
    fun setTopData(minfoBean: AllOrderReviewBean.MinfoBean?=null) {
        if (this.minfoBean != null) {
            return
        }
        this.minfoBean = minfoBean
        binding.serviceAttitudeStar.setRating(minfoBean?.manner?.toFloatOrNull() ?: 5f)
        binding.serviceAttitudeStarTv.text = "${minfoBean?.manner ?: "5"}分"
        binding.replySpeedStar.setRating(minfoBean?.respond?.toFloatOrNull() ?: 5f)
        binding.replySpeedStarTv.text = "${minfoBean?.respond ?: "5"}分"
        binding.qualityStar.setRating(minfoBean?.accuracy?.toFloatOrNull() ?: 5f)
        binding.qualityStarTv.text = "${minfoBean?.accuracy ?: "5"}分"
       // Otherwise the blank title set in initViews stays.
       if (!TextUtils.isEmpty(minfoBean?.byName)) sTitle("${minfoBean?.byName}老师用户反馈")
    }

    private fun initTab() {
        binding.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    tabSelectStyleChange(it.customView, false)
                }
            }

            // Tapping a tab moves the pager to the same position.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    tabSelectStyleChange(it.customView, true)
                    binding.contentLayout.currentItem = tab.position
                }
            }
        })
        binding.contentLayout.addOnPageChangeListener(
            object : FixedTabLayoutOnPageChangeListener(binding.tabLayout) {})
        binding.contentLayout.adapter = adapter
        binding.contentLayout.offscreenPageLimit = 0
        val tabs = arrayListOf("用户评价", "用户晒单")
        // Clears tabs left from an earlier call so the new ones start at index 0.
        if (binding.tabLayout.tabCount > 0){
            binding.tabLayout.removeAllTabs()
        }
        // Each title adds its fragment first, then a tab at the same index, so getCount already
        // covers the tab when it appears.
        tabs.forEachIndexed { index, s ->
            if (index==0){
                arrayFragment.add(AllOrderReviewFragment.createInstance(muid, "2"))
            }else if(index == 1){
                arrayFragment.add(AllShareFragment.createInstance(muid, ))
            }
            adapter.notifyDataSetChanged()
            val tabChild = binding.tabLayout.newTab()
            tabChild.setCustomView(R.layout.tab_eclass_top)
            val view: View? = tabChild.customView
            view?.apply {
                val titleTextView: MyTextView = view.findViewById(R.id.name)
                val bottomLine: View = view.findViewById(R.id.line)
                titleTextView.text = s
                // Fixes the underline at 21dp no matter how long the title is.
                bottomLine.requestWidth(21.getDp())
            }
            // Added unselected, so no tab has the selected style until the select call below.
            binding.tabLayout.addTab(tabChild, index, false)
        }
        // Selecting tab 0 fires onTabSelected, which styles it and sets the pager to page 0.
        if (binding.tabLayout.tabCount > 0){
            binding.tabLayout.getTabAt(0)?.select()
        }
    }

    /**
     * Selected tabs get fake-bold 15f text and a visible underline, while unselected ones get 14f
     * text with the line hidden. A null view is ignored.
     */
    fun tabSelectStyleChange(view: View?, isSelect: Boolean = true) {

        val titleTextView: MyTextView? = view?.findViewById(R.id.name)
        val bottomLine: View? = view?.findViewById(R.id.line)
        if (isSelect) {
            titleTextView?.paint?.isFakeBoldText = true
            titleTextView?.textSize = 15f
            bottomLine?.visible()
        } else {
            titleTextView?.paint?.isFakeBoldText = false
            titleTextView?.textSize = 14f
            bottomLine?.gone()
        }
    }

    override fun fetchData() {
        
    }

    inner class MyViewPagerAdapter : FragmentPagerAdapter(supportFragmentManager) {
        /**
         * Returns the stored instance for the position, so the same fragment object is reused each
         * time.
         */
        override fun getItem(position: Int): Fragment {
            return arrayFragment[position]
        }

        override fun getCount(): Int {
            return arrayFragment.size
        }

        // Pages are kept alive; nothing is torn down here
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

        }
    }
}
