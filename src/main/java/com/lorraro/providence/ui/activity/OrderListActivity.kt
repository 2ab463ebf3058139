/*
 * Shows an order list as four tabs, each an OrderListFragment, with a quarter-width underline that
 * slides under the selected tab label. Clicking a label sets index and calls switchFragment, which
 * adds the fragment on first use and afterwards only hides and shows fragments. For master users a
 * search bar is shown: opening the keyboard jumps to the fourth tab, and submitting refreshes that
 * tab with the typed query. EventBus subscribers refresh every added tab or delete one order from
 * the first and fourth tabs. createFragment must fill the lists before switchFragment reads them.
 */
package com.lorraro.providence.ui.activity

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.view.isVisible

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityOrderListBinding
import com.lorraro.providence.entity.CommonBusBean
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.getIS_MASTER
import com.lorraro.providence.ext.requestWidth
import com.lorraro.providence.ext.visible
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.textChange
import com.lorraro.providence.mvvm.vm.OrderViewModel
import com.lorraro.providence.ui.fragment.OrderListFragment

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderListActivity : BaseVmActivity<OrderViewModel>() {

    private lateinit var binding: ActivityOrderListBinding
    /**
     * Selected tab, 0 to 3; it indexes arrayFragment and viewList, and is also the fragment tag.
     */
    var index = 0
    private var currentInputContent = ""
    private val arrayFragment = ArrayList<OrderListFragment>()
    private val viewList = ArrayList<View>()
    /**
     * Tab shown before the current switch; -1 means none yet, so switchFragment skips the hide and
     * deselect steps.
     */
    private var oldIndex = -1

    override fun createVm(): OrderViewModel =
        OrderViewModel()

    override fun fetchData() {}

    override fun getLayoutId(): Int = R.layout.activity_order_list

    override fun onCreateV(savedInstanceState: Bundle?) {}

    override fun setContentView(layoutResID: Int) {
        // The binding is built here and the passed layout id is unused; the call below is the View
        // overload, so it does not recurse.
        binding = ActivityOrderListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        sTitle("订单列表")
        // Must run before switchFragment, which indexes the lists it fills.
        createFragment()
        if (getIS_MASTER(this@OrderListActivity)) {
            binding.tv1.text = "待回复"
        } else {
            binding.tv1.text = "待支付"
        }
        // One tab's width, for example 1080 / 4 = 270 px on a 1080 px screen.
        binding.line.requestWidth(getScreenWidth(this@OrderListActivity) / 4)
        // The starting tab comes from the caller and defaults to 0; it must be 0 to 3 for the list
        // lookups.
        index = intent.getIntExtra("INDEX", 0)
        switchFragment()
        showViewLoadSir(binding.contentContainer)

        if (isMaster()) {
            binding.searchBgTop?.visible()
            binding.searchEt.isCursorVisible = false

            KeyboardUtils.registerSoftInputChangedListener(
                this,
                object : KeyboardUtils.OnSoftInputChangedListener {
                    override fun onSoftInputChanged(height: Int) {
                        // A positive height means the keyboard is open; tempView then covers the
                        // page so a tap can dismiss it.
                        if (height > 0) {
                            binding.tempView.visible()
                            binding.searchEt.isCursorVisible = true
                            //软键盘弹出时切换到第四个tab
                            if(index!=3){
                                // performClick goes through onClickListener, so the fragment, the
                                // selection and the underline all update.
                                binding.tv4?.performClick()
                            }
                        } else {
                            binding.tempView.gone()
                            binding.searchEt.isCursorVisible = false
                        }
                    }
                })

            binding.tempView?.singleClickListener {
                KeyboardUtils.hideSoftInput(this@OrderListActivity)
            }

            binding.searchEt?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // An empty query leaves the keyboard open and runs no search, but the action
                    // is still consumed.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if (currentInputContent != "") {
                            KeyboardUtils.hideSoftInput(this@OrderListActivity)
                            searchMethod()
                        }
                        return true;
                    }
                    return false
                }
            })
            // Keeps the latest text for searchMethod and the cancel button.
            binding.searchEt?.textChange { currentInputContent = it }
            binding.cancel?.singleClickListener {
                KeyboardUtils.hideSoftInput(this@OrderListActivity)
                // A hidden tempView means the keyboard is already closed; only then does cancel
                // clear the query and reload the tab, otherwise it just closes the keyboard.
                if (binding.tempView?.isVisible == false) {
                    currentInputContent = ""
                    binding.searchEt.setText("")
                    searchMethod()
                }

            }
        } else binding.searchBgTop?.gone()
    }

    private fun searchMethod() {
        // Only the fourth tab takes the query.
        if (arrayFragment != null && arrayFragment.size == 4) {
            arrayFragment[3].refresh(currentInputContent)
        }
    }

    /**
     * Read once on first use and cached for later calls.
     */
    private val masterFlag: Boolean by lazy {
        getIS_MASTER(this@OrderListActivity)
    }

    fun isMaster(): Boolean {
        return masterFlag
    }

    override fun needUseSoftInput(): Boolean {
        return isMaster()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun isPageRefresh(): Boolean {
        return getViewLoadSir() != null
    }

    fun hideRefresh() {
        hideViewLoadSir {
            binding.topMenu.visible()
        }
    }

    private fun createFragment() {
        LogUtils.eTag("-----")
        if (arrayFragment.size > 0) arrayFragment.clear()
        // The first tab's status depends on the user role; the other tabs use fixed status
        // strings.
        arrayFragment.add(OrderListFragment.getInstance(if (getIS_MASTER(this@OrderListActivity)) "1" else "-1"))//1 待回复 :-1 待支付
        arrayFragment.add(OrderListFragment.getInstance("2"))
        arrayFragment.add(OrderListFragment.getInstance("3"))
        arrayFragment.add(OrderListFragment.getInstance("9"))
        // The labels go into viewList in tab order, so a label's position matches its fragment's
        // position.
        viewList.add(binding.tv1)
        viewList.add(binding.tv2)
        viewList.add(binding.tv3)
        viewList.add(binding.tv4)
        binding.tv1.setOnClickListener(onClickListener)
        binding.tv2.setOnClickListener(onClickListener)
        binding.tv3.setOnClickListener(onClickListener)
        binding.tv4.setOnClickListener(onClickListener)
    }

    private fun switchFragment() {
        // Reselecting the current tab does nothing.
        if (oldIndex == index) return
        if (index != oldIndex) {
            // A fragment is added, with its index as tag, only if it is neither added nor found by
            // that tag; otherwise the existing one is shown. Either way the previous tab is hidden
            // first.
            if (!arrayFragment[index].isAdded && supportFragmentManager.findFragmentByTag(
                    index.toString()
                ) == null
            ) {
                if (oldIndex != -1) FragmentUtils.hide(arrayFragment[oldIndex])
                FragmentUtils.add(
                    supportFragmentManager,
                    arrayFragment[index],
                    R.id.content_container,
                    index.toString()
                )
            } else {
                if (oldIndex != -1) FragmentUtils.hide(arrayFragment[oldIndex])
                FragmentUtils.show(arrayFragment[index])
            }
            viewList[index].isSelected = true
            if (oldIndex != -1) {
                viewList[oldIndex].isSelected = false
            }

            // Slides the underline from where it is to width / 4 * index; for example a 1080 px
            // screen and index 2 gives 540 px.
            ObjectAnimator.ofFloat(
                binding.line, "translationX", binding.line.translationX, 1F * getScreenWidth(
                    this@OrderListActivity
                )
                        / 4 * index
            ).apply {
                duration = 100
            }.start()
        }
        // Recorded after the switch so the next call can hide this tab.
        oldIndex = index
    }

    val onClickListener = object : View.OnClickListener {
        // Maps the clicked label to its tab index; any other view keeps the current index.
        override fun onClick(v: View?) {
            if (v == binding.tv1) {
                index = 0
            } else if (v == binding.tv2) {
                index = 1
            } else if (v == binding.tv3) {
                index = 2
            } else if (v == binding.tv4) {
                index = 3
            }
            switchFragment()
        }
    }

    override fun openEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun commonBeanGet(commonBean: CommonBusBean) {
        // Events that arrive after the activity is gone are ignored.
        if (!ActivityUtils.isActivityAlive(this@OrderListActivity)) return
        if (arrayFragment == null || arrayFragment.size == 0) return
        try {
            when (commonBean.type) {
                "ORDER_LIST_REFRESH" -> {
                    arrayFragment?.forEachIndexed { index, fragment ->
                        if (supportFragmentManager.findFragmentByTag(index.toString()) != null && fragment.isAdded) {
                            fragment.refresh()
                        }
                    }
                }
            }

        } catch (e: Exception) {
        }
    }

    //删除订单列表中的订单
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun deleteOrderItem(deleteBean: OrderViewModel.DeleteBean) {
        // Sticky delivery also hands over the last DeleteBean posted before this activity
        // registered; a null doid is passed as an empty string.
        try {
            when (deleteBean.type) {
                "OrderDetail" -> {
                    arrayFragment?.forEachIndexed { index, fragment ->
                        if (supportFragmentManager.findFragmentByTag(index.toString()) != null && fragment.isAdded && (index == 0||index==3)) {
                            fragment.deleteOrder(deleteBean.doid ?: "")
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}
