/*
 * Carries the step-1 map and the recruitment bean forward. The bean supplies the tag choices, and
 * the map is copied in and then extended. Each tag view toggles its own entry in selectTags and
 * restyles itself. next() checks tags, introduction and strong points in that order and reports
 * the first one missing; when none is missing, it starts step 3 with a new map. Both text fields
 * drive live character counters against MAX_LENGTH.
 */
package com.lorraro.providence.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityMasterComeIn2Binding
import com.lorraro.providence.entity.MasterComeInBean
import com.lorraro.providence.ext.dp
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startMasterComeInActivity3
import com.lorraro.providence.ext.textChange
import com.lorraro.providence.mvvm.vm.MineViewModel
import com.lorraro.providence.view.MyTextView

/**
 * 老师招募, step 2 of 4: the applicant picks skill tags (the recruitment's SkillTag list) and writes an
 * introduction and strong points; PARAMS from step 1 go on to step 3 with these added.
 */
class MasterComeIn2Activity : BaseVmActivity<MineViewModel>() {

    lateinit var binding: ActivityMasterComeIn2Binding
    private var bean: MasterComeInBean? = null
    /**
     * Holds the step-1 fields. An absent or wrongly typed extra leaves it empty.
     */
    private val params = HashMap<String, String>()
    /**
     * Insertion order is kept, so the joined skill string follows the order the tags were tapped,
     * and a tag can be held only once.
     */
    private val selectTags = LinkedHashSet<String>()

    override fun createVm(): MineViewModel = MineViewModel()

    override fun getLayoutId(): Int = R.layout.activity_master_come_in_2

    override fun setContentView(layoutResID: Int) {
        binding = ActivityMasterComeIn2Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun needUseSoftInput() = true

    override fun initViews() {
        sTitle("老师招募")
        bean = intent.getParcelableExtra("BEAN")
        @Suppress("UNCHECKED_CAST")
        (intent.getSerializableExtra("PARAMS") as? HashMap<String, String>)?.let { params.putAll(it) }
        // Shows for example "0/500" until the listeners below replace the count as the text
        // changes.
        binding.numTv.text = "0/$MAX_LENGTH"
        binding.numTv2.text = "0/$MAX_LENGTH"
        binding.introduceOneself.textChange { binding.numTv.text = "${it.length}/$MAX_LENGTH" }
        binding.strongPoint.textChange { binding.numTv2.text = "${it.length}/$MAX_LENGTH" }
        // Clears any views already in the tag area before adding one view per SkillTag. A null
        // bean or list leaves the area empty.
        binding.tabLayout.removeAllViews()
        bean?.SkillTag?.forEach { tag -> binding.tabLayout.addView(createTag(tag)) }
        binding.enter.singleClickListener { next() }
    }

    private fun createTag(tag: String): MyTextView {
        val tv = MyTextView(this)
        tv.text = tag
        tv.textSize = 13f
        tv.gravity = Gravity.CENTER
        tv.setPadding(12.dp, 5.dp, 12.dp, 5.dp)
        tv.setBackgroundResource(R.drawable.round_white_4)
        val lp = com.google.android.flexbox.FlexboxLayout.LayoutParams(
            com.google.android.flexbox.FlexboxLayout.LayoutParams.WRAP_CONTENT,
            com.google.android.flexbox.FlexboxLayout.LayoutParams.WRAP_CONTENT
        )
        lp.setMargins(0, 0, 10.dp, 10.dp)
        tv.layoutParams = lp
        // Every tag starts unselected, which matches the empty selectTags.
        styleTag(tv, false)
        tv.setOnClickListener {
            // The set decides the toggle, not the view: tapping a tag already in selectTags
            // removes it and draws it unselected.
            val selected = !selectTags.contains(tag)
            if (selected) selectTags.add(tag) else selectTags.remove(tag)
            styleTag(tv, selected)
        }
        return tv
    }

    private fun styleTag(tv: MyTextView, selected: Boolean) {
        tv.isSelected = selected
        // The selected state is set on the view, and the text colour is switched here directly.
        tv.setTextColor(if (selected) Color.parseColor("#F85F48") else Color.parseColor("#333333"))
    }

    private fun next() {
        // Input that is only spaces trims to empty and fails the check below.
        val introduce = binding.introduceOneself.text?.toString()?.trim().orEmpty()
        val strongPoint = binding.strongPoint.text?.toString()?.trim().orEmpty()
        // The checks run in this order, and only the first missing field is reported.
        when {
            selectTags.isEmpty() -> showShortMsg("请选择擅长标签")
            introduce.isEmpty() -> showShortMsg("请填写自我介绍")
            strongPoint.isEmpty() -> showShortMsg("请填写擅长领域")
            else -> {
                // Builds a copy, so params keeps only the step-1 values.
                val map = HashMap(params)
                // For example, tags tapped as A and then B give skill = "A,B".
                map["skill"] = selectTags.joinToString(",")
                map["introduce"] = introduce
                map["strongpoint"] = strongPoint
                startMasterComeInActivity3(this, bean, map)
            }
        }
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    override fun fetchData() {
    }

    companion object {
        private const val MAX_LENGTH = 500
    }
}
