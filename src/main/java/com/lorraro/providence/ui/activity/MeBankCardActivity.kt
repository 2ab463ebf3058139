/*
 * Lists the user's bound bank cards and the cards offered for quick binding, in two RecyclerViews
 * filled from QuickPayViewModel.liveData. onResume requests the bound-card list each time the
 * screen is shown, and the observer splits the result: fast_cards go to the user's list and count
 * text, auto_cards to the quick-bind list. Tapping a quick-bind card opens a dialog whose result
 * sends a one-key bind request, and any non-null bind result re-requests the card list. Tapping
 * one of the user's cards posts it on EventBus and closes the screen.
 */
package com.lorraro.providence.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
        findViewById<RecyclerView>(R.id.bankRecyclerView).apply {
            layoutManager = LinearLayoutManager(this@MeBankCardActivity)
            adapter = quickBankListAdapter
        }
        findViewById<RecyclerView>(R.id.cardListRv).apply {
            layoutManager = LinearLayoutManager(this@MeBankCardActivity)
            adapter = myBankCardListAdapter
        }
        /**添加银行卡: 带上已输入的卡号*/
        val addCard = View.OnClickListener {
            // Both add buttons open BandBankCardActivity with whatever is typed in inputCardNumber
            // as the card extra, which may be empty.
            startActivity(Intent(this, BandBankCardActivity::class.java)
                .putExtra("card", findViewById<EditText>(R.id.inputCardNumber).text.toString()))
        }
        findViewById<View>(R.id.addBankCard1).setOnClickListener(addCard)
        findViewById<View>(R.id.addBankCard2).setOnClickListener(addCard)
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
            // The request uses the tapped card's code (empty if null), with cardType 0 sent as D
            // and any other value as C.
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

    /**
     * Requested on every resume rather than once, so both lists are reloaded when the user comes
     * back, e.g. from BandBankCardActivity.
     */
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
        vm?.liveData?.observe(this) {
            it.boundCardListEntity?.run {
                myBankCardListAdapter.setNewInstance(fast_cards?.toMutableList())
                // The count falls back to 0 when fast_cards is null.
                findViewById<TextView>(R.id.cardCount).text = "已绑定${fast_cards?.size ?: 0}张银行卡"
                quickBankListAdapter.setNewInstance(auto_cards?.toMutableList())
            }
            //一键绑卡已提交: 刷新卡列表
            it.oneKeyBindResult?.let { getVm()?.getBoundQuickCardList(emptyMap()) }
        }
    }

    /**
     * Nothing is loaded here; onResume does the loading.
     */
    override fun fetchData() {
    }

}
