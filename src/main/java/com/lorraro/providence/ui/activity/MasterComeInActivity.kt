/*
 * Runs the first screen of a teacher application: it loads recruitment content, shows it, collects
 * the applicant's choices and hands them to the next screen. The view model's live data brings a
 * MasterComeInBean, and setData fills the banner, requirement list, FAQ list and agreement text,
 * and keeps the bean for next(). Each choice comes from an options picker that is built on first
 * tap and writes into a nullable field. The address picker first turns a bundled area JSON into
 * three parallel lists. next() checks the fields in a fixed order and moves on only when all are
 * set and the agreement is ticked.
 */
package com.lorraro.providence.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityMasterComeInBinding
import com.lorraro.providence.databinding.ItemMasterComeInConditiomBinding
import com.lorraro.providence.databinding.ItemMasterComeInQaBinding
import com.lorraro.providence.entity.CitysBean
import com.lorraro.providence.entity.MasterComeInBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startMasterComeInActivity2
import com.lorraro.providence.ext.startWebViewActivity
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.MineViewModel
import com.lorraro.providence.util.JavaAreaUtil

/**
 * 老师招募, step 1 of 4: the recruitment page (banner, requirements, FAQ, agreement from getMasterComeInData)
 * and the applicant's name, birthplace, 属相, full/part time and exclusive-partner choice; "下一步" passes
 * them on to step 2 (skills and introduction).
 */
class MasterComeInActivity : BaseVmActivity<MineViewModel>() {

    lateinit var binding: ActivityMasterComeInBinding

    /**
     * The layoutResID argument is ignored; the view comes from the generated binding, and this is
     * where binding is assigned.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityMasterComeInBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun createVm(): MineViewModel {
        return MineViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_master_come_in
    }

    override fun onCreateV(savedInstanceState: Bundle?) {

    }

    override fun needUseSoftInput() = true

    /**
     * Each chosen value stays null until its picker is confirmed, and next() treats null as not
     * yet chosen.
     */
    var addressStr: String? = null
    private var pvOptions: OptionsPickerView<String>? = null
    /**
     * Holds "1" for 是 and "0" for 否, as set in the picker callback in initViews.
     */
    var onlypartner: String? = null
    private var pvOnlypartnerOptions: OptionsPickerView<String>? = null
    var sxStr: String? = null
    private var pvSxOptions: OptionsPickerView<String>? = null
    /**
     * Holds "1" for 全职 and "2" for 兼职.
     */
    var fulltime: String? = null
    private var pvFulltimeOptions: OptionsPickerView<String>? = null
    private var masterComeInBean: MasterComeInBean? = null
    /**
     * Flipped by each tap on the agreement icon; next() refuses to continue while it is false.
     */
    private var protocolSelect: Boolean = false
    lateinit var inf: LayoutInflater

    override fun initViews() {
        sTitle("老师招募")
        inf = LayoutInflater.from(this)
        binding.address.singleClickListener { showAddressPicker() }
        binding.tvOnlypartner.singleClickListener {
            // The returned picker is stored so that later taps reuse it rather than build a new
            // one.
            pvOnlypartnerOptions = showChoice(pvOnlypartnerOptions, "是否独家合作", listOf("是", "否")) { i, text ->
                onlypartner = if (i == 0) "1" else "0"
                setChosen(binding.tvOnlypartner, text)
            }
        }
        binding.tvSx.singleClickListener {
            pvSxOptions = showChoice(pvSxOptions, "属相", ANIMALS) { _, text ->
                sxStr = text
                setChosen(binding.tvSx, text)
            }
        }
        binding.tvFulltime.singleClickListener {
            pvFulltimeOptions = showChoice(pvFulltimeOptions, "工作方式", listOf("全职", "兼职")) { i, text ->
                fulltime = if (i == 0) "1" else "2"
                setChosen(binding.tvFulltime, text)
            }
        }
        binding.protocolIconClick.setOnClickListener {
            protocolSelect = !protocolSelect
            binding.protocolIcon.isSelected = protocolSelect
        }
        binding.tvProtocol.singleClickListener {
            startWebViewActivity(this, masterComeInBean?.ClauseUrl?.Url)
        }
        binding.enter.singleClickListener { next() }
    }

    private fun setChosen(tv: com.lorraro.providence.view.MyTextView, text: String) {
        tv.text = text
        tv.setTextColor(Color.parseColor("#333333"))
    }

    /** A one-column picker, built on first use and reused. */
    private fun showChoice(
        old: OptionsPickerView<String>?, title: String, items: List<String>, block: (Int, String) -> Unit
    ): OptionsPickerView<String> {
        // The selected index maps back into the same list. For example, choosing row 1 of 全职/兼职
        // calls block(1, "兼职"), so fulltime becomes "2".
        val pv = old ?: OptionsPickerBuilder(this, OnOptionsSelectListener { o1, _, _, _ ->
            block(o1, items[o1])
        }).setSubmitText("确定").setCancelText("取消").setTitleText(title)
            .setContentTextSize(14).setOutSideCancelable(true).isDialog(false)
            .build<String>().apply { setPicker(items) }
        pv.show()
        return pv
    }

    private fun showAddressPicker() {
        // The area file is parsed only while the list is empty. initAreaBean appends to the option
        // lists, so running it twice on loaded data would duplicate every entry. A null parse
        // result falls back to an empty list, and the parse is tried again on the next tap.
        if (areaListData.isEmpty()) {
            val json = JavaAreaUtil.getJson("area.json", this)
            val type = object : TypeToken<ArrayList<CitysBean>>() {}.type
            areaListData = GsonUtils.fromJson(json, type) ?: ArrayList()
            initAreaBean()
        }
        if (pvOptions == null) {
            // Joins the three chosen levels with symbol, so picks A, B and C give "A、B、C". A level
            // with no entries adds an empty part, which gives for example "A、B、".
            pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { o1, o2, o3, _ ->
                addressStr = (if (options1Items.size > 0) options1Items[o1] else "") +
                        symbol + (if (options2Items.size > 0 && options2Items[o1].size > 0) options2Items[o1][o2] else "") +
                        symbol + (if (options3Items.size > 0 && options3Items[o1].size > 0 && options3Items[o1][o2].size > 0) options3Items[o1][o2][o3] else "")
                setChosen(binding.address, addressStr ?: "")
            }).setSubmitText("确定").setCancelText("取消").setTitleText("所在地")
                .setContentTextSize(14).setLabels("", "", "").setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0).setOutSideCancelable(true).isDialog(false)
                .build<String>()
            // The lists are aligned by index: options2Items[i] holds the cities of province i, and
            // options3Items[i][j] holds the areas of city j in that province.
            pvOptions?.setPicker(options1Items, options2Items, options3Items)
        }
        pvOptions?.show()
    }

    private fun next() {
        val bean = masterComeInBean
        // Without the recruitment bean there is no agreement data to pass on, so the fetch is
        // started again and the step stops here.
        if (bean == null) {
            showShortMsg("未获取到入驻信息")
            vm?.getMasterComeInData()
            return
        }
        val name = binding.nickName.text?.toString()?.trim().orEmpty()
        // Only the first missing field is reported. The order is name, address, 属相, work mode,
        // exclusivity and then the agreement.
        when {
            name.isEmpty() -> showShortMsg("请填写姓名")
            addressStr == null -> showShortMsg("请选择所在地")
            sxStr == null -> showShortMsg("请选择属相")
            fulltime == null -> showShortMsg("请选择工作方式")
            onlypartner == null -> showShortMsg("请选择是否独家合作")
            !protocolSelect -> showShortMsg("请阅读并同意${bean.ClauseUrl?.Name ?: "入驻协议"}")
            else -> {
                // Every value is non-null at this point, so orEmpty only satisfies the nullable
                // types. The keys are the names the next screen receives in this map.
                val map = hashMapOf(
                    "name" to name,
                    "address" to addressStr.orEmpty(),
                    "sx" to sxStr.orEmpty(),
                    "fulltime" to fulltime.orEmpty(),
                    "onlypartner" to onlypartner.orEmpty()
                )
                startMasterComeInActivity2(this, bean, map)
            }
        }
    }

    private fun setData(bean: MasterComeInBean) {
        masterComeInBean = bean
        val image = bean.Banner?.Image
        // The banner is hidden when there is no image. When it is shown, a tap opens its URL only
        // if that URL is non-empty.
        if (TextUtils.isEmpty(image)) binding.banner.gone() else {
            binding.banner.visible()
            binding.banner.loadNormal(image?.fullImageUrl())
            binding.banner.singleClickListener {
                if (!TextUtils.isEmpty(bean.Banner?.Url)) startWebViewActivity(this, bean.Banner?.Url)
            }
        }
        // Clearing the container first means that a repeated live-data emission rebuilds the list
        // rather than appending to it.
        binding.topConditionLl.removeAllViews()
        bean.Requirement?.forEach {
            val item = ItemMasterComeInConditiomBinding.inflate(inf, binding.topConditionLl, false)
            item.title.text = it.Title.orEmpty()
            item.description.text = it.Content.orEmpty()
            binding.topConditionLl.addView(item.root)
        }
        binding.qaLayout.removeAllViews()
        if (bean.Questions.isNullOrEmpty()) binding.faqTitle.gone() else binding.faqTitle.visible()
        bean.Questions?.forEachIndexed { index, q ->
            val item = ItemMasterComeInQaBinding.inflate(inf, binding.qaLayout, false)
            item.title.text = q.Title.orEmpty()
            item.content.text = q.Answer.orEmpty()
            item.content.gone()
            // One answer open at a time: a tap opens this one and closes the one open before.
            item.clickLayout.setOnClickListener {
                // For example, with answer 2 open, tapping 2 again sets -1 and closes everything,
                // and tapping 0 opens 0 and closes 2. The loop matches child position to question
                // index, which holds because qaLayout was cleared and filled only with these items
                // in order.
                selectQaIndex = if (selectQaIndex == index) -1 else index
                for (i in 0 until binding.qaLayout.childCount) {
                    val child = binding.qaLayout.getChildAt(i)
                    val open = i == selectQaIndex
                    child.findViewById<View>(R.id.content)?.visibility = if (open) View.VISIBLE else View.GONE
                    child.findViewById<View>(R.id.icon)?.rotation = if (open) 180f else 0f
                }
            }
            binding.qaLayout.addView(item.root)
        }
        val clause = bean.ClauseUrl?.Name
        if (!TextUtils.isEmpty(clause)) {
            // The prefix 我已阅读并同意 is seven characters long, so the offset passed here is 7.
            val content = "我已阅读并同意《$clause》"
            binding.tvProtocol.setProtocolContent(content, Color.parseColor("#F85F48"), content.indexOf("《"))
        }
    }

    companion object {
        /**
         * The twelve zodiac signs in their usual order. Only the chosen text is stored, not its
         * index.
         */
        private val ANIMALS = listOf("鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪")
    }

    var areaListData = ArrayList<CitysBean>()
    var options1Items: MutableList<String> = java.util.ArrayList()
    var options2Items: MutableList<MutableList<String>> = java.util.ArrayList()
    var options3Items: MutableList<MutableList<MutableList<String>>> =
        java.util.ArrayList()
    /**
     * Separator placed between province, city and area in addressStr.
     */
    var symbol = "、"
    /**
     * -1 means that no FAQ answer is open.
     */
    var selectQaIndex = -1

    //处理地区数据
    private fun initAreaBean() {
        // A null province, city or area list is treated as empty, and a null name becomes "". The
        // loop keeps all three lists the same length and aligned by index, as the picker requires.
        for (citysBean in areaListData) {
            options1Items.add(citysBean.name ?: "")
        }
        for (i in areaListData.indices) {
            val options2Item = ArrayList<String>()
            val options3Item = ArrayList<MutableList<String>>()
            val city = areaListData[i].city
            for (j in 0 until (city?.size ?: 0)) {
                options2Item.add(areaListData[i].city?.get(j)?.name ?: "")
                val options3Item2 = ArrayList<String>()
                val area = areaListData[i].city?.get(j)?.area ?: java.util.ArrayList()
                options3Item2.addAll(area)
                options3Item.add(options3Item2)
            }
            options2Items.add(options2Item)
            options3Items.add(options3Item)
        }

    }


    override fun initObserver() {
        super.initObserver()
        // Only emissions that carry a non-null masterComeInBean reach setData; all other emissions
        // are ignored here.
        vm?.liveData?.observe(this) { model ->
            model?.masterComeInBean?.let { setData(it) }
        }
    }

    /**
     * Starts the first load of recruitment content. next() calls the same fetch again if the
     * result has not arrived.
     */
    override fun fetchData() {
        vm?.getMasterComeInData()
    }

}
