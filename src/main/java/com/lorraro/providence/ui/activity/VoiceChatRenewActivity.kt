/*
 * Renews a one-to-one voice chat purchase. Teacher details come from a serialized map extra and
 * are shown, and a tap asks the view model to create a renewal order. When the order arrives
 * through the shared liveData observer, it is stored, the balance is recorded and the pay dialog
 * opens with the order amount. The dialog then leads either to a balance payment or to an external
 * channel, and results return through the same observer. Success ends in paySuccess, which also
 * receives EventBus events but acts only while payPageSign holds this page's value.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityVoiceChatRenewBinding
import com.lorraro.providence.dialog.PayDialog
import com.lorraro.providence.entity.One2oneCreateRenewOrderBean
import com.lorraro.providence.entity.PaySuccess
import com.lorraro.providence.entity.PaypalPayBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.ext.setG_BALANCE
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.mvvm.vm.One2oneViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import java.util.HashMap

class VoiceChatRenewActivity : BaseVmActivity<One2oneViewModel>() {

    override fun createVm(): One2oneViewModel {
        return One2oneViewModel()
    }

    private lateinit var binding: ActivityVoiceChatRenewBinding

    override fun openEventBus(): Boolean {
        return true
    }

    /**
     * Set only by the observer once a renewal order is created; every later pay step reads its
     * drid and payType.
     */
    var o2oBean: One2oneCreateRenewOrderBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_voice_chat_renew
    }

    /**
     * Inflates the view binding and sets its root in place of the given layout id, so binding must
     * exist before initViews runs.
     */
    override fun setContentView(id: Int) {
        binding = ActivityVoiceChatRenewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
    var doid: String = ""
    override fun initViews() {
        (intent.getSerializableExtra("KEY") as? HashMap<String, String>)?.apply {
            val name = this["name"] ?: ""
            val photo = this["photo"] ?: ""
            val info = this["info"] ?: ""
            val price = this["price"] ?: ""
            // Kept in a field so the click listener sends the duration read at start.
            durationStr = this["duration"] ?: ""
            doid = this["doid"]?:""
            // Local copy captured by the click lambda.
            val doid = doid
            binding.header?.loadAvatar(photo.fullImageUrl())
            binding.name?.text = name
            binding.info?.text = "购买老师语音$info"
            binding.price?.text = price
            binding.renewEnter?.singleClickListener {
                val map = hashMapOf<String, String>()
                map["duration"] = durationStr ?: ""
                map["doid"] = doid
                vm?.createVoiceChatOrderRenewals(map)
            }

            // True selects balance payment, sending the order's drid as "doid"; false builds an
            // external channel request in getPayMsg.
            payDialog?.setCallback {
                if (it) {
                    val map = hashMapOf<String, String>()
                    map["doid"] = o2oBean?.drid.toString()
                    map["type"] = o2oBean?.payType.toString()
                    vm?.payBalance(map)
                } else {
                    getPayMsg()
                }
            }


            // The loading shown here is hidden by the observer when fastPayResultDataVo or
            // quickPayResult arrives.
            payDialog?.setQuickPayCheckListener {
                showLoading2()
                vm?.getQuickPayResult(it)
            }

        }
    }

    private fun getPayMsg() {
        try {
            val map = hashMapOf<String, String>()
            map["order_no"] = o2oBean?.drid.toString()
            // Converted to the smallest unit with BigDecimal, which keeps the scale, so "12.50"
            // becomes "1250.00"; a non-numeric price throws, and the catch skips the request
            // without a message.
            map["amount"] =
                payDialog?.getFormerPayPrice().toString().toBigDecimal()
                    .multiply(BigDecimal.valueOf(100)).toString()
            map["channel"] = payDialog?.getChannel() ?: ""
            map["type"] = o2oBean?.payType.toString()
            // Only the fast_pay channel carries the saved token number.
            if (map["channel"] == "fast_pay") {
                map["token_no"] = payDialog?.quickPayTokenNo() ?: ""
            }
            payDialog?.setPaypalPayBean(
                PaypalPayBean(o2oBean?.drid.toString(), o2oBean?.payType.toString(), map["amount"]?: ""))
            //下单
            vm?.getPayMsg(map)
        } catch (e: Exception) {

        }
    }

    /**
     * Lazy, so the dialog is built on first use, after the activity exists.
     */
    private val payDialog: PayDialog? by lazy {
        PayDialog.getInstance(this)
    }

    override fun initToolbar() {
        super.initToolbar()
        sTitle("确认购买")
    }

    override fun initObserver() {
        super.initObserver()
        // One liveData carries every result, and each non-null field is handled on its own, so a
        // single emission can run several branches.
        vm?.liveData?.observe(this) {
            if (null != it.one2oneCreateRenewOrderBean) {
                o2oBean = it.one2oneCreateRenewOrderBean
                // The balance is stored before the dialog opens and falls back to "0" when absent.
                setG_BALANCE(it.one2oneCreateRenewOrderBean!!.balance ?: "0")
                payDialog?.show()
                payDialog?.setPrice(it.one2oneCreateRenewOrderBean!!.amount)
            }

            if (it.payBalanceSuccess == true) {
                val paySuccess = PaySuccess()
                paySuccess.platform = "YE"
                paySuccess(paySuccess)
            }
            if (null != it.payResultDataVo) {
                try {
                    val java = it.payResultDataVo!!
                    payDialog?.pay(java)
                } catch (e: Exception) {
                    // Any exception from the dialog's pay call is reported only as a toast.
                    showShortMsg("支付失败")
                }
            }

            if (null != it.fastPayResultDataVo) {//获取快捷支付信息
                hideLoading2()
                val quickPayResultDataVo = it.fastPayResultDataVo!!
                payDialog?.fastPay(quickPayResultDataVo)
            }
            //快捷支付结果
            val result = it.quickPayResult
            if (null != result) {
                hideLoading2()
                payDialog?.dismiss()
                // A false result just dismisses the dialog without finishing.
                if (result) {
                    paySuccess(null)
                }
            }
        }
    }

    var durationStr: String = ""

    override fun onResume() {
        super.onResume()
        // Set on each resume so that only this page accepts pay results while it was the last to
        // claim the sign.
        appInstance()?.payPageSign = "PAY_VOICE_CHAT_RENEW"
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    override fun fetchData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(data: PaySuccess?) {
        // Drops events that arrive after the activity is no longer alive.
        if (!ActivityUtils.isActivityAlive(this)) return
        if (appInstance()?.payPageSign != "PAY_VOICE_CHAT_RENEW") return
        // The activity finishes only after the toast callback runs.
        showShortMsg("支付成功", this) {
            ActivityUtils.finishActivity(this, true)
        }
    }
}
