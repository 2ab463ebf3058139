/*
 * Shows a paged list of orders filtered by a top tab, and lets the user open an order or hide it
 * after confirming. refresh() resets currentPage to 0, and load() increments it before
 * getOrderList() sends the selected tab code as "act" and the page as "p" to MineViewModel. The
 * observer then replaces the list for page 1 or appends for later pages. Tab switches,
 * pull-to-refresh, a status "1" event and a successful delete all restart from page 1 through
 * refresh().
 */
package com.torvibex.app.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.torvibex.app.R
import com.torvibex.app.base.BaseVmActivity
import com.torvibex.app.entity.EventDeleteBean
import com.torvibex.app.entity.OrderItemBean
import com.torvibex.app.entity.TransBean
import com.torvibex.app.epoxy.controller.OrderListController
import com.torvibex.app.ext.getIS_MASTER
import com.torvibex.app.ext.gone
import com.torvibex.app.ext.singleClickListener
import com.torvibex.app.ext.singleNormalClickListener
import com.torvibex.app.ext.visible
import com.torvibex.app.mvvm.vm.MineViewModel
import com.torvibex.app.view.MyEpoxyRecyclerView
import com.torvibex.app.view.MyFrameLayout
import com.torvibex.app.view.MyImageView
import com.torvibex.app.view.MyLinearLayout
import com.torvibex.app.view.MyTextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.io.Serializable
import java.util.HashMap
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderListActivity: BaseVmActivity<MineViewModel>() {
    private val controller: OrderListController by lazy { OrderListController() }
    /**
     * Holds the tab code sent as "act", not a tab position. It starts at 0, which is also
     * mLlIndex4's code, so a first tap on that tab returns early without reloading.
     */
    private var mCurrentIndex = 0
    /**
     * Stays 0 only between refresh() and load(). Every request therefore uses a page of 1 or more.
     */
    var currentPage = 0
    /**
     * Set when the delete icon is tapped and read when the user confirms. It is not cleared
     * afterwards.
     */
    private var checkOrderItemBean: OrderItemBean? = null

    /**
     * Called on the main thread. Only status "1" reloads; any other status is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageCallback(bean: EventDeleteBean) {
        when (bean.status) {
            "1" -> {
                refresh()
            }
        }
    }

    /**
     * The first page is requested here through the same refresh() path used by pull-to-refresh.
     */
    override fun fetchData() {
        super.fetchData()
        refresh()
    }

    fun refresh(){
        currentPage = 0
        load()
    }

    /**
     * The page is advanced before the request and is not rolled back if it fails. After refresh()
     * this asks for page 1; with page 3 loaded, load-more asks for page 4.
     */
    fun load(){
        currentPage++
        getOrderList()
    }

    private fun getOrderList(){
        val map = HashMap<String, String>()
        map["act"] = mCurrentIndex.toString()
        map["p"] = "$currentPage"
        getVm()?.getOrderList(map)
    }

    override fun initObserver() {
        super.initObserver()
        // One ui model may carry both an order list and a delete result, so both are checked in
        // turn.
        getVm()?.liveData?.observe(this, Observer<MineViewModel.MineUiModel?> {
            it?.orderListBean?.let { bean ->
                controller.showNoMore(currentPage, bean.pages)
                // Page 1 replaces the list and pages 2 and up are appended. For example, a
                // pull-to-refresh after three pages resets to page 1 and the list is replaced.
                if (currentPage > 1) {
                    controller.addData(bean.list)
                } else {
                    controller.setData(bean.list)
                    // The scroll is posted so it runs after the current message, once the replaced
                    // data has been given to the list.
                    findViewById<MyEpoxyRecyclerView>(R.id.recycler_view).post {
                        findViewById<MyEpoxyRecyclerView>(R.id.recycler_view)?.scrollToPosition(0)
                    }
                }
            }
            // A successful delete reloads from page 1, so the hidden order drops out of the list.
            it?.deleteOrderBean?.let {
                ToastUtils.showShort("删除成功")
                refresh()
            }
        })
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
        sTitle("咨询订单")
        findViewById<View>(R.id.toolbarLine)?.gone()
        initListener()
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            refresh()
        }
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener {
            load()
        }
        // The list is driven by the controller, which also receives the refresh layout.
        findViewById<MyEpoxyRecyclerView>(R.id.recycler_view).setControllerAndBuildModels(controller)
        controller.setRefreshLayout(findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout))
        controller.setOnOrderItemListener(object : OrderListController.OnOrderItemListener {
            override fun clickOrderItem(bean: OrderItemBean) {
                val intent = Intent(this@OrderListActivity, OrderDetailActivity::class.java)
                val value = TransBean()
                // Only the order's doid is passed on, wrapped in a TransBean under the key "data".
                value.aValue = bean.doid
                intent.putExtra(
                    "data",
                    value as Serializable
                )
                ActivityUtils.startActivity(intent)
            }

            // Tapping delete only remembers the item and shows the confirm overlay. Nothing is
            // sent until mTvSure is tapped.
            override fun deleteOrderItem(bean: OrderItemBean) {
                checkOrderItemBean = bean
                findViewById<MyFrameLayout>(R.id.mFlDeleteLayout).visible()
            }

        })
        // Exactly one of these two tabs is shown, depending on getIS_MASTER.
        findViewById<MyLinearLayout>(R.id.mLlIndex0).isVisible = getIS_MASTER(this)
        findViewById<MyLinearLayout>(R.id.mLlIndex1).isVisible = !getIS_MASTER(this)
    }

    private fun initListener(){
        findViewById<MyLinearLayout>(R.id.mLlIndex1)?.singleNormalClickListener(onTopIndexClickListener)
        findViewById<MyLinearLayout>(R.id.mLlIndex0)?.singleNormalClickListener(onTopIndexClickListener)
        findViewById<MyLinearLayout>(R.id.mLlIndex2)?.singleNormalClickListener(onTopIndexClickListener)
        findViewById<MyLinearLayout>(R.id.mLlIndex3)?.singleNormalClickListener(onTopIndexClickListener)
        findViewById<MyLinearLayout>(R.id.mLlIndex4)?.singleNormalClickListener(onTopIndexClickListener)

        // Tapping the overlay background or cancel only hides it. checkOrderItemBean keeps the
        // last chosen item.
        findViewById<MyFrameLayout>(R.id.mFlDeleteLayout).singleClickListener {
            findViewById<MyFrameLayout>(R.id.mFlDeleteLayout).gone()
        }
        findViewById<MyTextView>(R.id.mTvCancel).singleClickListener {
            findViewById<MyFrameLayout>(R.id.mFlDeleteLayout).gone()
        }
        // The overlay is hidden before the request is sent.
        findViewById<MyTextView>(R.id.mTvSure).singleClickListener {
            findViewById<MyFrameLayout>(R.id.mFlDeleteLayout).gone()
            deleteOrder()
        }
    }

    /**
     * Sends the chosen order's doid with act "hidden". If no item was chosen, it shows an error
     * toast instead.
     */
    private fun deleteOrder() {
        if (checkOrderItemBean != null) {
            val map = HashMap<String, String>()
            // A local copy is taken because a mutable property cannot be smart-cast after the null
            // check.
            val checkOrderItemBean1 = checkOrderItemBean
            map["doid"] = checkOrderItemBean1?.doid.toString()
            map["act"] = "hidden"
            // 进行删除操作
            getVm()?.deleteOrder(map)
        } else {
            ToastUtils.showShort("数据异常")
        }
    }

    /**
     * Maps the tapped tab to its code: mLlIndex0 to 1, mLlIndex1 to 9, mLlIndex2 to 12, mLlIndex3
     * to 3, and mLlIndex4 or any other view to 0.
     */
    private val onTopIndexClickListener: View.OnClickListener = View.OnClickListener {
        val currentIndex = when (it) {
            findViewById<MyLinearLayout>(R.id.mLlIndex0) -> {
                1
            }
            findViewById<MyLinearLayout>(R.id.mLlIndex1) -> {
                9
            }
            findViewById<MyLinearLayout>(R.id.mLlIndex2) -> {
                12
            }
            findViewById<MyLinearLayout>(R.id.mLlIndex3) -> {
                3
            }
            findViewById<MyLinearLayout>(R.id.mLlIndex4) -> {
                0
            }
            else -> 0
        }

        // Re-tapping the current tab neither restyles nor reloads.
        if (currentIndex == mCurrentIndex) {
            return@OnClickListener
        }
        mCurrentIndex = currentIndex
        // Each tab is styled by comparing its own code with mCurrentIndex. For example, after
        // tapping mLlIndex2 the code is 12, so only mTvIndexTop2 turns orange at 17 and shows its
        // bottom image, while the other four tabs turn grey at 15.
        findViewById<MyTextView>(R.id.mTvIndexTop0).setTextColor(
            Color.parseColor(
                if (mCurrentIndex == 1) "#FAC095" else "#666666"
            )
        )
        findViewById<MyTextView>(R.id.mTvIndexTop0).textSize = if (mCurrentIndex == 1) 17F else 15F
        // INVISIBLE rather than GONE keeps the indicator's space, so the tab labels do not shift
        // when the selection changes.
        findViewById<MyImageView>(R.id.mIvIndexBottom0).visibility =
            if (mCurrentIndex == 1) View.VISIBLE else View.INVISIBLE
        findViewById<MyTextView>(R.id.mTvIndexTop1).setTextColor(
            Color.parseColor(
                if (mCurrentIndex == 9) "#FAC095" else "#666666"
            )
        )
        findViewById<MyTextView>(R.id.mTvIndexTop1).textSize = if (mCurrentIndex == 9) 17F else 15F
        findViewById<MyImageView>(R.id.mIvIndexBottom1).visibility =
            if (mCurrentIndex == 9) View.VISIBLE else View.INVISIBLE

        findViewById<MyTextView>(R.id.mTvIndexTop2).setTextColor(
            Color.parseColor(
                if (mCurrentIndex == 12) "#FAC095" else "#666666"
            )
        )
        findViewById<MyTextView>(R.id.mTvIndexTop2).textSize = if (mCurrentIndex == 12) 17F else 15F
        findViewById<MyImageView>(R.id.mIvIndexBottom2).visibility =
            if (mCurrentIndex == 12) View.VISIBLE else View.INVISIBLE

        findViewById<MyTextView>(R.id.mTvIndexTop3).setTextColor(
            Color.parseColor(
                if (mCurrentIndex == 3) "#FAC095" else "#666666"
            )
        )
        findViewById<MyTextView>(R.id.mTvIndexTop3).textSize = if (mCurrentIndex == 3) 17F else 15F
        findViewById<MyImageView>(R.id.mIvIndexBottom3).visibility =
            if (mCurrentIndex == 3) View.VISIBLE else View.INVISIBLE

        findViewById<MyTextView>(R.id.mTvIndexTop4).setTextColor(
            Color.parseColor(
                if (mCurrentIndex == 0) "#FAC095" else "#666666"
            )
        )
        findViewById<MyTextView>(R.id.mTvIndexTop4).textSize = if (mCurrentIndex == 0) 17F else 15F
        findViewById<MyImageView>(R.id.mIvIndexBottom4).visibility =
            if (mCurrentIndex == 0) View.VISIBLE else View.INVISIBLE

        // A new tab code restarts paging from page 1.
        refresh()
    }

    override fun createVm(): MineViewModel = MineViewModel()

    override fun getLayoutId(): Int = R.layout.ew_activity_order_list

    /**
     * onMessageCallback relies on this returning true so the activity receives EventBus events.
     */
    override fun openEventBus(): Boolean = true
}
