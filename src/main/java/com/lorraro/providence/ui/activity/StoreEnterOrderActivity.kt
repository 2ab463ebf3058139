package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ActivityUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityStoreEnterOrderBinding
import com.lorraro.providence.entity.StoreAddressListBean
import com.lorraro.providence.epoxy.controller.StoreEnterOrderController
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startGoodsOrderDetailActivity
import com.lorraro.providence.ext.startStoreAddressListActivity
import com.lorraro.providence.mvvm.vm.GoodsViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

/**
 * 确认订单 (store checkout). Started by the goods detail ("立即购买") and the cart ("立即下单") with KEY: the
 * settlement parameters ("goods": a JSON list of {attrs, number, gid, type}). The page settles them
 * (goodsPayEnterOrder: address, goods, amounts), lets the user pick another address (the address list posts
 * the picked StoreAddressItemBean) and write a remark, then creates the order (createGoodsOrder) and hands
 * it to the goods order detail, which opens the pay dialog (clickPay).
 */
class StoreEnterOrderActivity : BaseVmActivity<GoodsViewModel>() {

    lateinit var binding: ActivityStoreEnterOrderBinding
    val controller by lazy { StoreEnterOrderController() }
    private val params = HashMap<String, String>()

    /** The chosen address id; empty until the settlement brings the default one or the user picks one. */
    private var said = ""

    override fun createVm(): GoodsViewModel = GoodsViewModel()

    override fun getLayoutId(): Int = R.layout.activity_store_enter_order

    override fun setContentView(layoutResID: Int) {
        binding = ActivityStoreEnterOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun openEventBus(): Boolean = true

    override fun initToolbar() {
        super.initToolbar()
        sTitle("确认订单")
    }

    override fun initViews() {
        @Suppress("UNCHECKED_CAST")
        (intent.getSerializableExtra("KEY") as? HashMap<String, String>)?.let { params.putAll(it) }
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener { settle() }
        binding.recyclerView.setControllerAndBuildModels(controller)
        controller.myBlock = { code, _ ->
            when (code) {
                1 -> startStoreAddressListActivity(this)
                0 -> editRemark()
            }
        }
        binding.enterOrder.singleClickListener { createOrder() }
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    override fun fetchData() {
        showViewLoadSir(binding.smartRefreshLayout)
        settle()
    }

    private fun settle() {
        val map = HashMap(params)
        if (said.isNotEmpty()) map["said"] = said
        vm?.goodsPayEnterOrder(map)
    }

    private fun createOrder() {
        val bean = controller.goodsEnterBean
        if (bean == null || bean.goods.isNullOrEmpty()) {
            showShortMsg("未获取到订单信息！")
            return
        }
        if (said.isEmpty()) {
            showShortMsg("请选择收货地址")
            startStoreAddressListActivity(this)
            return
        }
        val map = HashMap(params)
        map["said"] = said
        map["remark"] = controller.markContent
        showLoading2()
        vm?.createGoodsOrder(map)
    }

    /** 订单备注: a plain text box, kept on the controller and shown in the remark row. */
    private fun editRemark() {
        val input = EditText(this)
        input.setText(controller.markContent)
        input.setSelection(input.text.length)
        input.filters = arrayOf(InputFilter.LengthFilter(200))
        AlertDialog.Builder(this)
            .setTitle("订单备注")
            .setView(input)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                controller.markContent = input.text.toString().trim()
                controller.requestModelBuild()
            }
            .show()
    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this) { model ->
            model.goodsEnterOrderBean?.let { bean ->
                hideViewLoadSir()
                binding.smartRefreshLayout.finishRefresh()
                said = bean.address?.said.orEmpty()
                controller.setData(bean)
                binding.totalPrice.text = "¥${totalOf(bean.amount, bean.goods_amount, bean.freight_amount)}"
            }
            model.storeEnterOrderResultBean?.let { result ->
                hideLoading2()
                if (TextUtils.isEmpty(result.oid)) {
                    showShortMsg("下单失败")
                    return@let
                }
                startGoodsOrderDetailActivity(this, result.oid, true)
                ActivityUtils.finishActivity(this)
            }
        }
        vm?.complete?.observe(this) { bean ->
            if (bean?.complete == true) {
                hideLoading2()
                binding.smartRefreshLayout.finishRefresh()
            }
        }
    }

    /** The amount to pay: the server's amount, else goods plus freight. */
    private fun totalOf(amount: String?, goods: String?, freight: String?): String {
        if (!amount.isNullOrEmpty()) return amount
        return try {
            BigDecimal(goods ?: "0").add(BigDecimal(freight ?: "0")).setScale(2).toPlainString()
        } catch (e: Exception) {
            goods ?: "0.00"
        }
    }

    /** The address list posts the picked address: settle again with it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectAddress(b: StoreAddressListBean.StoreAddressItemBean?) {
        if (!ActivityUtils.isActivityAlive(this) || b == null) return
        said = b.said.orEmpty()
        showLoading2()
        settle()
    }
}
