package com.lorraro.providence.ui.activity

import android.os.Bundle
import com.lorraro.providence.R
import com.lorraro.providence.adapter.MyBankCardListAdapter
import com.lorraro.providence.adapter.QuickBandBankCardListAdapter
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.dialog.QuickBindCardTypeSelectDialog
import com.lorraro.providence.mvvm.vm.QuickPayViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 个人银行卡信息
 */
class MeBankCardActivity : BaseVmActivity<QuickPayViewModel>() {
    private val myBankCardListAdapter by lazy { MyBankCardListAdapter() }
    val quickBankListAdapter by lazy { QuickBandBankCardListAdapter() }
    override fun getLayoutId(): Int {
        return R.layout.activity_me_bank_card
    }

    override fun initViews() {
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
        initListener()
    }

    private fun initListener() {
        /**免密支付卡列表*/
        quickBankListAdapter.setOnItemClickListener { adapter, view, position ->
            //弹框
            val quickBindCardTypeSelectDialog = QuickBindCardTypeSelectDialog.getInstance(this, quickBankListAdapter.getItem(position))
            quickBindCardTypeSelectDialog.show()
            quickBindCardTypeSelectDialog.listener = { telephoneNumber, cardType ->
                getVm()?.apply {
                    createOneKeyBindBankCard(
                        mapOf(
                            "tel_no" to telephoneNumber,
                            "dc_type" to (if (cardType == 0) "D" else "C"),
                            "bank_code" to quickBankListAdapter.getItem(position).code.orEmpty()
                        )
                    )
                }
            }
        }

        /**我的银行卡列表*/
        myBankCardListAdapter.setOnItemClickListener { _, _, position ->
            EventBus.getDefault().post(myBankCardListAdapter.getItem(position))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        //获取免密卡列表
        getVm()?.apply {
            //获取免密支付列表
            getBoundQuickCardList(emptyMap())
        }
    }

    override fun createVm() = QuickPayViewModel()

    override fun initObserver() {
        super.initObserver()
    }

    override fun fetchData() {
    }

}
