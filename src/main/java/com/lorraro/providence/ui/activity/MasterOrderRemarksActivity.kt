/*
 * Collects a free-text order remark and up to three optional tags, then submits them through
 * OrderViewModel. initViews reads the order id and tag list from the launching intent and builds
 * one selectable cell per tag. It also hides the tags while the soft keyboard is open and wires
 * the submit button. Tag taps update tagHashMap and then re-sync every cell's selected state from
 * it. The screen closes once the view model's live data reports orderReportSuccess as true.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.core.view.forEachIndexed
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.flexbox.FlexboxLayout
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityMasterOrderRemarksBinding
import com.lorraro.providence.ext.dp
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.screenWidth
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.textChange
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.OrderViewModel
import com.lorraro.providence.view.MyTextView
import java.util.ArrayList
import java.util.HashMap

/**
 * 订单备注
 */
class MasterOrderRemarksActivity : BaseVmActivity<OrderViewModel>() {

    override fun createVm() = OrderViewModel()

    override fun onCreateV(savedInstanceState: Bundle?) {

    }

    /**
     * Order id from the "DOID" extra; it stays empty if the extra is absent and is still sent.
     */
    private var doid = ""

    override fun getLayoutId() = R.layout.activity_master_order_remarks

    override fun fetchData() {

    }

    private lateinit var binding: ActivityMasterOrderRemarksBinding

    /**
     * The passed resource id is ignored; the layout is inflated through view binding, and this is
     * where binding gets assigned.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityMasterOrderRemarksBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        sTitle("订单备注")

        doid = intent.getStringExtra("DOID") ?: ""

        //产生标签
        intent.getSerializableExtra("TAGS")?.let {
            val tagList: ArrayList<String> = it as ArrayList<String>
            if (tagList.size > 0) {
                // Three columns per row: at a density where 1.dp is 3px, a 1080px screen gives
                // (1080 - 180) / 3 - 3 = 297px per cell.
                val layoutWidth = (screenWidth - 60.dp) / 3 - 1.dp
                val layoutHeight = 35.dp
                tagList.forEachIndexed { index, tag ->
                    createTag(layoutWidth, layoutHeight, tag, index)
                }
            }
        }

        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height > 0) {
                binding.scrollView.gone()
                // The 20ms delay re-shows the scroll view after the keyboard change, with the tags
                // hidden. The alive check skips view updates if the activity has gone in the
                // meantime.
                binding.scrollView.postDelayed({
                    if (ActivityUtils.isActivityAlive(this@MasterOrderRemarksActivity)) {
                        binding.scrollView.visible()
                        binding.tempTag.gone()
                        binding.tabLayout.gone()
                    }
                }, 20)
            } else {
                // Keyboard closed, so the tag area is restored.
                binding.scrollView.visible()
                binding.tempTag.visible()
                binding.tabLayout.visible()
            }
        }

        //监听输入框，显示字数
        binding.editText.textChange {
            // Shows the length out of 300 and does not limit the input itself.
            binding.numTv.text = "${it.length}/300"
        }

        binding.enter.singleClickListener {
            val content = binding.editText.text?.toString() ?: ""
            // Whitespace-only text is rejected, but the untrimmed content is what gets sent.
            if (content.trim().isEmpty()) {
                showShortMsg("请填写订单备注")
                KeyboardUtils.showSoftInput(binding.editText)
                return@singleClickListener
            }
            val map = HashMap<String, String>()
            map["doid"] = doid
            map["content"] = content
            // With no tag selected, the "tags" key is omitted. Otherwise the values are joined
            // with commas and take drops the trailing one, so "A,B," becomes "A,B". The order
            // follows the map's iteration, not the order of taps.
            if (tagHashMap.size > 0) {
                var tagStr = ""
                tagHashMap.values.forEach {
                    tagStr += "$it,"
                }
                map["tags"] = tagStr.take(tagStr.length - 1)
            }
            vm?.postOrderReport(map)
        }
    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this) {
            it?.let { data ->
                if (data.orderReportSuccess == true) {
                    showShortMsg("备注成功")
                    // Finishes this screen once the remark is saved.
                    ActivityUtils.finishActivity(this, true)
                }
            }
        }
    }

    /**
     * Selected tags keyed by their position in the tag list, which is also the cell's child index
     * in tabLayout.
     */
    private val tagHashMap = HashMap<Int, String>()
    private fun createTag(
        width: Int,
        height: Int,
        tag: String,
        index: Int
    ) {
        val textView = MyTextView(this)
        binding.tabLayout.addView(textView)
        val layoutParams: FlexboxLayout.LayoutParams = textView.layoutParams as FlexboxLayout.LayoutParams
        layoutParams.width = width
        layoutParams.height = height
        textView.layoutParams = layoutParams
        textView.text = tag
        textView.gravity = Gravity.CENTER
        textView.setBackgroundResource(R.drawable.user_evaluate_selector_bg)
        textView.textSize = 13f
        textView.setTextColor(
            ContextCompat.getColorStateList(
                this,
                R.color.user_evaluate_tag_color
            )
        )
        // Tapping a selected tag deselects it. A fourth selection is refused and leaves the state
        // unchanged.
        textView.setOnClickListener {
            if (tagHashMap.containsKey(index)) {
                tagHashMap.remove(index)
            } else {
                if (tagHashMap.values.size == 3) {
                    showShortMsg("最多可选择3个标签")
                    return@setOnClickListener
                } else {
                    tagHashMap[index] = tag
                }
            }

            // Assumes each child's position equals its tag index, which holds only when tabLayout
            // contains just the cells added by createTag.
            binding.tabLayout.forEachIndexed { tempIndex, child ->
                child.isSelected = tagHashMap.containsKey(tempIndex)
            }
        }
    }
}
