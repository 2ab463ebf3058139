/*
 * Form for applying to host a live broadcast, with a theme, a category from six fixed types, a
 * start time, a notice and a closing text. Choosing a category takes two steps: tapping a chip in
 * the FlexboxLayout panel sets tempTypeBean, and only the panel's confirm button copies it to
 * selectTypeBean and the field. The time comes from a TimePickerView that is built once. Commit
 * checks theme, category and time in that order, then sends everything to LiveViewModel.liveApply.
 * A true liveApplyForStatus shows a toast and returns to the main activity.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.view.TimePickerView
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.entity.LiveApplyForTypeBean
import com.lorraro.providence.ext.finish2MainActivity
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.mvvm.vm.LiveViewModel
import com.lorraro.providence.util.MyTimeUtils
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.flexbox.FlexboxLayout
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyEditText
import com.lorraro.providence.view.MyTextView

class LiveApplyForActivity : BaseVmActivity<LiveViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_live_apply_for
    }

    override fun createVm(): LiveViewModel {
        return LiveViewModel()
    }

    override fun onCreateV(savedInstanceState: Bundle?) {

    }

    /**
     * Set from the picker's solarCalendarString and sent as "startdate". While it is null or
     * empty, commit is refused.
     */
    var selectTimeStr: String? = null
    private var pvTime: TimePickerView? = null
    private var nsBean: MyTimeUtils.NSStringBean? = null
    val typeList by lazy {
        arrayListOf(
            LiveApplyForTypeBean("1", "婚恋情感"),
            LiveApplyForTypeBean("2", "事业财富"),
            LiveApplyForTypeBean("3", "婚姻家庭"),
            LiveApplyForTypeBean("4", "心理指导"),
            LiveApplyForTypeBean("5", "星座测试"),
            LiveApplyForTypeBean("6", "塔罗解惑")
        )
    }
    /**
     * tempTypeBean follows chip taps, and selectTypeBean changes only on enter_type. Closing the
     * panel with type_layout_close keeps the confirmed type, but the last tapped chip stays in
     * tempTypeBean and stays highlighted.
     */
    var tempTypeBean: LiveApplyForTypeBean? = null
    var selectTypeBean: LiveApplyForTypeBean? = null
    override fun initToolbar() {
        super.initToolbar()
        sTitle("直播申请")
    }

    override fun initViews() {
        val typeLayout = findViewById<View>(R.id.type_layout)
        val flex = findViewById<FlexboxLayout>(R.id.type_flex_box_layout)
        typeList.forEach { type ->
            val tv = MyTextView(this)
            tv.text = type.name
            tv.tag = type.id
            tv.setPadding(12.getDp(), 6.getDp(), 12.getDp(), 6.getDp())
            tv.setOnClickListener {
                tempTypeBean = type
                // Only the chip whose tag equals the tapped type's id is selected, and every other
                // chip is deselected. Tapping "婚姻家庭" (id "3") leaves just that chip highlighted.
                for (i in 0 until flex.childCount) (flex.getChildAt(i) as? MyTextView)?.isSelected = flex.getChildAt(i).tag == type.id
            }
            flex.addView(tv)
        }
        findViewById<View>(R.id.live_type).setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            typeLayout.visible()
        }
        findViewById<View>(R.id.type_layout_close).setOnClickListener { typeLayout.gone() }
        findViewById<View>(R.id.enter_type).setOnClickListener {
            if (tempTypeBean == null) {
                showShortMsg("请选择直播分类")
                return@setOnClickListener
            }
            selectTypeBean = tempTypeBean
            findViewById<MyTextView>(R.id.live_type).text = selectTypeBean?.name
            typeLayout.gone()
        }
        findViewById<View>(R.id.liveTime).setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            // The picker is built on the first tap and then reused, so it reopens on the last
            // chosen date. By the time its callback runs pvTime is already assigned, so forgetHour
            // reads from this picker.
            if (pvTime == null) {
                pvTime = TimePickerBuilder(this) { date, _ ->
                    val bean = MyTimeUtils.getTimeByDate(date, pvTime?.forgetHour())
                    nsBean = bean
                    selectTimeStr = bean.solarCalendarString
                    findViewById<MyTextView>(R.id.liveTime).text = selectTimeStr
                }.setTitleText("开播时间").build()
            }
            pvTime?.show()
        }
        findViewById<View>(R.id.commit).singleClickListener {
            val theme = findViewById<MyEditText>(R.id.live_title).text?.toString()?.trim() ?: ""
            // Only the first failing check shows its message: with no theme and no category, just
            // the theme prompt appears. In the map, catid is the confirmed type's id, and notice
            // and conclusions may be empty strings.
            when {
                theme.isEmpty() -> showShortMsg("请输入直播主题")
                selectTypeBean == null -> showShortMsg("请选择直播分类")
                selectTimeStr.isNullOrEmpty() -> showShortMsg("请选择开播时间")
                else -> getVm()?.liveApply(hashMapOf(
                    "theme" to theme,
                    "catid" to selectTypeBean?.id,
                    "startdate" to selectTimeStr,
                    "notice" to findViewById<MyEditText>(R.id.notice_et).text?.toString()?.trim(),
                    "conclusions" to findViewById<MyEditText>(R.id.finish_et).text?.toString()?.trim()
                ))
            }
        }
    }

    override fun needUseSoftInput(): Boolean {
        return true
    }

    override fun initObserver() {
        super.initObserver()
        getVm()?.liveData?.observe(this, Observer {
            // Only true acts here; false or null gives no message. Any exception from
            // finish2MainActivity is swallowed.
            if (it.liveApplyForStatus == true) {
                showShortMsg("直播申请已提交")
                try {
                    finish2MainActivity()
                } catch (e: Exception) {
                }
            }

        })
    }

    override fun fetchData() {

    }
}
