/*
 * Lets an admin edit a goods order remark. The current text arrives in the "KEY" extra and is
 * placed in the input with the cursor at the end, and a character counter follows each edit.
 * Tapping enter sends oid, act "2" and the text through updateGoodsAddress. The observer shows a
 * success message and closes the screen only when updateAddressStatus is true.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityAdminOnlyGoodsOrderRemarksBinding
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.textChange
import com.lorraro.providence.mvvm.vm.GoodsViewModel
import java.util.HashMap

class AdminOnlyGoodsOrderRemarksActivity : BaseVmActivity<GoodsViewModel>() {

    private lateinit var binding: ActivityAdminOnlyGoodsOrderRemarksBinding

    private var oid: String = "" //商品订单ID

    override fun createVm(): GoodsViewModel {
        return GoodsViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_admin_only_goods_order_remarks
    }

    /**
     * The layout-id overload is replaced with view binding inflation, which assigns binding.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityAdminOnlyGoodsOrderRemarksBinding.inflate(layoutInflater)
        // Passing a View selects the other setContentView overload, so this call does not recurse.
        setContentView(binding.root)
    }

    override fun initViews() {
        sTitle("订单备注")
        oid = intent.getStringExtra("DOID") ?: ""
        binding.content.setText(intent.getStringExtra("KEY") ?: "")
        binding.content.setSelection(binding.content.length())
        // The counter reads, for example, "12/30" for 12 characters; this code only displays 30 as
        // a limit and does not enforce it.
        binding.limit.text = "${binding.content.length()}/30"
        binding.content.textChange {
            binding.limit.text = "${it.length}/30"
        }
        binding.enter.singleClickListener {
            // Null text becomes an empty string, so a cleared field sends an empty remark.
            val data = binding.content.text?.toString() ?: ""
            val map = HashMap<String, String>()
            map["oid"] = oid
            map["act"] = "2"
            map["data"] = data
            vm?.updateGoodsAddress(map)
        }
    }

    override fun fetchData() {
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this, Observer<GoodsViewModel.Model> {
            // Comparing with true treats null as not updated, so the screen stays open.
            if (it.updateAddressStatus == true) {
                showShortMsg("修改成功！")
                finish()
            }
        })
    }
}
