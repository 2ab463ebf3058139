/*
 * Shows a two-page log screen whose mode comes from the launching intent: TYPE picks the title,
 * the balance label and whether a help button appears, and TEXT is shown as the balance. initViews
 * builds one LogFragment per page. createTab then connects a ViewPager adapter over that list to a
 * TabLayout, so tapping a tab changes the page and swiping moves the tab. hideContentLayout
 * animates the top area between full height and zero, and isRunning blocks overlapping runs.
 */
package com.lorraro.providence.ui.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityLogBinding
import com.lorraro.providence.dialog.LogViewDialog
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.requestHeight
import com.lorraro.providence.ext.requestWidth
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startTopUpActivity
import com.lorraro.providence.ext.visible
import com.lorraro.providence.ext.gone
import com.lorraro.providence.mvvm.vm.MineViewModel
import com.lorraro.providence.ui.fragment.LogFragment
import com.lorraro.providence.util.FixedTabLayoutOnPageChangeListener
import com.lorraro.providence.view.MyTextView

class LogActivity : BaseVmActivity<MineViewModel>() {
    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    override fun createVm(): MineViewModel {
        return MineViewModel()
    }

    override fun fetchData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_log
    }

    private  lateinit var binding:ActivityLogBinding


    /**
     * Ignores layoutResID and inflates the view binding instead. initViews and the other methods
     * read binding, so this must run before them or the lateinit access throws. The inner call
     * resolves to the View overload, so it does not recurse.
     */
    override fun setContentView(layoutResID: Int) {
        binding =ActivityLogBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        // A missing TEXT extra shows 0.00, and a missing TYPE falls back to mode 0.
        val text = intent.getStringExtra("TEXT")?:"0.00"
        type = intent.getIntExtra("TYPE",0)
        var tabList = ArrayList<String>()
        // Only types 0 and 1 fill tabList. Any other value sets no title or labels and leaves the
        // list empty, so createTab adds no tabs.
        when(type){
            0->{
                sTitle("财务日志")
                binding.tvText.text = text
                binding.leftText.text = "余额:"
                tabList.add("收入")
                tabList.add("支出")
            }
            1->{
                sTitle("太极铢明细")
                binding.tvText.text = text
                binding.leftText.text = "太极铢:"
                tabList.add("收入")
                tabList.add("支出")
                binding.toolbarLayout.commonRightImage?.visible()
                binding.toolbarLayout.commonRImage?.setImageResource(R.mipmap.cw_yw)
                binding.toolbarLayout.commonRightImage?.singleClickListener {
                    LogViewDialog().showInActivity(this)
                }

            }
        }
        // Pages are added before createTab because the adapter's getCount and getItem read this
        // list. Index 0 and 1 line up with the tab order.
        arrayFragment.add(LogFragment.createInstance(type,0))
        arrayFragment.add(LogFragment.createInstance(type,1))
        createTab(tabList)
        binding.goPay.singleClickListener {
            startTopUpActivity(this,type)
        }
    }


    private var arrayFragment = ArrayList<LogFragment>()
    //开关 动画过程中不执行切换操作
    private var isRunning = false
    private var type = 0

    /**
     * Created on first use, which is the adapter assignment in createTab, after arrayFragment has
     * been filled.
     */
    val adapter: MyViewPagerAdapter by lazy { MyViewPagerAdapter() }

    fun hideContentLayout(hide: Boolean) {
        if (isRunning) {
            return
        } else {
            // Only runs from a settled state: hiding needs the area at 80dp or more, and showing
            // needs it at 0 or less. With hide=true and a height of 80dp, it animates from 80dp to
            // 0 over 200 ms. Any in-between height makes both directions return early.
            if (hide && binding.topContent.height < 80.getDp()) return
            if (!hide && binding.topContent.height > 0) return
            val realEndY = if (hide) 0 else 80.getDp()
            val startValue = if (hide) 80.getDp() else 0
            val va = ValueAnimator.ofInt(startValue, realEndY)
            va.addUpdateListener {
                val value = it.animatedValue as Int
                binding.topContent.requestHeight(value)
            }
            va.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    isRunning = false
                }

                override fun onAnimationStart(animation: Animator) {
                    // Start fires inside start(), so the flag is set before any later call can
                    // reach the guard.
                    isRunning = true
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            va.duration = 200
            va.start()
        }
    }


    inner class MyViewPagerAdapter : FragmentPagerAdapter(supportFragmentManager) {
        override fun getCount(): Int {
            return arrayFragment.size
        }

        override fun getItem(position: Int): Fragment {
            return arrayFragment[position]
        }

        // Fragments are kept alive instead of being destroyed
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        }
    }

    private fun createTab(tl: List<String?>) {
        // Clearing old tabs keeps tab indices matched to adapter positions when the strip is
        // rebuilt.
        if (binding.tabLayout.tabCount > 0) {
            binding.tabLayout.removeAllTabs()
        }
        binding.contentLayout.adapter = adapter
        // Keeps the tab indicator in step with swipes, while the tab listener below moves the
        // pager on taps.
        binding.contentLayout.addOnPageChangeListener(object : FixedTabLayoutOnPageChangeListener(binding.tabLayout) {})
        // Registered before any tab is added, so the explicit select of tab 0 at the end reaches
        // it and applies the selected style.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    tabSelectStyleChange(customView, true)
                    binding.contentLayout.currentItem = tab.position

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.run {
                    tabSelectStyleChange(customView, false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        for (i in tl.indices) {
            val item = tl[i]
            val tab = binding.tabLayout.newTab()
            tab.setCustomView(R.layout.tab_eclass_top)
            tab.customView?.run {
                val text = findViewById<MyTextView>(R.id.name)
                val line = findViewById<View>(R.id.line)
                text.text = item
                line.requestWidth(21.getDp())

            }
            // Added unselected so no selection event fires during the build. The first tab is
            // selected once all tabs are present.
            binding.tabLayout.addTab(tab, i, false)
        }
        if (binding.tabLayout.tabCount > 0) {
            binding.tabLayout.getTabAt(0)?.select()
        }
    }

    /**
     * layout is a tab's custom view; a null view or a missing child is skipped. Selected tabs get
     * bold text at size 17 with the underline shown, and others get regular text at 14 with the
     * underline gone.
     */
    fun tabSelectStyleChange(layout: View?, isSelect: Boolean = true) {
        val text = layout?.findViewById<MyTextView>(R.id.name)
        val line = layout?.findViewById<View>(R.id.line)
        if (isSelect) {
            text?.paint?.isFakeBoldText = true
            text?.setTextSize(17f)
            line?.visible()
        } else {
            text?.paint?.isFakeBoldText = false
            text?.setTextSize(14f)
            line?.gone()
        }
    }
}
