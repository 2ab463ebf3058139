/*
 * Shows reply-count options for the bid passed in the intent extra "KEY" and submits the chosen
 * one. initViews requests the options through MainViewModel.getTieRenew. initObserver receives
 * them, and fillFlexData inflates one tile per entry into the flexbox; selectItem then highlights
 * a tile and shows its count. The enter button posts the bid with the selected entry's credit. A
 * success flag then finishes the activity, and error code "40511" opens the top-up screen instead.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.flexbox.FlexboxLayout
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityAddQaReplyNumberBinding
import com.lorraro.providence.entity.AddQAReplyBean
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.dp
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.startTopUpActivity
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.mvvm.vm.MainViewModel
import com.lorraro.providence.view.MyLinearLayout
import com.lorraro.providence.view.MyTextView

class AddQAReplyNumberActivity : BaseVmActivity<MainViewModel>() {

    private lateinit var binding: ActivityAddQaReplyNumberBinding

    override fun getLayoutId() = R.layout.activity_add_qa_reply_number

    override fun onCreateV(savedInstanceState: Bundle?) {}

    /**
     * layoutResID is ignored and the view comes from the generated binding. Because binding is
     * only initialized here, any code that touches binding must run after this call.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityAddQaReplyNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun createVm(): MainViewModel {
       return MainViewModel()
    }

    override fun initToolbar() {
        super.initToolbar()
        sTitle("增加回复次数")
    }


    var bid = ""

    var bean: AddQAReplyBean? = null

    /**
     * This index serves both as the child index of the highlighted tile in flexBoxLayout and as
     * the index into bean.list, because tiles are added in list order.
     */
    var currentSelect = 0

    override fun initViews() {
        showViewLoadSir(binding.smartRefreshLayout)
        bid = intent.getStringExtra("KEY") ?: ""
        val map = HashMap<String,String>()
        map["bid"] = bid
        vm?.getTieRenew(map)

        binding.enter.singleClickListener{
            // currentSelect indexes the same list the tiles were built from, which may be empty.
            val bean1 = bean?.list?.getOrNull(currentSelect)
            val map = HashMap<String,String>()
            map["bid"] = bid
            // When no entry matches, credit is null, and toString() sends the text "null".
            map["credit"] = bean1?.credit.toString()
            vm?.postTieRenew(map)
        }
    }

    override fun fetchData() {}

    override fun initObserver() {
        super.initObserver()
       vm?.liveData?.observe(this){
           it.getTieRenewBean?.let {
               hideViewLoadSir()
               bean = it
               fillFlexData(bean?.list)
           }
           it.postTieRenewSuccess?.let {
               if(it){
                   showShortMsg("充值成功！", this){
                       ActivityUtils.finishActivity(this,true)
                   }
               }
           }
           it.errcode?.let { errCode->
               if(errCode == "40511"){
                    startTopUpActivity(this, 1, true)
               }
           }
       }
    }

    fun fillFlexData(list: ArrayList<AddQAReplyBean.DataBean>? = null) {

        // Three items per row
        val width = (getScreenWidth() - 60.dp - 1) / 3

        val height = 54.dp
        val inflater = LayoutInflater.from(this)
        // For example, a 1080 px screen at 3 px per dp gives (1080 - 180 - 1) / 3 = 299 px per
        // tile. The two 15 dp gaps account for 30 dp of the 60 dp subtracted.
        list?.forEachIndexed { index, dataBean ->
            val inflate = inflater.inflate(R.layout.qa_add_reply_item_bg, null)
            binding.flexBoxLayout.addView(inflate)
            val layoutParams = inflate.layoutParams as FlexboxLayout.LayoutParams
            layoutParams.width = width
            layoutParams.height = height
            // Columns 1 and 2 of each row get a left gap, and index > 2 gives every row after the
            // first a top gap. For example, index 4 is row 2, column 2, so it gets both.
            if (index % 3 != 0) {
                layoutParams.leftMargin = 15.dp
            }
            if (index > 2) {
                layoutParams.topMargin = 15.dp
            }
            inflate.layoutParams = layoutParams
            val tv1 = inflate.findViewById<MyTextView>(R.id.tv1)
            val tv2 = inflate.findViewById<MyTextView>(R.id.tv2)
            tv1.text = "${dataBean?.credit}太极铢"
            tv2.text = "${dataBean?.number}次"
            tv1.paint.isFakeBoldText = true
            inflate.setOnClickListener {
                selectItem(index)
            }
        }
        // selectItem first clears the tile at currentSelect, and that tile must exist. So
        // selection only runs when at least one tile was added.
        if (!list.isNullOrEmpty()) selectItem(0)
    }

    fun selectItem(index: Int) {
        // Clearing the old tile before marking the new one keeps one tile selected. Selecting the
        // current index clears it and then reselects it.
        updateItemState(currentSelect, false)
        updateItemState(index, true)
        currentSelect = index
        val bean1 = bean?.list?.get(currentSelect)
        binding.number.text = bean1?.number.toString()
    }

    fun updateItemState(index: Int, select: Boolean) {
        // The cast assumes every flexbox child is a MyLinearLayout inflated from
        // qa_add_reply_item_bg.
        val linearLayout = binding.flexBoxLayout.getChildAt(index) as MyLinearLayout
        linearLayout.isSelected = select
        for (index in 0 until linearLayout.childCount) {
            val child = linearLayout.getChildAt(index)
            child.isSelected = select
            if (child.id == R.id.tv1) {
                // Bold is inverted here: unselected tiles keep the bold credit text set in
                // fillFlexData, while the selected tile shows it unbolded.
                val isFakeBoldText = !select
                val textView = child as MyTextView
                textView.paint.isFakeBoldText = isFakeBoldText
            }
        }
    }

}
