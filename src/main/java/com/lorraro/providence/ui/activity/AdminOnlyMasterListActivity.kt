/*
 * Shows a searchable, pageable list of masters. When one is tapped, it posts that master's id,
 * avatar, name, score and title on EventBus and closes. The sort buttons, level popup, search box
 * and right-hand filter drawer only change fields. Every list request is then built from those
 * fields by load(), which refresh() restarts at page 1 and load-more advances. The drawer keeps
 * two copies of its chip choices: pending ones edited by taps, and applied ones copied over by the
 * confirm button. Closing the drawer resets the pending copy to the applied one. MasterViewModel's
 * liveData answers each request, and its list is handed to the Epoxy controller.
 */
package com.lorraro.providence.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.flexbox.FlexboxLayout
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.AdminOnlyActivityMasterListBinding
import com.lorraro.providence.entity.AdminOnlyRMasterBean
import com.lorraro.providence.entity.CitysBean
import com.lorraro.providence.entity.SelectProjectBean
import com.lorraro.providence.epoxy.controller.AdminOnlyMasterListController
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.needAudit
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.inVisible
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.textChange
import com.lorraro.providence.mvvm.vm.MasterViewModel
import com.lorraro.providence.util.JavaAreaUtil
import com.lorraro.providence.view.MyTextView
import org.greenrobot.eventbus.EventBus

class AdminOnlyMasterListActivity: BaseVmActivity<MasterViewModel>() {

    /**
     * Search text sent as keyword; it starts from the KEYWORD extra, then follows the search box,
     * and an empty value leaves keyword out of the request.
     */
    private var keyword : String? = null

    lateinit var binding: AdminOnlyActivityMasterListBinding
    lateinit var inf: LayoutInflater
    lateinit var addressOptions: OptionsPickerView<String>
    lateinit var options1Items: MutableList<String>
    lateinit var options2Items: MutableList<MutableList<String>>
    /**
     * LoadSir wrapper registered around the refresh layout in fetchData; it stays null until then.
     */
    override var load: LoadService<Any>? = null
    /**
     * The level popup and its layout are built on the first level tap and reused afterwards.
     */
    var popupWindow: PopupWindow? = null
    var levelPopLayout: LinearLayout? = null
    /**
     * Chosen level; null means no level, which load() sends as rank 0.
     */
    var levelBean: SelectProjectBean? = null
    /**
     * Placeholder shown in the drawer address label when no city is picked.
     */
    val SELECT_CITY_STR = "选择地区"
    val ALL_CITY_STR = "所有地区"
    /**
     * Latest text of the search box, updated on every change.
     */
    var currentInputContent = ""
    /**
     * Provinces parsed from area.json on the first picker tap, with the 全国 entry put at index 0 by
     * initAreaBean.
     */
    var areaListData = ArrayList<CitysBean>()
    private var selectCityStr = ""  //确认筛选后生效的城市

    /**
     * Taken from the MASTER_DPID extra and sent as dpid on every request; when it is empty, the
     * price sort button is hidden.
     */
    private var dpid = ""
    /**
     * Page last requested: refresh() sets it to 0 so load() asks for page 1, load-more adds one,
     * and a failed answer takes one back.
     */
    var currentPage = 1
    /**
     * Levels offered in the popup; each dpId, 1 to 5, is the rank value sent for that level.
     */
    var levelList = mutableListOf<SelectProjectBean>(
            SelectProjectBean("中级", "1"), SelectProjectBean("高级", "2"),
            SelectProjectBean("资深", "3"), SelectProjectBean("专家", "4"), SelectProjectBean("御用", "5")
    )
    private var priceStatus = 0    //0:默认，1:升序，2:降序
    /**
     * Sort code sent on every request: 1 by default, -5 when priceStatus is 1 and 5 when it is 2.
     */
    private var sort = "1"
    /**
     * 0 for the normal list and 3 while the new button is on; it is sent as isnew, and in mode 3
     * load() blanks the sx, divine and divination filters.
     */
    private var newMaster = "0"

    val masterListController by lazy {
        AdminOnlyMasterListController()
    }

    /**
     * Chip width and height in pixels, computed once for createFiltrateTv.
     */
    private val dp80 by lazy { SizeUtils.dp2px(80f) }
    private val dp28 by lazy { SizeUtils.dp2px(28f) }

    override fun createVm(): MasterViewModel =  MasterViewModel()

    override fun getLayoutId(): Int {
        return R.layout.admin_only_activity_master_list
    }

    /**
     * Ignores the given layout id and sets the binding root instead, so binding exists before the
     * other hooks use it; setContentView(View) is a different overload, so this does not call
     * itself.
     */
    override fun setContentView(layoutResID: Int) {
        binding = AdminOnlyActivityMasterListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    //重置默认和最新按钮状态
    private fun resetStatus() {
        binding.defaultBtn.isSelected = false
        binding.newBtn.isSelected = false
    }

    override fun initViews() {
        keyword = intent.getStringExtra("KEYWORD")?:""
        inf = LayoutInflater.from(this)

        binding.topLayout?.gone()
        // In audit mode the filter button turns invisible but keeps its space, and the drawer is
        // locked closed so it cannot be swiped open either.
        if (needAudit(this)){
            binding.filtrate?.inVisible()
            binding.drawLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }

        binding.filtrate.setOnClickListener { binding.drawLayout.openDrawer(Gravity.RIGHT) }
        binding.defaultBtn.setOnClickListener {
            // Tapping default while it is already selected does nothing, so no extra request is
            // made; otherwise it clears price order, new mode and level, but keeps drawer filters
            // and search text.
            if (binding.defaultBtn.isSelected) {
                return@setOnClickListener
            }
            this.showLoading2()
            sort = "1"
            binding.defaultBtn.isSelected = true
            priceStatus = 0
            binding.priceIcon.setImageResource(R.mipmap.ds_jg_mr)
            binding.newBtn.isSelected = false
            newMaster = "0"
            binding.priceBtn.visibility
            levelBean = null
            setLevelText()
            refresh()
        }
        // Toggles the "new" mode. Turning it on sets isnew to "3" and drops every applied and
        // pending filter. Turning it off selects default sorting. Either way the price order resets.
        binding.newBtn.setOnClickListener {
            this.showLoading2()
            // flag is the state before this tap; the button is flipped only after newMaster has
            // been chosen from it.
            val flag: Boolean = it.isSelected
            newMaster = if (!flag) {
                binding.defaultBtn.isSelected = false
                "3"
            } else "0"

            sort = "1"
            priceStatus = 0
            binding.priceIcon.setImageResource(R.mipmap.ds_jg_mr)
            if (newMaster.equals("0")) {
                binding.defaultBtn.isSelected = true
            }

            it.isSelected = !flag
            if (newMaster.equals("3")) {
                reallSxSelectStr = ""
                reallyZbSelectMap.clear()
                reallyMlSelectMap.clear()
                // selectCityStr is not cleared here, so the filter label keeps its highlighted
                // look while an applied city remains.
                if (selectCityStr == "" || selectCityStr == SELECT_CITY_STR) {
                    binding.filtrateTv.setTextColor(((ContextCompat.getColor(this, R.color.black333))))
                    binding.filtrateIcon.setImageResource(R.mipmap.ds_sx)
                }
                clearFiltrate()
            }
            refresh()
        }
        binding.priceBtnLayout.setOnClickListener {
            this.showLoading2()
            // The first tap from the default state gives priceStatus 1 with sort -5; later taps
            // swap between 1 and 2, so only the default button brings it back to 0. Example: 0,
            // then 1, then 2, then 1 again.
            when (priceStatus) {
                0 -> {
                    sort = "-5"
                    priceStatus = 1
                    binding.priceIcon.setImageResource(R.mipmap.ds_jg_sx)
                }
                1 -> {
                    sort = "5"
                    priceStatus = 2
                    binding.priceIcon.setImageResource(R.mipmap.ds_jg_jx)
                }
                2 -> {
                    sort = "-5"
                    priceStatus = 1
                    binding.priceIcon.setImageResource(R.mipmap.ds_jg_sx)
                }
            }
            // Price sorting clears the default button highlight but leaves new mode as it is.
            binding.defaultBtn.isSelected = false

            refresh()
        }

        //选择等级
        binding.levelBtnLayout.setOnClickListener {
            if (levelPopLayout == null) {
                levelPopLayout = LinearLayout(this)
                levelPopLayout?.orientation = LinearLayout.VERTICAL
                popupWindow = PopupWindow(levelPopLayout, ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true)
            }
            // Rows are rebuilt on every tap, so changes to levelList show up the next time the
            // popup opens.
            levelPopLayout?.removeAllViews()
            // 第一项为"不限"，其余为各等级
            for (i in 0..levelList.size) {
                val bean = if (i == 0) null else levelList[i - 1]
                val textView = TextView(this)
                textView.text = bean?.name ?: "不限"
                textView.setPadding(28, 16, 0, 16)
                textView.setOnClickListener {
                    // Picking 不限 stores null, which setLevelText shows as the plain label and
                    // load() sends as rank 0.
                    levelBean = bean
                    setLevelText()
                    popupWindow?.dismiss()
                    this.showLoading2()
                    refresh()
                }
                levelPopLayout?.addView(textView)
            }
            popupWindow?.showAsDropDown(binding.levelBtn)
        }
        //点击地区选择
        binding.selectAddressLayout?.singleClickListener {
            // The picker only writes the chosen city into the drawer label; nothing is filtered
            // until confirm copies that label into selectCityStr. Example: picking the first
            // province, 全国, shows 所有地区, which confirm treats as no city.
            addressOptions = OptionsPickerBuilder(this) { options1, options2, _, _ ->
                val tx = options1Items[options1]
                if (!TextUtils.isEmpty(tx)) {
                    binding.selectAddressTv?.text = options2Items[options1][options2]
                }
            }.build()

            // area.json is parsed and initAreaBean inserts "全国" into areaListData, so both must
            // run only once. These checks stop them from running again on later taps.
            if (!::options1Items.isInitialized || !::options2Items.isInitialized) {
                areaListData = GsonUtils.fromJson(JavaAreaUtil.getJson("area.json", this), AdminOnlyMasterListActivityCitysTypeToken().type)
                initAreaBean()
            }

            // options1Items and options2Items are index-aligned, so options2Items[options1] is the
            // city list of the chosen province.
            addressOptions.setPicker(options1Items, options2Items)
            addressOptions.show()
        }
        // Shows the placeholder again; the applied city changes only on confirm.
        binding.selectAddressAll?.singleClickListener { resetAddressInfo() }

        binding.smartRefreshLayout.setOnLoadMoreListener { load() }
        binding.smartRefreshLayout.setOnRefreshListener { refresh() }
    }

    private fun resetAddressInfo() {
        binding.selectAddressTv?.text = SELECT_CITY_STR
    }

    /**
     * Puts the chosen level name on the level button and highlights it, or shows 等级 unselected
     * when no level is chosen.
     */
    fun setLevelText() {
        if (levelBean == null) {
            binding.levelBtn.text = "等级"
            binding.levelBtn.isSelected = false
        } else {
            binding.levelBtn.text = "${levelBean?.name}"
            binding.levelBtn.isSelected = true
        }
    }

    /**
     * Fills both picker lists from areaListData in the same order, so index i of each list belongs
     * to province i. Cities named 其他 or with no name are skipped, so a province whose cities are
     * all skipped gets an empty second-level list.
     */
    fun initAreaBean() {
        if (!::options1Items.isInitialized) {
            options1Items = ArrayList<String>()
        }
        if (!::options2Items.isInitialized) {
            options2Items = ArrayList<MutableList<String>>()
        }
        // Inserting at 0 shifts every province by one, which is why this must run only once per
        // fill of the lists.
        areaListData.add(0, CitysBean().apply {
            name = "全国"
            city = arrayListOf(CitysBean.CityBean().apply { name = ALL_CITY_STR })
        })
        //添加一级列表
        for (i in areaListData.indices) {
            // A null province name becomes an empty string, and the picker callback then leaves
            // the label unchanged for that province.
            options1Items.add(areaListData[i].name ?: "")
        }
        //添加二级
        for (i in areaListData.indices) {
            val cityList = ArrayList<String>()
            for (j in 0 until (areaListData[i].city?.size ?: 0)) {
                val cityName = areaListData[i].city?.get(j)?.name ?: ""
                if (cityName == "其他" || cityName == "") {
                } else {
                    cityList.add(cityName)
                    val areas = ArrayList<String>()
                    val areaName = areaListData[i].city?.get(j)?.area ?: listOf()
                    areas.addAll(areaName)
                }
            }
            options2Items.add(cityList)
        }
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
        binding.myback?.singleClickListener { ActivityUtils.finishActivity(this@AdminOnlyMasterListActivity, true) }

        // Search with an empty box is consumed but sends nothing; otherwise the typed text becomes
        // the keyword and the list restarts at page 1.
        binding.searchEt.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    if (currentInputContent == "") {
                    } else {
                        keyword = currentInputContent
                        refresh()
                    }
                    true
                }
                else -> false
            }
        }

        // keyword follows every change, so later page loads already use the typed text; clearing
        // the box reloads page 1 without a keyword.
        binding.searchEt?.textChange { currentInputContent = it; keyword = currentInputContent; if (it == "") {
            refresh()
        } }
        // Cancel sends the current text as the keyword and reloads.
        binding.cancel?.singleClickListener { keyword =  currentInputContent; refresh() }

        // 选择大师
        binding.recyclerView.setControllerAndBuildModels(masterListController)
        // The tapped item is copied into an AdminOnlyRMasterBean, with photoURL passed through
        // fullImageUrl, then posted on the default EventBus before the screen finishes.
        masterListController.setOnItemClickListener {
            val bean = AdminOnlyRMasterBean()
            bean.mid = it?.uid
            bean.avatar = it?.photoURL?.fullImageUrl()
            bean.name = it?.byName
            bean.score = it?.mScore
            bean.title = it?.title
            EventBus.getDefault().post(bean)
            ActivityUtils.finishActivity(this@AdminOnlyMasterListActivity, true)
         }
        masterListController.setRefreshLayout(binding.smartRefreshLayout)

        // Default sorting starts selected, matching sort 1 and newMaster 0.
        binding.defaultBtn.isSelected = true

        val sxName = arrayOf("鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪")
        // Chips are added only to empty layouts, so a second call does not duplicate them; each
        // chip's tag is its child index, which the click handler and the selection maps rely on.
        if (binding.sxLayout.childCount == 0) {
            for (i in 0 until sxName.size) {
                createFiltrateTv(sxName[i], i, binding.sxLayout)
            }
        }

        val mlName = arrayOf("八字", "紫微斗数", "占星")
        if (binding.mlLayout.childCount == 0) {
            for (i in 0 until mlName.size) {
                createFiltrateTv(mlName[i], i, binding.mlLayout)
            }
        }

        val defaultSelectZb = intent.getStringExtra("ZB") ?: ""
        val zbName = arrayOf(
                "奇门遁甲", "金口诀", "梅花易数", "六爻", "塔罗", "四柱", "房屋环境",
                "紫微斗数", "占星", "六壬", "大六壬", "起名", "择日", "解梦", "七政四余",
                "铁板神数", "心理咨询")
        if (binding.zbLayout.childCount == 0) {
            for (i in 0 until zbName.size) {
                createFiltrateTv(zbName[i], i, binding.zbLayout)
            }
        }
        // A ZB extra preselects the chip with the same text, then confirms 300 ms later through
        // the confirm button, whose listener is set further down in this method and so is in place
        // when the delayed click runs. Zb chips are searched first: 紫微斗数 and 占星 exist in both
        // lists, so those names end up as divination filters, not divine.
        if (!TextUtils.isEmpty(defaultSelectZb)) {
            var have = false
            binding.zbLayout?.let {
                repeat(it.childCount) { i ->
                    val tv = (it.getChildAt(i) as MyTextView)
                    if (defaultSelectZb == tv.text?.toString()) {
                        have = true
                        selectFiltrate()
                        tv.performClick()
                        binding.enter?.postDelayed({
                            binding.enter.performClick()
                            this.hideLoading2()
                        }, 300)
                    }
                }
            }

            // The ml row is searched only when no zb chip matched.
            if (!have) {
                binding.mlLayout?.let {
                    repeat(it.childCount) { i ->
                        val tv = (it.getChildAt(i) as MyTextView)
                        if (defaultSelectZb == tv.text?.toString()) {
                            have = true
                            selectFiltrate()
                            tv.performClick()
                            binding.enter?.postDelayed({
                                binding.enter.performClick()
                                this.hideLoading2()
                            }, 300)
                        }
                    }
                }
            }
        }
        // Copies the pending drawer choices into the applied ones read by load(), turns the
        // address label into selectCityStr, then closes the drawer and reloads page 1.
        binding.enter.singleClickListener {
            this.showLoading2()
            reallSxSelectStr = sxSelectStr
            reallyMlSelectMap.clear()
            reallyMlSelectMap.putAll(mlSelectMap)
            reallyZbSelectMap.clear()
            reallyZbSelectMap.putAll(zbSelectMap)
            val address = binding.selectAddressTv?.text?.toString() ?: ""
            // Placeholder, 所有地区 and empty text all mean no city filter.
            if (address == SELECT_CITY_STR || address == ALL_CITY_STR || address == "") {

                selectCityStr = ""
            } else {
                selectCityStr = address
            }
            binding.drawLayout.closeDrawer(Gravity.RIGHT)
            refresh()
        }
        // Reset only clears the pending chips and address label; applied filters stay until
        // confirm, and closing the drawer without confirming brings them back.
        binding.reset.singleClickListener {
            resetAddressInfo()
            clearFiltrate()
        }
        binding.drawLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) { }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // Offsets outside 0..1 are ignored; at full open the content shrinks to 1 - 1/14,
                // about 93% of its size.
                if (slideOffset < 0 || slideOffset > 1) {
                    return
                }
                binding.rootView.scaleX = 1 - slideOffset / 14
                binding.rootView.scaleY = 1 - slideOffset / 14
            }

            override fun onDrawerOpened(drawerView: View) { }

            // However the drawer closes (confirm, back or swipe), pending choices are replaced by
            // the applied ones and every chip is repainted from them, so unconfirmed taps are
            // dropped.
            override fun onDrawerClosed(drawerView: View) {
                sxSelectStr = ""
                mlSelectMap.clear()
                zbSelectMap.clear()
                sxSelectStr = reallSxSelectStr
                mlSelectMap.putAll(reallyMlSelectMap)
                zbSelectMap.putAll(reallyZbSelectMap)
                // ml and zb chips are matched by map key, which equals the child index; sx chips
                // below are matched by text.
                repeat(binding.mlLayout.childCount) {
                    val tv = (binding.mlLayout.getChildAt(it) as MyTextView)
                    if (reallyMlSelectMap.containsKey(it)) {
                        refreshFiltrateSelectStatus(tv, true)
                    } else {
                        refreshFiltrateSelectStatus(tv, false)
                    }
                }
                repeat(binding.zbLayout.childCount) {
                    val tv = (binding.zbLayout.getChildAt(it) as MyTextView)
                    if (reallyZbSelectMap.containsKey(it)) {
                        refreshFiltrateSelectStatus(tv, true)
                    } else {
                        refreshFiltrateSelectStatus(tv, false)
                    }
                }

                binding.sxLayout?.let {
                    repeat(it.childCount) { i ->
                        val tv = (it.getChildAt(i) as MyTextView)
                        if (tv.text.toString() == reallSxSelectStr) {
                            refreshFiltrateSelectStatus(tv, true)
                        } else {
                            refreshFiltrateSelectStatus(tv, false)
                        }
                    }
                }

                // With no applied city the label falls back to the placeholder, except that a
                // shown 所有地区 is kept.
                if (selectCityStr == "") {
                    if (binding.selectAddressTv?.text != ALL_CITY_STR) {
                        binding.selectAddressTv?.text = SELECT_CITY_STR
                    }
                } else {
                    binding.selectAddressTv?.text = selectCityStr
                }

                val address = binding.selectAddressTv?.text?.toString() ?: ""
                // The label counts as a city filter only if it is a real city name, not empty, 其他
                // or a placeholder.
                val addressFlag = address != "" && address != "其他" && address != SELECT_CITY_STR && address != ALL_CITY_STR

                // The filter button is highlighted while any applied chip or city is set.
                if (reallSxSelectStr != "" || reallyMlSelectMap.isNotEmpty() || reallyZbSelectMap.isNotEmpty() || addressFlag) {
                    binding.filtrateTv.setTextColor((ContextCompat.getColor(this@AdminOnlyMasterListActivity, R.color.colorPrimary)))
                    binding.filtrateIcon.setImageResource(R.mipmap.ds_sx2)
                } else {
                    binding.filtrateTv.setTextColor((ContextCompat.getColor(this@AdminOnlyMasterListActivity, R.color.black333)))
                    binding.filtrateIcon.setImageResource(R.mipmap.ds_sx)
                }
            }
        })
    }

    /**
     * Unselects every chip and empties only the pending choices; the applied ones are left for the
     * caller to change.
     */
    private fun clearFiltrate() {
        repeat(binding.sxLayout.childCount) {
            refreshFiltrateSelectStatus(binding.sxLayout.getChildAt(it) as MyTextView, false)
        }
        repeat(binding.mlLayout.childCount) {
            refreshFiltrateSelectStatus(binding.mlLayout.getChildAt(it) as MyTextView, false)
        }
        repeat(binding.zbLayout.childCount) {
            refreshFiltrateSelectStatus(binding.zbLayout.getChildAt(it) as MyTextView, false)
        }
        sxSelectStr = ""
        zbSelectMap.clear()
        mlSelectMap.clear()
    }

    /**
     * Only styles the filter button as active; no filter state changes.
     */
    private fun selectFiltrate() {
        binding.filtrateTv.setTextColor((ContextCompat.getColor(this, R.color.colorPrimary)))
        binding.filtrateIcon.setImageResource(R.mipmap.ds_sx2)
    }

    /**
     * Pending choices edited by chip taps, keyed by chip index; ml and zb allow several, and sx
     * holds one name or is empty.
     */
    private val mlSelectMap = HashMap<Int, String>()
    private val zbSelectMap = HashMap<Int, String>()
    private var sxSelectStr = ""

    /**
     * Applied choices, copied from the pending ones on confirm and read by load().
     */
    private val reallyMlSelectMap = HashMap<Int, String>()
    private val reallyZbSelectMap = HashMap<Int, String>()
    private var reallSxSelectStr = ""

    private fun refreshFiltrateSelectStatus(tv: MyTextView, select: Boolean) {
        if (select) {
            tv.setBackgroundResource(R.drawable.filtrate_yes)
            tv.setTextColor((Color.WHITE))
        } else {
            tv.setBackgroundResource(R.drawable.filtrate_no)
            tv.setTextColor((ContextCompat.getColor(this, R.color.black333)))
        }
    }

    /**
     * Builds one 80x28 dp chip tagged with its index and appends it to layout. A tap on an sx chip
     * selects only that chip, and tapping it again keeps it selected. A tap on an ml or zb chip
     * toggles its index in that row's map, then repaints the row from the map keys.
     */
    private fun createFiltrateTv(text: String, index: Int, layout: FlexboxLayout) {
        MyTextView(this).apply {
            this.text = text
            layout.addView(this)
            textSize = 13f
            layoutParams = FlexboxLayout.LayoutParams(dp80, dp28)
           setBackgroundResource(R.drawable.filtrate_no)
            setTextColor((ContextCompat.getColor(this@AdminOnlyMasterListActivity, R.color.black333)))
            gravity = Gravity.CENTER
            tag = index
        }.setOnClickListener { _tv ->
            val tag = _tv.tag as Int
            if (layout == binding.sxLayout) {
                repeat(binding.sxLayout.childCount) {
                    refreshFiltrateSelectStatus(binding.sxLayout.getChildAt(it) as MyTextView, false)
                }
                val tv = (binding.sxLayout.getChildAt(tag) as MyTextView)
                refreshFiltrateSelectStatus(tv, true)
                sxSelectStr = tv.text.toString()
            } else if (layout == binding.mlLayout) {
                val name = (binding.mlLayout.getChildAt(tag) as MyTextView).text.toString()
                if (mlSelectMap.containsKey(tag)) {
                    mlSelectMap.remove(tag)
                } else {
                    mlSelectMap.put(tag, name)
                }
                repeat(binding.mlLayout.childCount) {
                    refreshFiltrateSelectStatus(binding.mlLayout.getChildAt(it) as MyTextView, false)
                }
                mlSelectMap.keys.forEach { key ->
                    refreshFiltrateSelectStatus(binding.mlLayout.getChildAt(key) as MyTextView, true)
                }
            } else if (layout == binding.zbLayout) {
                val name = (binding.zbLayout.getChildAt(tag) as MyTextView).text.toString()
                if (zbSelectMap.containsKey(tag)) {
                    zbSelectMap.remove(tag)
                } else {
                    zbSelectMap.put(tag, name)
                }

                repeat(binding.zbLayout.childCount) {
                    refreshFiltrateSelectStatus(binding.zbLayout.getChildAt(it) as MyTextView, false)
                }
                zbSelectMap.keys.forEach { key ->
                    refreshFiltrateSelectStatus(binding.zbLayout.getChildAt(key) as MyTextView, true)
                }
            }
        }
    }

    /**
     * Reads the dpid and title extras, registers LoadSir on the refresh layout, and asks for the
     * first page.
     */
    override fun fetchData() {
        dpid = intent.getStringExtra("MASTER_DPID")?:""
        sTitle(intent.getStringExtra("MASTER_DPNAME")?:"大师列表")

        if (dpid.isEmpty()) {
            binding.priceBtnLayout.gone()
        }

        val sir = LoadSir.getDefault()
        load = sir.register(binding.smartRefreshLayout)

        refresh()
    }

    // 加载大师列表
    private fun load() {
        // Example: refresh() leaves currentPage at 0, so this sends p=1; each load-more then sends
        // 2, 3 and so on.
        currentPage += 1
        val map = HashMap<String, String>()
        map["dpid"] = dpid
        map["p"] = "$currentPage"
        // sort is a non-null String, so it is sent on every request.
        if(sort != null) map["sort"] = "$sort"
        // In new mode sx, divine and divination are sent as empty strings whatever the applied
        // chips are.
        if(newMaster.equals("3")){
            map["sx"] = ""
        }else if (reallSxSelectStr != "") {
          map["sx"] = reallSxSelectStr
        }
        if(newMaster.equals("3")){
            map["divine"] = ""
        }else if (!reallyMlSelectMap.isEmpty()) {
            // Values are joined with a leading | that substring(1) removes; for example, 八字 and 占星
            // give |八字|占星 and then 八字|占星. The map is not empty here, so the string has at least
            // one character, and the order follows HashMap iteration rather than tap order.
            var divines: String = ""
            reallyMlSelectMap.values.forEach {
                divines += "|$it"
            }
            divines = divines.substring(1,divines.length)
            map["divine"] = divines
        }
        if(newMaster.equals("3")){
            map["divination"] = ""
        }else if (!reallyZbSelectMap.isEmpty()) {
            var zhanbus:String = ""
            reallyZbSelectMap.values.forEach {
                zhanbus += "|$it"
            }
            zhanbus = zhanbus.substring(1,zhanbus.length)
            map["divination"] = zhanbus
        }
        // levelBean.dpId, 1 to 5, becomes rank; no level, or a null dpId, sends 0.
        if (levelBean != null) {
            map["rank"] = levelBean?.dpId?:"0"
        } else {
            map["rank"] = "0"
        }
        // City is sent only when confirm applied a real city name.
        if (!TextUtils.isEmpty(selectCityStr))
            map["city"] = selectCityStr
        map["isnew"] = newMaster

        if (!TextUtils.isEmpty(keyword)){
            map["keyword"] = keyword?:""
        }

        // When vm is null, nothing is requested and no answer arrives.
        vm?.getMasterListData(map)
    }

    /**
     * Restarts paging: load() turns 0 into page 1.
     */
    fun  refresh(){
        currentPage = 0
        load()
    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this, Observer<MasterViewModel.MasterModel> {
            // Every answer ends the loading view and both the refresh and load-more spinners,
            // whether or not it holds a list.
            this.hideLoading2()
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            val list = it?.masterListBean?.list
            // A null list takes the page back by one, so the next load-more asks for the same page
            // again. Example: a failed refresh moves currentPage from 1 to 0, and the next
            // load-more requests page 1.
            if (list == null) {
                // 请求失败时回退页码
                currentPage--
                return@Observer
            }
            // The second argument is true only for page 1.
            masterListController.setData(list, currentPage == 1)
        })
    }

    override fun onBackPressed() {
        // Back closes an open filter drawer first, which also reverts unconfirmed chip taps; only
        // with the drawer closed does it leave the screen.
        if (binding.drawLayout.isDrawerOpen(Gravity.RIGHT)) {
            binding.drawLayout.closeDrawer(Gravity.RIGHT)
        } else {
            super.onBackPressed()
        }
    }
}
