/*
 * Shows an admin one user's order list. The user ID comes from the "ID" intent extra. A refresh
 * layout and an Epoxy recycler are wired to a shared controller, and the list is requested each
 * time the screen resumes. The view model's LiveData returns the response, and the observer hides
 * the loading view. When code200Pure accepts the response, the observer converts it to
 * OrderListBean and passes its list to the controller.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.entity.OrderListBean
import com.lorraro.providence.epoxy.controller.AdminOnlyGoodsOrderController
import com.lorraro.providence.ext.code200Pure
import com.lorraro.providence.ext.convertBean
import com.lorraro.providence.mvvm.vm.OrderViewModel
import com.lorraro.providence.view.MyEpoxyRecyclerView
import java.util.HashMap

class AdminOnlyGoodsOrderActivity : BaseVmActivity<OrderViewModel>() {

    var peerId: String = "" //用户ID
    var doid: String = "" //订单ID

    override fun createVm(): OrderViewModel {
        return OrderViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.admin_goods_list
    }

    override fun onCreateV(savedInstanceState: Bundle?) {

    }

    private val orderListController: AdminOnlyGoodsOrderController by lazy {
        AdminOnlyGoodsOrderController()
    }

    override fun initViews() {
        // Missing extras become empty strings instead of null, so the request still carries a uid
        // key.
        peerId = intent.getStringExtra("ID") ?: ""
        doid = intent.getStringExtra("DOID") ?: ""
        val smartLayout = findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        // The loading state covers the refresh layout until the observer hides it.
        showViewLoadSir(smartLayout)
        orderListController.setRefreshLayout(smartLayout)
        findViewById<MyEpoxyRecyclerView>(R.id.recycler_view).setControllerAndBuildModels(orderListController)
        sTitle("用户饰品订单")
    }

    override fun fetchData() {
    }

    override fun onResume() {
        // The request is made here rather than in fetchData, so the list reloads each time the
        // screen returns to the foreground.
        super.onResume()
        val map = HashMap<String, String>()
        map["uid"] = peerId
        map["act"] = "3"
        vm?.getAftersaleOrderList(map)
    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this, Observer<OrderViewModel.Model> {
            it.adminAftersaleOrderList?.let { rs ->
                hideViewLoadSir()
                if (rs.code200Pure()) {
                    val bean = rs.convertBean<OrderListBean>()
                    bean?.list.let {
                        orderListController.setData(it)
                    }
                }
            }
        })
    }
}
