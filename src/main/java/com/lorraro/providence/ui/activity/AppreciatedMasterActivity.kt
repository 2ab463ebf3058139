/*
 * Shows the appreciation page for one master and lets the user pick an amount to pay. onCreateV
 * draws a default set of amount tags, onResume reads MASTER_ID from the intent and requests that
 * master's appreciation details, and the observer fills in avatar, name, balance and totals and
 * rebuilds the tags from the response. Tags and both buttons open ReplacementOrderActivity with
 * the master id; the other button and the tags also set customPrice, and each tag adds its amount
 * as Price. A view-level loading placeholder covers the content until the details arrive.
 */
package com.lorraro.providence.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.flexbox.FlexboxLayout
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityAppreciatedMasterBinding
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.ext.setG_BALANCE
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.mvvm.vm.MasterViewModel
import com.lorraro.providence.view.MyTextView
import java.util.HashMap

class AppreciatedMasterActivity : BaseVmActivity<MasterViewModel>() {
    /**
     * Set only in onResume. The bd button acts only when it is non-null; the other button and the
     * tags pass whatever value it holds.
     */
    private var masterId:String? = null
    override fun createVm(): MasterViewModel {
        return MasterViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_appreciated_master
    }

    private lateinit var binding:ActivityAppreciatedMasterBinding

    /**
     * The layout id is ignored and the binding root is used; binding is lateinit and only assigned
     * here.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityAppreciatedMasterBinding.inflate(layoutInflater)
        super.setContentView(binding.root)
    }

    override fun initViews() {
        // The observer calls hideViewLoadSir when the appreciation details arrive, removing this
        // placeholder.
        showViewLoadSir(binding.contentLayout)

    }

    override fun onCreateV(savedInstanceState: Bundle?) {
        sTitle("赞赏老师")

        binding.bd.singleClickListener {
            if(masterId != null){
                Intent().apply {
                    setClass(this@AppreciatedMasterActivity,ReplacementOrderActivity::class.java)
                    putExtra("MASTER_ID",masterId)
                    startActivity(this)
                }
            }
        }
        binding.other.singleClickListener {
            Intent().apply {
                setClass(this@AppreciatedMasterActivity,ReplacementOrderActivity::class.java)
                putExtra("MASTER_ID",masterId)
                putExtra("customPrice",true)
                startActivity(this)
            }
        }
        // Default amounts shown before any response arrives; the observer replaces these tags with
        // the response's own list.
        val list = arrayListOf<String>("60","100","200","500","1000","3000")
        if(binding.tagLayout.childCount>0){
            binding.tagLayout.removeAllViews()
        }
        list.forEach {
            createTag(binding.tagLayout,it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume, so the details are requested again each time the activity returns
        // to the foreground, for example after ReplacementOrderActivity closes.
        masterId = intent.getStringExtra("MASTER_ID")
        if(masterId !=  null){
            val hashMap = HashMap<String,String>()
            hashMap["muid"] = masterId!!
            vm?.getAppreciatesDetail(hashMap)
        }
    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this, Observer {masterModel ->
            masterModel.masterAppreciatedBean?.apply {
                hideViewLoadSir()
                binding.avatar.loadAvatar(this.photoURL?.fullImageUrl())
                binding.name.text = this.byName
                // A null balance is passed as an empty string.
                setG_BALANCE(this@AppreciatedMasterActivity,this.balance?:"")
                binding.left.text = "共${this.admireNum}人打赏"
                binding.right.text = "打赏金额${this.admireAmount}"
                // When the response has no reward list, the same six default amounts are used.
                val reward = this.reward ?: mutableListOf("60","100","200","500","1000","3000")
                // Clearing first makes the response's tags replace the current ones instead of
                // being added after them.
                if(binding.tagLayout.childCount>0){
                    binding.tagLayout.removeAllViews()
                }
                reward.forEach { it1 ->
                    createTag(binding.tagLayout,it1)
                }
            }

        })
    }

    private fun createTag(layout: FlexboxLayout, str: String) {
        val createColorfulView = MyTextView(this)
        layout.addView(createColorfulView)
        createColorfulView.textSize = 16f
        createColorfulView.setTextColor(ContextCompat.getColor(this,
            R.color.colorPrimary))
        createColorfulView.gravity = Gravity.CENTER
        createColorfulView.setBackgroundResource(R.drawable.zs_tag_bg)
        // The cast relies on addView having already run, which gives the view the FlexboxLayout's
        // own layout params.
        val lp = createColorfulView.layoutParams as FlexboxLayout.LayoutParams
        lp.height = getDp(46)
        // Worked example: on a 1080-pixel-wide screen where getDp(60) gives 180, each tag is (1080
        // - 180) / 3 = 300 pixels wide.
        lp.width = (getScreenWidth(this)-getDp(60))/3
        createColorfulView.layoutParams = lp
        createColorfulView?.singleClickListener {
            Intent().apply {
                setClass(this@AppreciatedMasterActivity,ReplacementOrderActivity::class.java)
                putExtra("MASTER_ID",masterId)
                putExtra("customPrice",true)
                // The amount is passed as the bare string, without the 元 suffix that the label
                // adds below.
                putExtra("Price",str)
                startActivity(this)
            }
        }
        createColorfulView.text = str+"元"
    }

    override fun fetchData() {

    }

    override fun openLoadSir(): Boolean {
        return false
    }
}
