/*
 * Lets the user pick an appointment date and time from a grid of day cells and then submit it.
 * initViews reads the DOID, KEY and opid extras, asks MessageViewModel for the date list and wires
 * the buttons. initObserver stores the returned list in listData and calls createDate, which
 * builds one cell per day. Tapping a selectable day opens a picker of that day's times; picking
 * one updates createTime and makeTime and rebuilds the grid so the chosen day is highlighted. A
 * successful submit returns makeTime to the caller under KEY.
 */
package com.lorraro.providence.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.flexbox.FlexboxLayout
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivitySubscribeAskBinding
import com.lorraro.providence.entity.SubscribeAskBean
import com.lorraro.providence.ext.dp
import com.lorraro.providence.ext.getIS_MASTER
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.inVisible
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.MessageViewModel
import com.lorraro.providence.view.MyTextView

class SubscribeAskActivity : BaseVmActivity<MessageViewModel>() {

    private lateinit var binding: ActivitySubscribeAskBinding
    lateinit var inf: LayoutInflater

    /**
     * Index of the day that was last picked or matched from createTime. It is -1 until then, and
     * the picker callback rebuilds the grid only once it is set.
     */
    private var currentIndex = -1

    /**
     * 时分
     */
    private lateinit var pvSxOptions: OptionsPickerView<String>
    /**
     * The day whose cell was last tapped. The picker callback reads its date and time list.
     */
    var current: SubscribeAskBean? = null
    var currentTime = ""

    /**
     * Kept so that createDate can rebuild the whole grid after a pick without a new request.
     */
    private var listData: List<SubscribeAskBean>? = null

    var doid = ""
    /**
     * Stays null until a time is picked or a non-empty KEY extra presets it. The enter button
     * refuses to submit while it is null.
     */
    var makeTime: String? = null
    /**
     * Holds the date, a space, then the time. createDate parses it to decide which day to
     * highlight.
     */
    var createTime = ""
    var opid = ""


    override fun getLayoutId() = R.layout.activity_subscribe_ask

    override fun createVm() = MessageViewModel()

    /**
     * A call with a layout id inflates the view binding instead. setContentView(binding.root)
     * resolves to the View overload, so this method is not re-entered.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivitySubscribeAskBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        doid = intent.getStringExtra("DOID") ?: ""
        createTime = intent.getStringExtra("KEY") ?: ""
        opid = intent.getStringExtra("opid") ?: ""
        // A non-empty KEY means an existing appointment is being changed. It shows the current
        // time, reveals the cancel button and presets makeTime, so enter works without picking
        // again.
        if (!TextUtils.isEmpty(createTime)) {
            binding.showTime.text = "预约时间：$createTime"
            binding.cancelUpdate.visible()
            makeTime = createTime
        }
        inf = LayoutInflater.from(this)

        showViewLoadSir(binding.smartRefreshLayout)
        val map = mutableMapOf(
            "doid" to doid,
        )
        // The reply arrives through liveData in initObserver. The loading view shown just above is
        // hidden there.
        getVm()?.getAppointmentDateList(map)

        binding.enter.singleClickListener {
            if (makeTime == null) {
                showShortMsg("请选择预约时间")
                return@singleClickListener
            }
            setMasterOnline()
        }
        binding.cancelUpdate.singleClickListener {
            ActivityUtils.finishActivity(this@SubscribeAskActivity,true)
        }
    }

    override fun initObserver() {
        super.initObserver()
        // One emission can carry the date list, the submit status, or both. Each is checked on its
        // own.
        getVm()?.liveData?.observe(this) {
            val subscribeAskBeanList = it.subscribeAskBeanList
            if (subscribeAskBeanList != null) {
                listData = subscribeAskBeanList.list
                hideViewLoadSir()
                val nickName = subscribeAskBeanList.nickname
                if (nickName != null) {
                    // The title wording depends on whether an existing time came in through KEY.
                    if (!TextUtils.isEmpty(createTime)) {
                        binding.topTitle.text = "修改与${nickName}沟通时间"
                    } else {
                        binding.topTitle.text = "预约与${nickName}沟通时间"
                    }
                }
                createDate()
            }

            if (it.setMasterOnlineStatus == true){
                showShortMsg("预约成功！")
                val resultIntent = Intent()
                // The result uses the same KEY name the screen was opened with.
                resultIntent.putExtra("KEY", makeTime)
                setResult(RESULT_OK, resultIntent)
                ActivityUtils.finishActivity(this@SubscribeAskActivity,true)
            }
        }
    }

    /**
     * 提交所选的预约时间
     */
    private fun setMasterOnline() {
        if (getIS_MASTER(this)) {
            // The map is built only when makeTime is non-null, so no request is sent without it.
            val map = makeTime?.let { mutableMapOf("make_time" to it, "muid" to opid) }
            map?.let { getVm()?.setMasterOnline(it) }
        } else {
            showShortMsg("您不是大师")
        }
    }

    fun createDate() {
        listData?.let { list ->
            val screenWidth = getScreenWidth(this) - 30.dp
            val width = screenWidth / 7f
            // Clears the old cells, because createDate runs again after every pick.
            if (binding.flexBoxLayout.childCount > 0) {
                binding.flexBoxLayout.removeAllViews()
            }
            list.forEachIndexed { index, dateBean ->
                dateBean ?: return@forEachIndexed

                val inflate = inf.inflate(R.layout.item_subscribe_layout, null)
                binding.flexBoxLayout.addView(inflate)

                // Inflating with a null root leaves the view without params. The cast relies on
                // addView having given it the FlexboxLayout's default params.
                val layoutParams = inflate.layoutParams as FlexboxLayout.LayoutParams
                layoutParams.width = width.toInt()
                inflate.layoutParams = layoutParams

                val dateTop: MyTextView = inflate.findViewById(R.id.date_top)
                val dateBottom: MyTextView = inflate.findViewById(R.id.date_bottom)
                val point: View = inflate.findViewById(R.id.point)

                // Both the label and the dot start hidden, and each branch below reveals what it
                // needs.
                dateBottom.inVisible()
                point.inVisible()

                dateTop.text = "${dateBean.day}"

                // A current value of "1" marks today. When that day also has a schedule of "1",
                // the dot replaces the today label.
                if (dateBean.current == "1") {
                    dateBottom.visible()
                    dateBottom.setTextColor(ActivityCompat.getColor(this, R.color.colorPrimary))
                    dateTop.setTextColor(ActivityCompat.getColor(this, R.color.colorPrimary))
                    dateBottom.text = "今天"

                    if (dateBean.schedule == "1"){
                        point.visible()
                        dateBottom.inVisible()
                    } else {
                        dateBottom.visible()
                        point.inVisible()
                    }
                } else {
                    dateTop.setTextColor(ActivityCompat.getColor(this, R.color.black333))
                    if (dateBean.schedule == "1"){
                        point.visible()
                    } else if (dateBean.day == "01"){
                        dateBottom.setTextColor(ActivityCompat.getColor(this, R.color.black333))
                        dateBottom.visible()
                        dateBottom.text = "${dateBean.month}"
                    }
                }
                // This runs after the colours above, so status "0" and "-1" override them. Only
                // status "1" gets a click listener.
                when (dateBean.status) {
                    "0" -> {
                        dateTop.setTextColor(ActivityCompat.getColor(this, R.color.caaa))
                        dateBottom.setTextColor(ActivityCompat.getColor(this, R.color.caaa))
                    }
                    "-1" -> {
                        dateTop.setTextColor(ActivityCompat.getColor(this, R.color.cbbb))
                        dateBottom.setTextColor(ActivityCompat.getColor(this, R.color.cbbb))
                    }
                    "1" -> {
                        inflate.singleClickListener {
                            current = dateBean
                            // With an empty list the picker has no rows, and the callback falls
                            // back to an empty time.
                            val time = current?.time ?: arrayListOf()
                            currentIndex = index
                            pvSxOptions = OptionsPickerBuilder(
                                this,
                                OnOptionsSelectListener { options1, options2, option3, v ->
                                    currentTime = if (time.isNotEmpty()) time[options1] else ""
                                    // createTime is set before the grid is rebuilt, so the rebuilt
                                    // grid highlights this new choice.
                                    binding.showTime.text = "预约时间：${current?.date} $currentTime"
                                    createTime = "${current?.date} $currentTime"

                                    if (currentIndex != -1) {
                                        if (binding.flexBoxLayout.childCount > 0) {
                                            createDate()
                                        }
                                    }
                                    // makeTime is set last and uses the same date and time text as
                                    // createTime.
                                    makeTime = "${current?.date} $currentTime"
                                })
                                .setSubmitText("确定")
                                .setCancelText("取消")
                                .setTitleText("请选择预约时间")
                                .setBgColor(0x01000000)
                                .setContentTextSize(14)
                                .setLabels("", "", "")
                                .setCyclic(false, false, false)
                                .setSelectOptions(0, 0, 0)
                                .setOutSideCancelable(true)
                                .isDialog(false)
                                .build()
                            // Only the first picker column is filled, so options1 indexes straight
                            // into time.
                            pvSxOptions.setPicker(time, null, null)
                            pvSxOptions.show()
                        }
                    }
                }

//                已有预约时间（日期与时间以空格分隔）时高亮对应日期
                if (!TextUtils.isEmpty(createTime) && createTime.contains(" ")) {
                    // For a value like "D T", split[0] is compared with each day's date and
                    // split[1] becomes the label under the matching day. Any parts after the
                    // second are ignored.
                    val split = createTime.split(" ")
                    val dateStr = split[0]
                    currentTime = split[1]
                    // The matching cell gets the round background and the time label, replacing
                    // the dot or today label set earlier.
                    if (dateStr == dateBean.date) {
                        currentIndex = index
                        dateTop.setBackgroundResource(R.drawable.red_round_12)
                        dateBottom.visible()
                        point.inVisible()
                        dateBottom.setTextColor(ActivityCompat.getColor(this, R.color.colorPrimary))
                        dateTop.setTextColor(ActivityCompat.getColor(this, R.color.white))
                        dateBottom.text = currentTime
                    }
                }
            }
        }
    }

    override fun onCreateV(savedInstanceState: Bundle?) {

    }

    /**
     * The date list is requested from initViews, so nothing runs here.
     */
    override fun fetchData() {
    }

}
