/*
 * Lists the user's bound quick-pay cards and opens the detail page for a tapped card. The list is
 * requested from the view model on every onResume rather than in fetchData. Returning from the
 * detail page after an unbind therefore reloads it. The observer replaces the adapter's contents
 * whenever live data carries a card list entity.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorraro.providence.R
import com.lorraro.providence.adapter.MyBankCardListAdapter
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.entity.QuickBoundCardEntity
import com.lorraro.providence.mvvm.vm.QuickPayViewModel

/*
 * 我的银行卡
 */
class MeBankCardListActivity : BaseVmActivity<QuickPayViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_me_bank_card_list
    }

    /**
     * Lazy, so that initViews and initListener share the one adapter instance.
     */
    private val adapter: MyBankCardListAdapter by lazy { MyBankCardListAdapter() }

    override fun onCreateV(savedInstanceState: Bundle?) {
        initListener()
    }

    override fun initViews() {
        findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = LinearLayoutManager(this@MeBankCardListActivity)
            adapter = this@MeBankCardListActivity.adapter
        }
    }

    override fun fetchData() {

    }

    override fun createVm(): QuickPayViewModel {
        return QuickPayViewModel()
    }

    private fun initListener() {
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Each item is cast to FastCardEntity, and a null token, bank name or card id
                // becomes an empty string. card_id is passed on as the cardNo argument of the
                // detail page.
                val tokenNo = (adapter.getItem(position) as QuickBoundCardEntity.FastCardEntity).token_no?:""
                val bankName = (adapter.getItem(position) as QuickBoundCardEntity.FastCardEntity).bank_name?:""
                val cardId = (adapter.getItem(position) as QuickBoundCardEntity.FastCardEntity).card_id?:""
                MeBankCardDetailsActivity.startBankCardDetailPage(tokenNo,bankName,cardId)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        vm?.getBoundQuickCardList(emptyMap())
    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this, Observer {
            it?.run {
                // Emissions whose boundCardListEntity is null leave the shown list unchanged.
                // toMutableList hands the adapter a new copy of fast_cards.
                it.boundCardListEntity?.run {
                    adapter.setNewInstance(fast_cards?.toMutableList())
                }
            }

        })
    }
}
