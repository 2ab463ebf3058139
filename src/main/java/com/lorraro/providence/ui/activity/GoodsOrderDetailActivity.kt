/*
 * Shows one goods order's details and lets the user pay for it, delete it, or change its address
 * and remark. The order is found by the id passed in the intent extra "KEY". Each onResume marks
 * this screen as the active pay page and calls refreshData, which asks GoodsViewModel for the
 * details. The single observer in initObserver handles every non-null result field of the Model:
 * it updates the epoxy controller, the bottom buttons and the PayDialog. Payment runs through
 * PayDialog and ends in paySuccess, which is reached from the observer or from an EventBus
 * PaySuccess event.
 */
package com.lorraro.providence.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityGoodsOrderDetailBinding
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.dialog.ItemSelectDialog
import com.lorraro.providence.dialog.PayDialog
import com.lorraro.providence.entity.DDCreateOrderBean
import com.lorraro.providence.entity.GoodsOrderDetailBean
import com.lorraro.providence.entity.ItemBean
import com.lorraro.providence.entity.PaySuccess
import com.lorraro.providence.entity.PaypalPayBean
import com.lorraro.providence.entity.StoreAddressListBean
import com.lorraro.providence.entity.UpdateMarketBtnClickEntity
import com.lorraro.providence.entity.UpdateUserMarketEntity
import com.lorraro.providence.epoxy.controller.GoodsOrderDetailController
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.setG_BALANCE
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.ext.startGoodsOrderEvaluateActivity
import com.lorraro.providence.mvvm.vm.GoodsViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.lifecycle.Observer
import java.math.BigDecimal
import java.util.HashMap

class GoodsOrderDetailActivity : BaseVmActivity<GoodsViewModel>() {

    /**
     * Comes from the intent extra "BOOL". When it is true, the first loaded details that show the
     * pay button click that button once, and then the flag is cleared so later refreshes do not
     * reopen the dialog.
     */
    var fromClickPay = false
    /**
     * Becomes an empty string when the "KEY" extra is absent. It is sent as "id" when loading the
     * order and as "oid" when updating the address or the remark.
     */
    var oid = ""
    val controller by lazy { GoodsOrderDetailController() }
    /**
     * Nullable, and every use goes through a safe call, so a null instance makes each pay action
     * do nothing.
     */
    private val payDialog: PayDialog? by lazy { PayDialog.getInstance(this) }
    private lateinit var binding: ActivityGoodsOrderDetailBinding

    /**
     * Holds the latest loaded details and stays null until the first result arrives. Until then,
     * the pay callback shows a message instead of paying and the evaluate action returns early.
     */
    var bean: GoodsOrderDetailBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_goods_order_detail
    }

    /**
     * Ignores layoutResID and sets the root of the view binding instead. Because of this, the
     * lateinit binding exists only after this call, and reading it earlier throws.
     */
    override fun setContentView(layoutResID: Int) {
        binding =
            ActivityGoodsOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun createVm(): GoodsViewModel {
        return GoodsViewModel()
    }

    override fun onCreateV(savedInstanceState: Bundle?) {}

    override fun initToolbar() {
        super.initToolbar()
        sTitle("订单详情")
    }

    override fun openEventBus(): Boolean {
        return true
    }

    override fun initViews() {
        oid = intent.getStringExtra("KEY").orEmpty()
        fromClickPay = intent.getBooleanExtra("BOOL", false)
        binding.recyclerView.setControllerAndBuildModels(controller)

        val smartRefreshLayout: View = binding.smartRefreshLayout
        // The matching hideViewLoadSir call is made in the observer when the order details arrive.
        showViewLoadSir(smartRefreshLayout)

        // Dispatches on the controller's action code. Code 0 expects a String and opens the
        // evaluate screen with the order's soid. Code 1 expects the details bean and lists its
        // videos. Any other code is ignored.
        controller.myBlock = myBlock@{ action, data ->
            when (action) {
                0 -> {
                    if (bean == null) {
                        return@myBlock
                    }
                    if (data !is String) {
                        return@myBlock
                    }
                    bean?.let { bean ->
                        this.startGoodsOrderEvaluateActivity(this, bean.soid, data)
                    }
                }
                // 视频附件
                1 -> {
                    // The cast relies on action 1 always carrying the details bean.
                    data as GoodsOrderDetailBean
                    // Each path becomes an item whose index is its position in the list. For
                    // example, "a/b/clip.mp4" at position 0 becomes ("clip.mp4", 0). A null video
                    // list gives an empty dialog.
                    val list = data.video_path?.mapIndexed { index, s ->
                        // 如果路径中包含'/'，则截取最后一部分作为名称，否则使用整个字符串作为名称
                        if (s.contains("/")) {
                            ItemBean(
                                s.split("/").last(), // 使用最后一个'/'之后的部分作为名称
                                index
                            )
                        } else {
                            ItemBean(
                                s, // 直接使用原始字符串作为名称
                                index
                            )
                        }
                    } ?: emptyList<ItemBean>()

                    val instance = ItemSelectDialog.getInstance(this@GoodsOrderDetailActivity)
                    instance?.let {
                        it.show()
                    }
                    // The chosen index is read back from video_path, so the item order must match
                    // the path order.
                    instance?.setItems(list) { index, str ->
                        val intent = Intent(this, MyUrlPlayerActivity::class.java)
                        intent.putExtra("KEY", data.video_path!![index])
                        startActivity(intent)
                    }
                }
            }
        }

        // The dialog shows the order amount, and that amount is null if no details have loaded
        // yet.
        binding.payOrder?.singleClickListener {
            payDialog?.show()
            payDialog?.setPrice(bean?.amount?.toString())
        }
        payDialog?.setCallback {
            if (bean == null) {
                showShortMsg("未获取到支付信息！")
            } else {
                // A balance payment sends the order's oid as "doid" with type "SP", and its result
                // comes back as payBalanceSuccess. Any other channel builds a DDCreateOrderBean
                // from the details, with an empty sbmid, and passes it to getPayMsg.
                if (payDialog?.payByBalance() == true) {
                    val map = HashMap<String, String>()
                    map["doid"] = bean?.oid.orEmpty()
                    map["type"] = "SP"
                    vm?.payBalance(map)
                } else {
                    val createOrderBean = DDCreateOrderBean()
                    createOrderBean.amount = bean?.amount
                    createOrderBean.balance = bean?.balance
                    createOrderBean.doid = bean?.oid
                    createOrderBean.sbmid = ""
                    getPayMsg(createOrderBean)
                }
            }
        }

        // Shows loading until quickPayResult arrives. That branch hides the loading and dismisses
        // the dialog, and on true it calls paySuccess(null).
        payDialog?.setQuickPayCheckListener {
            this.showLoading2()
            vm?.getQuickPayResult(it)
        }

        binding.deleteOrder?.singleClickListener {
            val instance = CommonDialog.getInstance()
            instance.showInActivity(this)
            instance.title("确定删除订单吗？")
            instance.enterText("确定")
            instance.cancelText("取消")
            // Only button index 0 sends the delete. The result comes back as
            // deleteGoodsOrderStatus.
            instance.setOnClick {
                if (it == 0) {
                    val map = HashMap<String, String>()
                    map["soid"] = bean?.soid.orEmpty()
                    vm?.deleteGoodsOrder(map)
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // One emission can carry several non-null fields. Each of them is handled in the order
        // below, so a single update can run more than one branch.
        vm?.liveData?.observe(this, object : Observer<GoodsViewModel.Model> {
            override fun onChanged(it: GoodsViewModel.Model) {
                // 订单详情
                it.goodsOrderDetailBean?.let {
                    hideViewLoadSir { }
                    bean = it
                    // The order's balance is stored through setG_BALANCE, and it defaults to "0"
                    // when absent.
                    setG_BALANCE(this@GoodsOrderDetailActivity, bean?.balance ?: "0")
                    controller.setData(it)

                    // The flags are compared as strings. When both are "0", the whole bar is
                    // hidden. Otherwise each button is shown only when its flag is "1". For
                    // example, pay "1" with delete "0" shows the bar with only the pay button.
                    if (it.isShowDelete() == "0" && it.isShowPay() == "0") {
                        binding.bottomLayout?.gone()
                    } else {
                        binding.bottomLayout?.visible()
                        if (it.isShowPay() == "1") {
                            binding.payOrder?.visible()
                            if (fromClickPay) {
                                fromClickPay = false
                                // performClick runs the same handler as a tap, so the dialog opens
                                // with the amount that was just loaded.
                                binding.payOrder?.performClick()
                            }
                        } else {
                            binding.payOrder?.gone()
                        }
                        if (it.isShowDelete() == "1") {
                            binding.deleteOrder?.visible()
                        } else {
                            binding.deleteOrder?.gone()
                        }
                    }
                }

                it.payResultDataVo?.let {
                    hideLoading2(this@GoodsOrderDetailActivity)
                    // An exception thrown by pay becomes a short failure message rather than
                    // escaping the observer.
                    try {
                        payDialog?.pay(it)
                    } catch (e: Exception) {
                        showShortMsg("支付失败")
                    }
                }

                it.payBalanceSuccess?.let {
                    hideLoading2(this@GoodsOrderDetailActivity)
                    if (it) {
                        paySuccess(PaySuccess().apply { platform = "YE" })
                    }
                }
                // 删除订单
                it.deleteGoodsOrderStatus?.let { status ->
                    if (!status) return@let
                    showShortMsg("删除订单成功！")
                    ActivityUtils.finishActivity(this@GoodsOrderDetailActivity)
                }
                it.updateAddressStatus?.let { status ->
                    if (!status) return@let
                    showShortMsg("修改成功！")
                    // Reloads the details so the controller shows the new address or remark.
                    refreshData()
                }
                it.fastPayResultDataVo?.let {
                    hideLoading2(this@GoodsOrderDetailActivity)
                    payDialog?.fastPay(it)
                }
                it.quickPayResult?.let {
                    hideLoading2(this@GoodsOrderDetailActivity)
                    payDialog?.dismiss()
                    if (it) paySuccess(null)
                }
            }
        })
    }

    private fun getPayMsg(resultVo: DDCreateOrderBean) {
        try {
            val map = HashMap<String, String>()
            map["order_no"] = resultVo.doid.orEmpty()
            // Converts the amount the dialog was showing into hundredths. For example, "12.34"
            // becomes "1234.00", and a missing price becomes "0". The amount in resultVo is not
            // used here.
            map["amount"] =
                BigDecimal(this.payDialog?.getFormerPayPrice()?.toString() ?: "0").multiply(
                    BigDecimal.valueOf(100)
                ).toString()
            map["channel"] = this.payDialog?.getChannel().orEmpty()
            map["type"] = "SP"
            // A token number is added only for the "fast_pay" channel.
            if (map["channel"] == "fast_pay") {
                map["token_no"] = payDialog?.quickPayTokenNo().orEmpty()
            }
            // The dialog receives the order number, the type and the converted amount before the
            // request is sent. The reply then arrives as payResultDataVo or fastPayResultDataVo.
            payDialog?.setPaypalPayBean(PaypalPayBean(resultVo.doid.orEmpty(), "SP",
                map["amount"].orEmpty()))
            vm?.getPayMsg(map)
        } catch (e: Exception) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(event: PaySuccess?) {
        // Returns unless this activity is alive and the app's payPageSign is this screen's sign,
        // which is set in onResume. This means a PaySuccess posted while another screen set a
        // different sign is ignored here.
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        if (appInstance()?.payPageSign != "PAY_GOODS_ORDER_DETAIL") return
        showShortMsg("支付成功", this@GoodsOrderDetailActivity) {

        }
        refreshData()
        payDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Resetting the sign on every resume points it back at this screen after another pay page
        // ran. The details are also reloaded each time, including at first start.
        appInstance()?.payPageSign = "PAY_GOODS_ORDER_DETAIL"
        refreshData()
    }

    /**
     * Left empty because loading happens in onResume through refreshData.
     */
    override fun fetchData() {

    }

    private fun refreshData() {
        val map = HashMap<String, String>()
        map["id"] = oid
        vm?.getGoodsOrderDetail(map)
    }

    override fun needUseSoftInput(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectAddress(b: StoreAddressListBean.StoreAddressItemBean?) {
        if (!ActivityUtils.isActivityAlive(this)) return
        if (b == null) return
        val map = HashMap<String, String>()
        map["oid"] = oid
        // Act "1" updates the address, with the item's said as data. The remark uses act "2"
        // through the same call, and both report back through updateAddressStatus.
        map["act"] = "1"
        map["data"] = b.said.orEmpty()
        vm?.updateGoodsAddress(map)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMarketContentFun(b: UpdateUserMarketEntity?) {
        if (b == null) return
        val marketContent = b.marketContent
        // A null or empty remark is rejected with a message, and the edit button stays as it was.
        if (TextUtils.isEmpty(marketContent)) {
            showShortMsg("请输入要修改的备注")
        } else {
            // Hides the remark update button before sending. updateMarketBtnClick shows it again.
            controller.showUpdateMarketBtn = false
            controller.requestModelBuild()
            val seatMap = HashMap<String, String>()
            seatMap["oid"] = oid
            seatMap["act"] = "2"
            seatMap["data"] = marketContent.orEmpty()
            vm?.updateGoodsAddress(seatMap)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateMarketBtnClick(b: UpdateMarketBtnClickEntity) {
        // Shows the remark update button and rebuilds the models so the change appears.
        controller.showUpdateMarketBtn = true
        controller.requestModelBuild()
    }
}
