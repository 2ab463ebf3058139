/*
 * Shows one bound bank card and lets the user unbind it. The token passed in by
 * startBankCardDetailPage is read from the intent and sent with the unbind request when the enter
 * button is tapped. A success flag on the view model's live data closes the page. The loading
 * indicator shown on tap is hidden by the next live data emission of any kind, whether or not it
 * carries that flag.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.mvvm.vm.QuickPayViewModel

/*
 * 我的银行卡详情
 */
class MeBankCardDetailsActivity : BaseVmActivity<QuickPayViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_bank_card_detail
    }

    /**
     * Empty until initViews runs, and stays empty if the intent carries no tokenNo extra.
     */
    private var tokenNo: String = ""

    override fun onCreateV(savedInstanceState: Bundle?) {
        initListener()
    }

    override fun initViews() {
        tokenNo = intent.getStringExtra("tokenNo").orEmpty()
    }

    override fun fetchData() {
        vm?.getBoundQuickCardList(emptyMap())
    }

    override fun createVm(): QuickPayViewModel {
        return QuickPayViewModel()
    }

    private fun initListener() {
        findViewById<View>(R.id.enter).singleClickListener {
            this.showLoading2()
            vm?.unBindBankCard(mapOf("token_no" to tokenNo))
        }
    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this, Observer {
            this.hideLoading2()
            // Compared with true so that a null flag counts as not unbound and the page stays
            // open.
            if (it.unBindCardSuccess == true) {
                this.showShortMsg("解绑成功")
                finish()
            }
        })
    }

    companion object {
        fun startBankCardDetailPage(tokenNo: String, cardName: String, cardNo: String) {
            var bundle = Bundle()
            bundle.putString("tokenNo", tokenNo)
            bundle.putString("cardName", cardName)
            bundle.putString("cardNo", cardNo)
            ActivityUtils.startActivity(bundle, MeBankCardDetailsActivity::class.java)
        }
    }
}
