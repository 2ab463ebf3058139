/*
 * Customer-service screen that lists after-sale orders for one user and order, paged through
 * OrderViewModel.getAftersaleOrderList. load(page) records the page and sends uid, doid and p. The
 * liveData observer takes adminAftersaleOrderList and either replaces or appends rows in
 * AftersaleOrderController, depending on the recorded page. Pull-to-refresh asks for page 1 and
 * load-more for currentPage + 1, and a failed response steps currentPage back so the next
 * load-more retries the same page. Tapping a row opens a dialog built from its OperateMenu
 * entries.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.AdminOrderListBinding
import com.lorraro.providence.dialog.ItemSelectDialog
import com.lorraro.providence.entity.ItemBean
import com.lorraro.providence.entity.OrderListBean
import com.lorraro.providence.epoxy.controller.BaseListEpoxyController
import com.lorraro.providence.epoxy.view.order.AdminOrderListItemView_
import com.lorraro.providence.ext.code200Pure
import com.lorraro.providence.ext.convertBean
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.startChatHistoryActivity
import com.lorraro.providence.mvvm.vm.OrderViewModel

/**
 * 售后订单 (customer service only): the consultation orders with an after-sale request (refund or change of
 * master), as getAftersaleOrderList pages them, each with its reason. Started from a chat with the user
 * (ID: the user, DOID: the order in question, BOOL: from the chat history, MSG_ID: the message). A row with
 * operations opens them; the chat operations open the order's chat history.
 */
class AdminOnlyAftersaleOrderList : BaseVmActivity<OrderViewModel>() {

    lateinit var binding: AdminOrderListBinding
    var peerId = ""
    var doid = ""
    /**
     * The last page requested, not the last one loaded; the observer relies on it to choose
     * between append and replace and steps it back on failure.
     */
    private var currentPage = 1
    private val controller by lazy { AftersaleOrderController() }

    override fun createVm(): OrderViewModel = OrderViewModel()

    override fun getLayoutId(): Int = R.layout.admin_order_list

    override fun setContentView(layoutResID: Int) {
        binding = AdminOrderListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        sTitle("售后订单")
        // Missing extras become empty strings, which are then sent as uid and doid unchanged.
        peerId = intent.getStringExtra("ID").orEmpty()
        doid = intent.getStringExtra("DOID").orEmpty()
        controller.setRefreshLayout(binding.smartRefreshLayout)
        // The row's code argument is ignored; every tap leads to the operation menu.
        controller.block = { _, bean -> showMenu(bean) }
        binding.recyclerView.setControllerAndBuildModels(controller)
        binding.smartRefreshLayout.setOnRefreshListener { load(1) }
        binding.smartRefreshLayout.setOnLoadMoreListener { load(currentPage + 1) }
        // The LoadSir placeholder covers the list until the first result arrives; hideViewLoadSir
        // runs on every result.
        showViewLoadSir(binding.smartRefreshLayout)
    }

    override fun fetchData() {
        load(1)
    }

    private fun load(page: Int) {
        currentPage = page
        val map = HashMap<String, String>()
        map["uid"] = peerId
        map["doid"] = doid
        map["p"] = page.toString()
        vm?.getAftersaleOrderList(map)
    }

    private fun showMenu(bean: OrderListBean.ListBean) {
        val menus = bean.OperateMenu.orEmpty()
        // Rows without operations do nothing on tap.
        if (menus.isEmpty()) return
        // Each item carries its index, which maps the picked entry back into menus.
        val items = menus.mapIndexed { i, m -> ItemBean(m.MenuName.orEmpty(), i) }
        val dialog = ItemSelectDialog.getInstance(this)
        dialog.show()
        // "history" and "chat" open the chat history for the row's DOID; any other action only
        // shows a toast asking to handle it in the back end.
        dialog.setItems(items) { index, _ ->
            when (menus.getOrNull(index)?.MenuAction) {
                "history", "chat" -> startChatHistoryActivity(this, bean.DOID)
                else -> showShortMsg("请在后台处理该操作")
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // The observer acts only when a model carries adminAftersaleOrderList and ignores other
        // fields posted on the same liveData.
        vm?.liveData?.observe(this, Observer<OrderViewModel.Model> { model ->
            model.adminAftersaleOrderList?.let { rs ->
                hideViewLoadSir()
                binding.smartRefreshLayout.finishRefresh()
                if (!rs.code200Pure()) {
                    // For example, if a load-more for page 3 fails, currentPage returns to 2 and
                    // the next load-more asks for 3 again; page 1 never drops below 1.
                    if (currentPage > 1) currentPage--
                    binding.smartRefreshLayout.finishLoadMore()
                    return@let
                }
                val bean = rs.convertBean<OrderListBean>()
                // A currentPage above 1 means this result answers a load-more, so its rows are
                // appended; otherwise they replace the list.
                if (currentPage > 1) controller.addData(bean?.list) else controller.setData(bean?.list)
                // pages falls back to 0 when the response has no bean.
                controller.showNoMore(currentPage, bean?.pages ?: 0)
            }
        })
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    /** The rows: AdminOrderListItemView (status, project, price, period, after-sale reason). */
    class AftersaleOrderController : BaseListEpoxyController() {
        /**
         * The backing rows; only setData and addData change them, and each then calls
         * requestModelBuild.
         */
        private val list = ArrayList<OrderListBean.ListBean>()
        var block: ((Int, OrderListBean.ListBean) -> Unit)? = null

        override fun buildViews() {
            // The id includes the index, so a DOID repeated across pages still yields distinct
            // model ids.
            list.forEachIndexed { index, bean ->
                AdminOrderListItemView_()
                    .id("aftersale_${bean.DOID}_$index")
                    .listBean(bean)
                    .block { code, b -> block?.invoke(code, b) }
                    .addTo(this)
            }
        }

        fun setData(data: List<OrderListBean.ListBean>?) {
            list.clear()
            data?.let { list.addAll(it) }
            // Only setData updates the empty state; addData returns early on an empty page and
            // leaves both the list and the view as they were.
            setEmptyData(list.isEmpty())
            requestModelBuild()
        }

        fun addData(data: List<OrderListBean.ListBean>?) {
            if (data.isNullOrEmpty()) return
            list.addAll(data)
            requestModelBuild()
        }
    }
}
