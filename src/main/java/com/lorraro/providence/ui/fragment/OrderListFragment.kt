/*
 * Shows a paged order list for the filter held in the "act" argument and lets the user delete some
 * orders by swiping left. fetchData reads the filter, shows a loader, then calls refresh; refresh
 * and the load-more listener both go through load, which asks OrderViewModel for one page. The one
 * LiveData observer handles two kinds of result: a delete result is posted as a sticky EventBus
 * event, and a list result replaces or extends the controller's data. currentPage is shared by
 * load and the observer, which uses it to choose between replacing and appending.
 */
package com.lorraro.providence.ui.fragment

import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import com.airbnb.epoxy.EpoxyTouchHelper
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmFragment
import com.lorraro.providence.databinding.FragmentOrderListBinding
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.epoxy.controller.OrderListController
import com.lorraro.providence.epoxy.view.order.OrderListItemView
import com.lorraro.providence.ext.getIS_MASTER
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.startFillOrderInfoActivity
import com.lorraro.providence.ext.startOrderDetailActivity
import com.lorraro.providence.mvvm.vm.OrderViewModel
import com.lorraro.providence.ui.activity.OrderListActivity
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs

class OrderListFragment : BaseVmFragment<OrderViewModel>() {
    /**
     * Created on first use; initViews attaches it to the RecyclerView and the observer and
     * deleteOrder change its data.
     */
    private val orderListController by lazy { OrderListController() }

    companion object {
        /**
         * Puts the filter in the fragment arguments so that it survives recreation; fetchData
         * reads it back.
         */
        fun getInstance(act: String): OrderListFragment {
            val action = act
            val bundle = Bundle().apply {
                putString("act", action)
            }
            val fragment = OrderListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createVm(): OrderViewModel {
        return OrderViewModel()
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    override fun onShow(show: Boolean) {
    }

    override fun fetchData() {
        // A missing argument and a null value both fall back to "9".
        act = arguments?.getString("act", "9") ?: "9"
        try {
            // The loader is skipped while the host activity's own refresh is running; if the host
            // is not an OrderListActivity, the cast throws and no loader is shown.
            if (!(mActivity as OrderListActivity).isPageRefresh()) {
                showLoading2()
            }
        } catch (e: Exception) {
        }

        refresh()
    }

    private lateinit var binding: FragmentOrderListBinding

    /**
     * Page numbers start at 1 in requests: refresh sets 0 and load bumps it to 1, and each later
     * load-more gives 2, 3 and so on.
     */
    var currentPage = 1
    fun refresh(keyWord: String? = null) {
        if (!isAdded) {
            return
        }
        // Set to 0, not 1, because load increments before it builds the request.
        currentPage = 0
        load(keyWord)
    }

    fun load(keyWord: String? = null) {
        currentPage++
        var params = HashMap<String, String>()
        params["p"] = currentPage.toString()
        params["act"] = act
        // A null keyword is sent as an empty string. load() from the load-more listener passes
        // none, so a keyword given to refresh is not repeated for later pages.
        params["keyword"] = keyWord ?: ""
        vm?.getOrderList(params)
    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this, Observer { model ->
            if (model!!.deleteBean != null) {
                model!!.deleteBean?.apply {
                    if (success == true) {
                        try {
                            // The posted bean is tagged "OrderDetail" before it goes out as a
                            // sticky event, which stays available to subscribers that register
                            // later.
                            this.type = "OrderDetail"
                            EventBus.getDefault().postSticky(this)
                        } catch (e: Exception) {
                        }
                    }
                }

            } else {
                try {
                    (mActivity as OrderListActivity).hideRefresh()
                    // Only the first page hides the loader, which matches fetchData showing it
                    // only before the first request.
                    if (currentPage == 1) {
                        hideLoading2()
                    }
                } catch (e: Exception) {
                }

                model!!.orderListBean?.apply {

                    // Lets the controller compare the page just loaded with the total page count.
                    orderListController.showNoMore(currentPage, pages)

                    // Page 1 replaces the list and later pages are appended; the value read here
                    // is the page number of the request that load sent last.
                    if (currentPage > 1) {
                        orderListController.addData(list)
                    } else {
                        orderListController.setData(list)
                        // Posted so that the scroll runs after the controller has been given the
                        // new data, leaving a refreshed list at its top.
                        binding.recyclerView.post {
                            binding.recyclerView.scrollToPosition(0)
                        }
                    }
                }
            }
        })
    }

    private var act: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentOrderListBinding.bind(view)
    }


    override fun initViews() {

        orderListController.setRefreshLayout(binding.smartRefreshLayout)

        binding.recyclerView.setControllerAndBuildModels(orderListController)

        binding.smartRefreshLayout.setOnRefreshListener { refresh() }
        binding.smartRefreshLayout.setOnLoadMoreListener { load() }

        orderListController.setCallback {
            // A null or non-numeric status becomes 1001, so "abc" lands in the first branch. The
            // else branch is therefore reached only with a parsable status, and the !! calls below
            // cannot fail.
            when (it.status?.toIntOrNull() ?: 1001) {
                1001 -> { //未知状态
                    showShortMsg("未知状态")
                }

                else -> {
                    // Masters, and orders whose sex is not "9", always open the detail screen.
                    // Otherwise status "1" or "2" opens the form, while "0" or "3" opens the
                    // detail screen.
                    if (getIS_MASTER() || (it.sex != "9")) {
                        startOrderDetailActivity(mActivity, it.DOID)
                    } else {
                        if ((it.status?.toIntOrNull()!! < 3) and (it.status?.toIntOrNull()!! > 0)) {
                            //只有1，2的状态可以填写问卷
                            startFillOrderInfoActivity(mActivity, it.DOID ?: "")
                        } else {
                            //走查看
                            startOrderDetailActivity(mActivity, it.DOID)
                        }
                    }
                }
            }
        }


        // Kept in a field so that onSwipeCompleted can detach and reattach it.
        builder = EpoxyTouchHelper.initSwiping(binding.recyclerView)
            .left()
            .withTarget(OrderListItemView::class.java)
            .andCallbacks(object : EpoxyTouchHelper.SwipeCallbacks<OrderListItemView>() {

                // Undoes the fade and shrink applied in onSwipeProgressChanged.
                override fun clearView(model: OrderListItemView?, itemView: View?) {
                    itemView?.translationX = 0f
                    itemView?.scrollX = 0
                    itemView?.alpha = 1f
                    itemView?.scaleX = 1f
                    itemView?.scaleY = 1f
                }

                override fun onSwipeCompleted(
                    model: OrderListItemView?,
                    itemView: View?,
                    position: Int,
                    direction: Int
                ) {
                    //重置事件
                    builder?.attachToRecyclerView(null)
                    builder?.attachToRecyclerView(binding.recyclerView)

                    //view还原
                    itemView?.translationX = 0f
                    itemView?.scrollX = 0
                    itemView?.alpha = 1f
                    itemView?.scaleX = 1f
                    itemView?.scaleY = 1f

                    //左滑进行删除
                    val dialog = CommonDialog.getInstance()
                    // Both choices come back through one click callback: 0 confirms the delete and
                    // 1 cancels it.
                    dialog.showInFragment(this@OrderListFragment)
                    dialog.title("确定删除订单吗？")
                        .setOnClick {
                            when (it) {
                                0 -> {
                                    val params = HashMap<String, String>()
                                    params["act"] = "hidden"
                                    params["doid"] = model?.listBean?.DOID ?: ""
                                    // Confirming only sends the "hidden" request. The row stays in
                                    // the list until deleteOrder removes the entry that has the
                                    // same DOID.
                                    vm?.deleteOrder(model?.listBean?.DOID ?: "", params)
                                }
                                1 -> {
                                    // Cancelling rebuilds the models after 22 ms, which brings the
                                    // swiped row back.
                                    orderListController.requestDelayedModelBuild(22)
                                }
                            }
                        }
                }

                override fun isSwipeEnabledForModel(model: OrderListItemView?): Boolean {
                    // Only orders with status "0" or "3" can be swiped; any other status, or a
                    // missing one, blocks the swipe.
                    return (model?.listBean?.status == "0") or (model?.listBean?.status == "3")
                }

                override fun onSwipeProgressChanged(
                    model: OrderListItemView?,
                    itemView: View?,
                    swipeProgress: Float,
                    canvas: Canvas?
                ) {
                    // Either swipe direction fades and shrinks the row the same way; at progress
                    // 0.25, alpha and scale are both 0.75, and values above 1 are ignored.
                    var progress = abs(swipeProgress)
                    if ((progress >= 0) and (progress <= 1)) {
                        itemView?.alpha = 1 - progress
                        itemView?.scaleY = 1 - progress
                        itemView?.scaleX = 1 - progress
                    }
                }

                override fun onSwipeReleased(model: OrderListItemView?, itemView: View?) {
                    super.onSwipeReleased(model, itemView)

                }

                override fun onSwipeStarted(
                    model: OrderListItemView?,
                    itemView: View?,
                    adapterPosition: Int
                ) {
                    super.onSwipeStarted(model, itemView, adapterPosition)
                }
            })

    }

    private var builder: ItemTouchHelper? = null


    override fun onResume() {
        super.onResume()
    }

    //删除订单
    fun deleteOrder(doid: String) {
        try {
            orderListController.list?.let {
                it.forEachIndexed { index, listBean ->
                    if (listBean?.DOID == doid) {
                        showShortMsg("删除成功")
                        orderListController.list!!.removeAt(index)
                        orderListController.requestModelBuild()
                    }
                }
            }

        } catch (e: Exception) {
        }

    }

}
