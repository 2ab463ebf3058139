/*
 * Binds a bank card for quick pay: it first checks whether the user has passed real-name review,
 * then collects card details, requests an SMS code and confirms the binding through
 * QuickPayViewModel. enter validates the form and sends either the identity data or the card
 * request; the LiveData observer reacts to each result. A successful review calls enter again, and
 * a card-request result opens the code dialog. requestMap, applyId and isReSendSms are shared
 * between enter and the observer, so a resend reuses the same parameters and updates the id
 * without opening a second dialog.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.view.View
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityBandBankCardBinding
import com.lorraro.providence.dialog.QuickBindCardTypeSelectDialog
import com.lorraro.providence.dialog.QuickBindCardVerifyCodeDialog
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.QuickPayViewModel

class BandBankCardActivity : BaseVmActivity<QuickPayViewModel>() {

    private lateinit var binding: ActivityBandBankCardBinding
    //重新发送验证码
    private var isReSendSms = false
    //请求参数
    private var requestMap = mapOf<String, String>()
    //最近一次获取验证码对应的申请id
    private var applyId = ""

    override fun getLayoutId(): Int =
        R.layout.activity_band_bank_card

    /**
     * Inflates through view binding instead of the passed layout id and hands the root to the View
     * overload, so binding must be assigned here before any other member reads it.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityBandBankCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        binding.toolbarLayout.commonTitle.text = "我的银行卡"
    }

    /**
     * -1 means no type chosen, and enter stops on it; the dialog key 0 selects a savings card and
     * hides the credit fields, while any other key shows them.
     */
    private var cardType = -1
    override fun onCreateV(savedInstanceState: Bundle?) {
        val cardNumber = intent.getStringExtra("card") ?: ""
        binding.inputCardNumber?.setText(cardNumber)
        initListener()
    }

    private fun initListener() {
        binding.selectCardTypeLayout?.singleClickListener {
            val dialog = QuickBindCardTypeSelectDialog.getInstance(this@BandBankCardActivity)
            dialog.show()
            dialog.listener = { v, k ->
                cardType = k
                if (cardType == 0) {
                    binding.selectCardType.text = "储蓄卡"
                    binding.xycCreditCardLayout.gone()
                } else {
                    binding.selectCardType.text = "信用卡"
                    binding.xycCreditCardLayout.visible()
                }
            }
        }

        binding.next?.singleClickListener {
            enter()
        }
    }

    fun enter() {
        val card = binding.inputCardNumber?.text.toString()
        if (card.isEmpty()) {
            showShortMsg("请填写银行卡号")
            return
        }

        if (cardType == -1) {
            showShortMsg("请选择卡类型")
            return
        }

        val phone = binding.inputPhone?.text.toString()
        if (phone.isEmpty()) {
            showShortMsg("请填写银行预留手机号")
            return
        }

        val cvv = binding.ccv2.text.toString()

        val dateStr = binding.validityDate.text.toString()
        // The security code and expiry are only checked for type 1; a code of "12" fails the
        // length check, while type 0 still sends both, possibly empty.
        if (cardType == 1) {
            if (cvv.isEmpty() || cvv.length < 3) {
                showShortMsg("请填写正确的安全码后三位")
                return
            }

            if (dateStr.isEmpty()) {
                showShortMsg("请填写卡有效期")
                return
            }
        }

        val id = binding.idCardNumber.text.toString()

        val name = binding.name.text.toString()
        // The identity fields are only required while baseInfoLayout is visible, which means the
        // review check has not reported the user as audited.
        if (id.isEmpty() && binding.baseInfoLayout.visibility == View.VISIBLE) {
            showShortMsg("请填写您的身份证号码")
            return
        }

        if (name.isEmpty() && binding.baseInfoLayout.visibility == View.VISIBLE) {
            showShortMsg("请填写您的真实姓名")
            return
        }
        // While the identity section is visible, this call submits the identity data; the card
        // request is only sent on a later pass through enter.
        if (binding.baseInfoLayout.visibility == View.VISIBLE) {
            //尚未审核，先提交实名信息
            vm?.goAudit(mapOf("tel_no" to phone, "true_name" to name, "cert_id" to id))
        } else {
            // Stored in a field so that the resend action in the code dialog can repeat the same
            // request.
            requestMap = mapOf("is_vip" to cardType.toString(), "card_id" to card, "tel_no" to phone,
                "vip_code" to cvv, "expiration" to dateStr)
            vm?.createBindQuickCard(requestMap)
        }
    }

    override fun fetchData() {
        this.showLoading2()
        vm?.checkIsAudit()
    }

    override fun createVm(): QuickPayViewModel = QuickPayViewModel()

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this) {
            it.isAudit?.let { isAudit ->
                this.hideLoading2()
                if (isAudit) {
                    binding.baseInfoLayout.gone()
                }
            }
            // Hiding the layout before calling enter makes the second pass take the card-request
            // branch instead of submitting the identity data again.
            it.auditResult?.let { _ ->
                binding.baseInfoLayout.gone()
                enter()
            }
            //如果成功获取到验证码信息
            it.bindQuickCardResult?.let { bindCardResult ->
                applyId = bindCardResult.id ?: ""
                // During a resend, the open dialog stays as it is; only applyId is refreshed, so
                // the confirmation uses the newest id.
                if (!isReSendSms) {
                    //创建一个短信验证码弹窗
                    val dialog = QuickBindCardVerifyCodeDialog.getInstance(this, "", "")
                    dialog.show()
                    dialog.setOnDismissListener {
                        // Resetting the flag on dismiss lets the next card-request result open a
                        // new dialog.
                        isReSendSms = false
                    }
                    dialog.listener = { pwd ->
                        //绑卡
                        vm?.enterBindQuickCard(mapOf("apply_id" to applyId, "sms_code" to pwd))
                    }
                    //短信验证码模块-重新发送短信
                    dialog.setReSendSmsListener {
                        isReSendSms = true
                        vm?.createBindQuickCard(requestMap)
                    }
                }
            }
            //绑定成功
            it.bindCardResultEntity?.let { entity ->
                if (entity.status == "succeeded") {
                    // Only the status "succeeded" closes the screen; any other status leaves it
                    // open with no message.
                    showShortMsg("绑定成功")
                    finish()
                }
            }
        }
    }
}
