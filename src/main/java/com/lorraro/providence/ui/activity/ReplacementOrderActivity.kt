/*
 * Shows a screen where the user pays for an order with a master, in one of two modes chosen by the
 * launching intent. In list mode the master's service list is loaded and the user picks an item.
 * In custom-price mode the list is hidden and the reward item is built locally, with either a
 * fixed price or one the user types. The enter button checks the choice, then opens the shared
 * PayDialog. The dialog's confirm callback creates the order, and the LiveData observer carries
 * the flow on to a balance payment, a third-party payment or a quick payment, then closes the
 * pages on success.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityReplacementOrderBinding
import com.lorraro.providence.dialog.ItemSelectDialog
import com.lorraro.providence.dialog.PayDialog
import com.lorraro.providence.entity.CreateOrderVo
import com.lorraro.providence.entity.ItemBean
import com.lorraro.providence.entity.MasterRewardData
import com.lorraro.providence.entity.MasterRewardData.ListBean
import com.lorraro.providence.entity.PaySuccess
import com.lorraro.providence.entity.PaypalPayBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.addZero
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.MasterViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap

class ReplacementOrderActivity : BaseVmActivity<MasterViewModel>() {
    /**
     * Created lazily on first use and then reused by every getPayDialog call, so the callbacks set
     * in onCreateV stay attached to the dialog that is later shown.
     */
    private val payDialogInstance by lazy { PayDialog.getInstance(this) }
    /**
     * Set from the intent in fetchData; it decides whether the product picker or the amount entry
     * is used.
     */
    private var customPrice = false
    var data: MasterRewardData? = null
    private var masterId: String? = null
    /**
     * The item being paid for: chosen from the dialog in list mode, or built in fetchData in
     * custom-price mode; enter refuses to go on while it is null.
     */
    var rewardBean: ListBean? = null
    private var contentText: String? = null
    /**
     * "0" means no fixed amount was passed, so the user must type one.
     */
    private var price = "0"

    lateinit var binding: ActivityReplacementOrderBinding
    override fun createVm(): MasterViewModel = MasterViewModel()
    override fun getLayoutId(): Int {
        return R.layout.activity_replacement_order
    }

    /**
     * Inflates the view binding and shows its root, ignoring the passed layout id.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityReplacementOrderBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        sTitle("补单")
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
        binding.product.singleClickListener {
            data?.let { data ->
                data.list?.let { list ->
                    val listBean = ArrayList<ItemBean>()
                    // Each ItemBean stores its list index i, so the position returned on selection
                    // reads the same entry back from data.list at 79.
                    for (i in 0 until list.size) {
                        val data = list[i]
                        val name = data?.DPName ?: ""
                        val price = "${data?.price}元"
                        listBean.add(ItemBean(name, i, price))
                    }
                    // An empty service list opens no dialog.
                    if (listBean.isEmpty()) return@singleClickListener
                    val item: ItemSelectDialog? = ItemSelectDialog.getInstance(this)
                    item?.show()
                    item?.setItems(listBean) { position, bean ->
                        item.setColorText(binding.product, bean)
                        rewardBean = this@ReplacementOrderActivity.data?.list?.get(position)
                    }
                }
            }
        }
        binding.enter.singleClickListener {
            if (rewardBean == null) {
                showShortMsg("请选择老师的服务项目")
                return@singleClickListener
            }
            // The custom amount is validated only when the entry field is shown. For example, ""
            // or "0" asks for an amount, "75" is rejected as under 80, "abc" makes toFloat throw
            // and asks again, and "120" passes and becomes the dialog price.
            rewardBean?.let { rewardListBean ->
                if (customPrice && binding.customPriceLayout.visibility == View.VISIBLE) {
                    rewardBean?.price = binding.customPrice.text.toString()
                    //续单金额自定义不低于80
                    if (rewardBean?.price == "0") {
                        showShortMsg("请输入自定义金额")
                        return@singleClickListener
                    } else if (rewardBean?.price.isNullOrEmpty()) {
                        showShortMsg("请输入自定义金额")
                        return@singleClickListener
                    } else {
                        try {
                            val price = rewardBean?.price?.toFloat()
                            if (price == null || price < 80) {
                                showShortMsg("自定义金额不可低于80元")
                                return@singleClickListener
                            }
                        } catch (e: Exception) {
                            showShortMsg("请输入自定义金额")
                            return@singleClickListener
                        }
                    }
                }
                // The price shown in the dialog is the item's price, which at 91 may have been
                // overwritten with the typed amount.
                getPayDialog()?.show()
                getPayDialog()?.setPrice(rewardListBean.price)
            }
        }

        // The dialog confirm creates an order only if an item was chosen.
        getPayDialog()?.setCallback {
            val rewardListBean = rewardBean
            if (rewardListBean != null) {
                createOrder(rewardListBean)
            }
        }

        // Shows a loading state that the observer clears when quickPayResult arrives.
        getPayDialog()?.setQuickPayCheckListener {
            showLoading2()
            vm?.getQuickPayResult(it)
        }
    }

    private fun createOrder(rewardListBean: ListBean) {
        val bodyMap = HashMap<String, String>()
        bodyMap["muid"] = rewardListBean.MUID ?: ""
        // The amount is read back from the dialog rather than from the item, so it is whatever
        // price the dialog holds at confirm time.
        bodyMap["amount"] = getPayDialog()?.let { it.getPrice().toString() } ?: ""
        bodyMap["dpid"] = rewardListBean.DPID ?: ""
        // The channel field is sent only when a pay channel constant is set.
        if (!TextUtils.isEmpty(MyConstants.PAY_CHANNEL)) {
            bodyMap["channel"] = MyConstants.PAY_CHANNEL.toString()
        }
        if (customPrice) {
            val content = binding.editText.text.toString().trim()
            // In custom-price mode a blank message is replaced by a default text before sending.
            bodyMap["content"] = content.ifEmpty {
                "大师说的很好，赞一个！"
            }
        }
        vm?.postAppreciatesCreateOrder(bodyMap)
    }

    override fun fetchData() {
        // Shows a loading state that the observer hides when masterRewardData arrives.
        showViewLoadSir(binding.contentLayout)
        masterId = intent.getStringExtra("MASTER_ID")
        customPrice = intent.getBooleanExtra("customPrice", false)
        if (customPrice) {
            sTitle("其他金额")
            price = intent.getStringExtra("Price") ?: "0"
            if (price == "0") {
                binding.customPriceLayout.visible()

                rewardBean?.price = "0"
                binding.customPrice.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // Strip a leading zero from the entered amount
                    override fun afterTextChanged(s: Editable?) {
                        val content = s.toString()
                        // Each removal edits the Editable inside afterTextChanged, which fires the
                        // watcher again, so "005" becomes "05" and then "5".
                        if (s.toString().isNotEmpty() && content.startsWith("0")) {
                            s?.replace(0, 1, "")
                        }
                    }

                })
                binding.customPrice.setOnClickListener {
                    // A tap moves the cursor to the end of the entered amount.
                    binding.customPrice.setSelection(binding.customPrice.length())
                }
            } else {
                binding.displayPrice.visible()
                binding.displayPrice.text = price.addZero()
                rewardBean?.price = price
            }
            binding.editText.visible()
            binding.product.gone()
            // The local item uses DPID "20" and the master id, and keeps the fixed price when one
            // was passed.
            rewardBean = ListBean()
            rewardBean?.DPID = "20"
            if (price != "0") rewardBean?.price = price
            rewardBean?.MUID = masterId
        } else {
            binding.product.visible()
        }
        // Master data is requested in both modes, because the avatar and name come from it.
        val map = HashMap<String, String>()
        map["muid"] = masterId ?: ""
        vm?.getReplacementOrderData(map)
    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this, Observer { model ->
            model.masterRewardData?.let {
                hideViewLoadSir()
                // In custom-price mode the list is not kept, so the picker has nothing to show.
                if (!customPrice) data = it
                binding.avatar.loadAvatar(it.photoURL?.fullImageUrl())
                binding.name.text = it.byName
            }
            model.createOrderVo?.let {
                try {
                    // The dialog's balance choice picks the path. Balance pays right away with the
                    // new order id; otherwise payment details are requested for the selected
                    // channel.
                    if (getPayDialog()?.payByBalance() == true) {
                        val map = HashMap<String, String>()
                        map["doid"] = it.DOID
                        map["sbmid"] = ""
                        vm?.payBalance(map)
                    } else {
                        getPayMsg(it)
                    }
                } catch (e: Exception) {
                    showShortMsg("支付失败")
                }
            }

            // A balance payment is reported with the "YE" platform marker.
            if (model.payBalanceSuccess == true) {
                val paySuccess = PaySuccess()
                paySuccess.platform = "YE"
                paySuccess(paySuccess)
            }

            model.payResultDataVo?.let {
                try {
                    getPayDialog()?.pay(it)
                } catch (e: Exception) {
                    showShortMsg("支付失败")
                }
            }

            model.fastPayResultDataVo?.let {
                hideLoading2()
                getPayDialog()?.fastPay(it)
            }

            // Quick pay closes the dialog either way and counts as success only when the result is
            // true.
            model.quickPayResult?.let {
                hideLoading2()
                getPayDialog()?.dismiss()
                if (it) {
                    paySuccess(null)
                }
            }
        })
    }

    /**
     * 获取支付信息
     */
    private fun getPayMsg(resultVo: CreateOrderVo) {
        try {
            val bodyMap = HashMap<String, String>()
            bodyMap["order_no"] = resultVo.DOID
            // The amount is sent in the smallest currency unit; for example "88.5" times 100 gives
            // "8850.0". Any exception here leaves the method without sending a request.
            bodyMap["amount"] =
                BigDecimal(getPayDialog()?.getFormerPayPrice().toString())
                    .multiply(BigDecimal.valueOf(100)).toString()
            bodyMap["channel"] = getPayDialog()?.getChannel() ?: ""
            bodyMap["type"] = "DD"
            // The fast_pay channel also sends the saved quick-pay token.
            if (bodyMap["channel"] == "fast_pay") {
                bodyMap["token_no"] = getPayDialog()?.quickPayTokenNo() ?: ""
            }
            // The dialog keeps the order id, type and scaled amount for a PayPal payment.
            getPayDialog()?.setPaypalPayBean(PaypalPayBean(resultVo.DOID ?: "", "DD", bodyMap["amount"] ?: ""))
            vm?.getPayMsg(bodyMap)
        } catch (e: Exception) {
        }
    }

    /**
     * Receives PaySuccess events on the main thread from EventBus (turned on by openEventBus) and
     * is also called directly by the observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(event: PaySuccess?) {
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        } else if (appInstance()?.payPageSign == "PAY_APPRECIATE") {
            ActivityUtils.finishActivity(this, true)
            try {
                ActivityUtils.finishActivity(AppreciatedMasterActivity::class.java, true)
            } catch (e: Exception) {
            }
        }
    }

    override fun openEventBus(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Marks this page as the active payment page so that paySuccess will act on later success
        // events.
        appInstance()?.payPageSign = "PAY_APPRECIATE"
    }

    private fun getPayDialog(): PayDialog? {
        return payDialogInstance
    }

    override fun needUseSoftInput(): Boolean {
        return true
    }

    override fun openLoadSir(): Boolean {
        return false
    }
}
