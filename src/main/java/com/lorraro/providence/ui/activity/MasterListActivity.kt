/*
 * Shows a paged, filterable list of masters for the category id (dpid) taken from the intent. The
 * toolbar buttons and a right-side drawer of filters edit the fields of this class. The toolbar
 * has default, new, price and a level popup; the drawer has single-select sx chips, multi-select
 * ml and zb chips, and a city picker. refresh() sets currentPage to 0, and load() increments it
 * and sends a query map built from those fields to the view model. Drawer edits live in temporary
 * fields until the enter button copies them into the "really" fields that load() reads. Closing
 * the drawer copies the committed values back, which discards unconfirmed edits. ModelObserver
 * receives each result and replaces or appends the controller's data depending on currentPage.
 */
package com.lorraro.providence.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.SizeUtils
import com.google.android.flexbox.FlexboxLayout
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityMasterListBinding
import com.lorraro.providence.entity.CitysBean
import com.lorraro.providence.entity.SelectProjectBean
import com.lorraro.providence.epoxy.controller.MasterListController
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.inVisible
import com.lorraro.providence.ext.needAudit
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startMasterActivity
import com.lorraro.providence.mvvm.vm.MasterViewModel
import com.lorraro.providence.view.MyTextView

/**
 * Names for the three priceStatus states: 0 sends sort "1" or the default sort, 1 sends "-5", 2
 * sends "5".
 */
const val PRICE_DEFAULT = 0
const val PRICE_UP = 1
const val PRICE_DOWN = 2

/**
 * 大师
 */
class MasterListActivity : BaseVmActivity<MasterViewModel>() {

    /**
     * Assigned in the setContentView override; every view in this class is reached through it.
     */
    lateinit var binding: ActivityMasterListBinding


    /**
     * Level popup, created by LevelPopupClickListener on the first level-button click and reused
     * afterwards; LevelItemClickListener dismisses it.
     */
    internal var popupWindow: PopupWindow? = null
    /**
     * Row that holds the level entries; a non-null value tells LevelPopupClickListener that the
     * popup is already built.
     */
    internal var levelPopLayout: LinearLayout? = null
    /**
     * Set in initViews; LevelPopupClickListener inflates the popup layout with it.
     */
    lateinit var inf: LayoutInflater

    /**
     * Registered over the refresh layout in fetchData. ShowSuccessRunnable shows success and then
     * sets it to null, so the success state is applied only after the first result.
     */
    override var load: LoadService<Any>? = null
    private var priceStatus = 0/*0 默认 1 sort=-5 2 sort=5*/
    /**
     * Taken from the KEYWORD extra and sent as "keyword" only when non-empty.
     */
    private var keyword: String? = null

    /*地址picker*/

    /**
     * 省
     */
    lateinit var options1Items: MutableList<String>
    /**
     * 市
     */
    lateinit var options2Items: MutableList<MutableList<String>>

    /**
     * City picker, built once by ShowAddressPickerLambda and shown again on later taps.
     */
    internal var addressOptions: OptionsPickerView<String>? = null

    /**
     * Placeholder text for the city label. When enter is pressed, this value, ALL_CITY_STR and ""
     * all mean "no city filter".
     */
    val SELECT_CITY_STR = "选择地区"
    val ALL_CITY_STR = "所有地区"

    /**
     * Filled from area.json by ShowAddressPickerLambda only while empty; initAreaBean then puts an
     * extra entry at the front.
     */
    var areaListData = ArrayList<CitysBean>()

    /**
     * Builds the picker's two columns from areaListData, with index i of options2Items matching
     * index i of options1Items. Example: provinces A (cities x, 其他) and B (city y) give
     * options1Items [全国, A, B] and options2Items [[所有地区], [x], [y]]. Each call inserts another 全国
     * entry and appends to both lists, so this must run once per data load.
     */
    internal fun initAreaBean() {
        // Lists that are already initialised are kept and appended to, not replaced.
        if (!this::options1Items.isInitialized) {
            options1Items = ArrayList()
        }
        if (!this::options2Items.isInitialized) {
            options2Items = ArrayList()
        }


        val areaBean = CitysBean().apply {
            name = "全国"
            city = arrayListOf(CitysBean.CityBean().apply { name = ALL_CITY_STR })
        }
        // Inserted at index 0 so the all-regions row comes first and matches the picker's initial
        // selection (0, 0).
        areaListData.add(0, areaBean)


        // First column: one name per province, with a null name becoming "".
        for (i in areaListData.indices) {//遍历省份
            val areaName = areaListData[i]
            options1Items!!.add(areaName.name ?: "")
        }

        for (i in areaListData.indices) {//遍历省份
            val cityList = ArrayList<String>()//该省的城市列表（第二级）
            val areaList = areaListData[i]
            val cs = areaList.city
            val cc = cs?.size ?: 0
            for (j in 0 until cc) {//遍历该省份的所有城市
                val cityName = cs?.get(j)?.name ?: ""
                //不用其他了
                if (cityName != "其他" && cityName != "") {
                    // Cities named 其他 and blank names are left out, so a province can end up with
                    // an empty city list; OptionsSelectListener turns an empty list into "".
                    cityList.add(cityName)
                    val areaList = ArrayList<String>()
                    cs?.get(j)?.area?.let {
                        areaList.addAll(it)
                    }
                }
            }

            // Added even when empty, so the second column stays index-aligned with the first.
            options2Items.add(cityList)
        }
    }

    /**
     * Committed city filter, where "" means none. Only the enter button sets it, and closing the
     * drawer writes it back into the label.
     */
    private var selectCityStr = ""//选择的地区

    /*星级选择相关*/
    internal var levelBean: SelectProjectBean? = null
    /**
     * The five levels; the chosen bean's dpId ("1" to "5") is sent as rank, and a null levelBean
     * sends "0".
     */
    internal var levelList: List<SelectProjectBean> = mutableListOf(
        SelectProjectBean("中级", "1"),
        SelectProjectBean("高级", "2"),
        SelectProjectBean("资深", "3"),
        SelectProjectBean("专家", "4"),
        SelectProjectBean("御用", "5")
    )


    /**
     * 大师所属类目id
     */
    internal var dpid = ""
    /**
     * refresh sets this to 0 and load increments it before sending, so the first request asks for
     * page 1. ModelObserver replaces the data when the page is at most 1 and appends otherwise.
     */
    internal var currentPage = 1


    /*排序：1 默认，价格排序为 -5 或 5*/
    private var sort: String? = "1"
    private var newMaster: String = "0"/*0 默认 3 新梅数字*/

    /**
     * Created on first use; onCreateV binds it to the recycler view, and ModelObserver feeds it
     * data.
     */
    internal val masterListController by lazy { MasterListController() }


    /**
     * Chip size used by createFiltrateTv: 80dp by 28dp, converted to pixels on first use.
     */
    private val dp80 by lazy { SizeUtils.dp2px(80f) }
    private val dp28 by lazy { SizeUtils.dp2px(28f) }

    /*弹框内临时存储的参数 一旦关闭就重置为上次选择的数据 ，点击确定则保存 且执行网络请求*/
    /*12生肖*/
    private var sxSelectStr = ""
    /**
     * Temporary ml selection, keyed by the chip's child index, with the chip label as value.
     * zbSelectMap below works the same way for zb chips.
     */
    private val mlSelectMap = HashMap<Int, String>()
    private val zbSelectMap = HashMap<Int, String>()

    /*上一次选择的数据*/
    private val reallyMlSelectMap = HashMap<Int, String>()
    /**
     * Committed selections that load() reads; only the enter button updates them, and the new
     * button clears them.
     */
    private val reallyZbSelectMap = HashMap<Int, String>()
    /**
     * Committed sx label, where "" means none.
     */
    private var reallSxSelectStr = ""


    override fun createVm(): MasterViewModel {
        return MasterViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_master_list
    }

    /**
     * Ignores the layout id and inflates the view binding instead. Calling the View overload does
     * not re-enter this override, and binding is assigned before any view is used.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityMasterListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Clears the selected state of the default and new buttons.
     */
    private fun resetStatus() {
        binding.defaultBtn.isSelected = false
        binding.newBtn.isSelected = false
    }

    /**
     * Reads the keyword and wires the toolbar and drawer-entry clicks. When needAudit is true, the
     * filter button is made invisible and the drawer is locked closed, so it cannot be opened by
     * swipe either.
     */
    override fun initViews() {
        keyword = intent.getStringExtra("KEYWORD") ?: ""
        inf = LayoutInflater.from(this)
        if (needAudit(this)) {
            binding.filtrate?.apply { inVisible() }
            binding.drawLayout?.setDrawerLockMode(
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
            )
        }

        binding.filtrate.setOnClickListener { binding.drawLayout.openDrawer(Gravity.RIGHT) }

        /*默认排序 sort=1*/
        binding.defaultBtn.setOnClickListener {
            //如果状态是 默认值  则不进行任何处理
            if (binding.defaultBtn.isSelected)
                return@setOnClickListener
            // Loading is shown first; ModelObserver hides it when data arrives.
            showLoading2()
            // Resets price sorting, the new toggle and the level, so the next load is the plain
            // default query.
            sort = "1"

            binding.defaultBtn.isSelected = true

            priceStatus = 0
            binding.priceIcon.setImageResource(R.mipmap.ds_jg_mr)

            binding.newBtn.isSelected = false

            newMaster = "0"

            if (binding.priceBtn.visibility == View.GONE) {
            }

            // A null levelBean makes load send rank "0" and turns the label back to 等级.
            levelBean = null
            setLevelText()


            //点击默认按钮之后，将刷新列表
            refresh()
        }
        /*新梅数字 isnew=3，再次点击恢复默认 0*/
        binding.newBtn.setOnClickListener {
            /*切换两个按钮的状态 */
            showLoading2()
            // Reads the old selected state before it is flipped below. Example: on the first tap
            // isSelected is false, so newMaster becomes "3", default is deselected and the button
            // then becomes selected.
            newMaster = if (it.isSelected) "0" else {
                binding.defaultBtn.isSelected = false
                "3"
            }
            // Turning new on or off always drops price sorting.
            sort = "1"
            priceStatus = 0
            binding.priceIcon.setImageResource(R.mipmap.ds_jg_mr)
            // Turning new off selects the default button again.
            if (newMaster == "0") {
                binding.defaultBtn.isSelected = true
            }

            it.isSelected = !it.isSelected

            // Turning new on clears the committed sx, ml and zb filters, but selectCityStr is kept
            // and is still sent as city.
            if (newMaster == "3") {
                /*如果变成了新梅数字,我们需要重置筛选条件*/
                reallSxSelectStr = ""
                reallyZbSelectMap.clear()
                reallyMlSelectMap.clear()

                // With a city still committed, the filter label keeps its highlighted look.
                if (selectCityStr == "" || selectCityStr == SELECT_CITY_STR) {
                    // 恢复默认
                    binding.filtrateTv.setTextColor(ContextCompat.getColor(this, R.color.black333))
                    binding.filtrateIcon.setImageResource(R.mipmap.ds_sx)
                }
                // Also clears the temporary chip state, so reopening the drawer shows no chips
                // selected.
                clearFiltrate()
            }

            refresh()

        }
        /*价格筛选*/
        /*状态 0 默认  1 sort=-5  2 sort=5*/
        binding.priceBtnLayout.setOnClickListener {
            // priceStatus goes 0 to 1 (sort "-5"), 1 to 2 ("5") and 2 back to 1. After the first
            // tap only 1 and 2 alternate; only the default or new button returns it to 0.
            showLoading2()
            when (priceStatus) {
                0 -> {
                    priceStatus = 1
                    sort = "-5"
                    binding.priceIcon.setImageResource(R.mipmap.ds_jg_sx)
                }
                1 -> {
                    priceStatus = 2
                    sort = "5"
                    binding.priceIcon.setImageResource(R.mipmap.ds_jg_jx)
                }

                2 -> {
                    priceStatus = 1
                    sort = "-5"
                    binding.priceIcon.setImageResource(R.mipmap.ds_jg_sx)
                }
            }
            // newMaster is left as it is, so the new filter can combine with price sorting.
            binding.defaultBtn.isSelected = false
            refresh()
        }
        binding.levelBtnLayout.setOnClickListener(LevelPopupClickListener(this))

        /*选择地区*/
        binding.selectAddressLayout?.apply {
            // Opens the city picker; ShowAddressPickerLambda loads the area data on first use.
            singleClickListener(block = ShowAddressPickerLambda(this@MasterListActivity))
        }
        binding.selectAddressAll?.apply {
            singleClickListener {
                // Only resets the label text; selectCityStr changes when enter is pressed.
                resetAddressInfo()
            }
        }

        // Load-more asks for the next page through load; pull-to-refresh restarts at page 1.
        binding.smartRefreshLayout.setOnLoadMoreListener { load() }
        binding.smartRefreshLayout.setOnRefreshListener { refresh() }
    }

    private fun resetAddressInfo() {
        binding.selectAddressTv?.apply {
            text = SELECT_CITY_STR
        }
    }

    /**
     * The level label shows the chosen level's name, or 等级 when none is chosen, and its selected
     * state follows whether a level is set.
     */
    internal fun setLevelText() {
        if (levelBean == null) {
            binding.levelBtn.text = "等级"
            binding.levelBtn.isSelected = false
        } else {
            binding.levelBtn.text = levelBean?.name.toString()
            binding.levelBtn.isSelected = true
        }

    }

    /**
     * dpid comes from the MASTER_DPID extra. An empty dpid hides the price button, so price
     * sorting is available only within a category.
     */
    override fun fetchData() {
        dpid = intent.getStringExtra("MASTER_DPID") ?: ""
        val masterTitle = intent.getStringExtra("MASTER_DPNAME") ?: "大师列表"
        sTitle(masterTitle)
        if (dpid.isEmpty()) {
            binding.priceBtnLayout.gone()
        }
        val loadSir = LoadSir.getDefault()
        // Registered before the first refresh, so ModelObserver finds load non-null and schedules
        // ShowSuccessRunnable.
        load = loadSir.register(binding.smartRefreshLayout)
        refresh()
    }

    /**
     * Binds the controller and its item clicks, and builds the filter chips once. It preselects a
     * chip named by the ZB extra, then wires the enter and reset buttons and the drawer listener.
     */
    override fun onCreateV(savedInstanceState: Bundle?) {
        binding.recyclerView.setControllerAndBuildModels(masterListController)

        masterListController.setOnItemClickListener {
            // Opens the detail screen for the tapped item together with the current dpid.
            startMasterActivity(this@MasterListActivity, it, dpid)
        }
        masterListController.setRefreshLayout(binding.smartRefreshLayout)

        // Starts selected to match the initial sort "1".
        binding.defaultBtn.isSelected = true

        val sxData =
            arrayOf("鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪")
        // The childCount checks keep the chips from being added twice. Each chip's tag is its
        // index, which the selection maps use as key.
        if (binding.sxLayout.childCount == 0) {
            for (i in 0 until 12) {
                createFiltrateTv(sxData[i], i, binding.sxLayout)
            }
        }
        val mlData = arrayOf("八字", "紫微斗数", "占星")
        if (binding.mlLayout.childCount == 0) {
            for (i in 0 until 3) {
                createFiltrateTv(mlData[i], i, binding.mlLayout)
            }
        }

        // Label of a chip to preselect. The zb chips are searched first and the ml chips only when
        // none match.
        var selectStr = this@MasterListActivity.intent.getStringExtra("ZB") ?: ""

        /*占卜类目*/
        val zbData = arrayOf(
            "奇门遁甲",
            "金口诀",
            "梅花易数",
            "六爻",
            "塔罗",
            "四柱",
            "房屋环境",
            "紫微斗数",
            "占星",
            "六壬",
            "大六壬",
            "起名",
            "择日",
            "解梦",
            "七政四余",
            "铁板神数",
            "心理咨询"
        )
        if (binding.zbLayout.childCount == 0) {
            for (i in zbData.indices) {
                createFiltrateTv(zbData[i], i, binding.zbLayout)
            }
        }


        // Labels 紫微斗数 and 占星 appear in both mlData and zbData, so a ZB extra with either label
        // selects the zb chip.
        if (!TextUtils.isEmpty(selectStr)) {
            /*带入的类目默认选中并自动确认*/
            var isZB = false
            binding.zbLayout?.apply {
                for (i in 0 until this.childCount) {
                    val view = this.getChildAt(i) as MyTextView
                    if (selectStr == view.text?.toString()) {
                        isZB = true

                        // Highlights the filter label at once, before the delayed enter click
                        // commits the choice.
                        selectFiltrate()
                        // The click adds the chip to the temporary map, and the enter click then
                        // copies it into the committed map.
                        view.performClick()
                        // The enter listener is attached further down in this method, so an
                        // immediate click would find none. The 300 ms delay runs the click after
                        // it is wired, and that click commits the choice and refreshes.
                        binding.enter?.postDelayed({
                            binding?.enter?.performClick()
                            hideLoading2()
                        }, 300)
                    }
                }
            }

            if (!isZB) {
                binding.mlLayout?.apply {
                    for (i in 0 until this.childCount) {
                        val view = this.getChildAt(i) as MyTextView
                        if (selectStr == view.text?.toString()) {
                            selectFiltrate()
                            view.performClick()
                            binding?.enter?.postDelayed({
                                binding?.enter?.performClick()
                                hideLoading2()
                            }, 300)
                        }
                    }
                }
            }
        }

        // Commits the drawer: copies the temporary selections into the committed ones and
        // normalises the city label. It then closes the drawer and refreshes; onDrawerClosed then
        // repaints the chips from the values just committed.
        binding.enter?.apply {
            singleClickListener {
                showLoading2()
                reallSxSelectStr = sxSelectStr

                reallyMlSelectMap.clear()
                reallyMlSelectMap.putAll(mlSelectMap)

                reallyZbSelectMap.clear()
                reallyZbSelectMap.putAll(zbSelectMap)

                val addrs = binding.selectAddressTv?.text?.toString() ?: ""
                // Example: a label of 所有地区 gives selectCityStr "", so load sends no city.
                selectCityStr = if (addrs == SELECT_CITY_STR || addrs == ALL_CITY_STR || addrs == "") {
                    ""
                } else {
                    addrs
                }


                binding.drawLayout.closeDrawer(Gravity.RIGHT)
                refresh()
            }
        }
        // Clears only the temporary state and the label text. Closing the drawer without enter
        // brings the committed filters back.
        binding.reset?.apply {
            singleClickListener {
                resetAddressInfo()
                clearFiltrate()
            }
        }

        binding.drawLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            //DrawerLayout的滑动和抽屉的结合
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // Offsets outside 0..1 are ignored, so the scale below stays between 1 and 13/14.
                if (slideOffset < 0 || slideOffset > 1) {
                    return
                }
                binding.rootView.apply {
                    //缩放倍数
                    val scale = 1 - slideOffset / 14f
                    // Example: fully open (offset 1) gives a scale of 1 - 1/14, about 0.93.
                    scaleX = scale
                    scaleY = scale
                }
            }

            override fun onDrawerStateChanged(newState: Int) {}

            // Discards unconfirmed edits: the temporary state is reset to the committed state, and
            // the chips and labels are repainted from it.
            override fun onDrawerClosed(drawerView: View) {
                // putAll only adds entries, so the maps are cleared first; otherwise chips picked
                // but not confirmed would stay selected.
                sxSelectStr = ""
                mlSelectMap.clear()
                zbSelectMap.clear()


                sxSelectStr = reallSxSelectStr
                mlSelectMap.putAll(reallyMlSelectMap)
                zbSelectMap.putAll(reallyZbSelectMap)

                // ml and zb chips are matched by child index, the same key the maps use.
                binding.mlLayout.apply {
                    for (childIndex in 0 until this.childCount) {
                        val view = this.getChildAt(childIndex) as MyTextView
                        if (reallyMlSelectMap.containsKey(childIndex)) {
                            refreshFiltrateSelectStatus(view, true)
                        } else {
                            refreshFiltrateSelectStatus(view, false)

                        }
                    }
                }

                //奇门遁甲..
                binding.zbLayout.apply {
                    for (childIndex in 0 until this.childCount) {
                        val view = this.getChildAt(childIndex) as MyTextView
                        if (reallyZbSelectMap.containsKey(childIndex)) {
                            refreshFiltrateSelectStatus(view, true)
                        } else {
                            refreshFiltrateSelectStatus(view, false)

                        }
                    }
                }

                // sx chips are matched by label text, because only one can be selected.
                binding.sxLayout.apply {
                    for (childIndex in 0 until this.childCount) {
                        val view = this.getChildAt(childIndex) as MyTextView
                        if (view.text.toString() == reallSxSelectStr) {
                            refreshFiltrateSelectStatus(view, true)
                        } else {
                            refreshFiltrateSelectStatus(view, false)

                        }
                    }
                }


                // With no committed city, the label keeps 所有地区 if it shows that and otherwise
                // falls back to the placeholder. A city picked but not confirmed is overwritten
                // either way.
                if (selectCityStr == "") {
                    if (binding.selectAddressTv?.text != ALL_CITY_STR) {
                        binding.selectAddressTv?.text = SELECT_CITY_STR
                    }
                } else {
                    binding.selectAddressTv?.text = selectCityStr
                }


                /*修改筛选按钮的状态*/
                val addrs = binding.selectAddressTv?.text?.toString() ?: ""
                // 其他 also counts as no city here.
                val isSelectCity =
                    addrs != "" && addrs != "其他" && addrs != SELECT_CITY_STR && addrs != ALL_CITY_STR

                // The filter button is highlighted only when some committed filter or city is set.
                if (reallSxSelectStr == "" && reallyMlSelectMap.isEmpty() && reallyZbSelectMap.isEmpty() && !isSelectCity) {/*恢复默认*/
                    binding.filtrateTv.setTextColor(
                        ContextCompat.getColor(
                            this@MasterListActivity,
                            R.color.black333
                        )
                    )
                    binding.filtrateIcon.setImageResource(R.mipmap.ds_sx)
                } else {
                    binding.filtrateTv.setTextColor(
                        ContextCompat.getColor(
                            this@MasterListActivity,
                            R.color.colorPrimary
                        )
                    )
                    binding.filtrateIcon.setImageResource(R.mipmap.ds_sx2)
                }
            }

            override fun onDrawerOpened(drawerView: View) {

            }
        })
    }

    /**
     * Deselects every chip and empties the temporary selections; the committed maps are not
     * touched.
     */
    private fun clearFiltrate() {
        binding.sxLayout.apply {
            for (childIndex in 0 until this.childCount) {
                val view = this.getChildAt(childIndex) as MyTextView
                refreshFiltrateSelectStatus(view, false)

            }
        }

        binding.mlLayout.apply {
            for (childIndex in 0 until this.childCount) {
                val view = this.getChildAt(childIndex) as MyTextView
                refreshFiltrateSelectStatus(view, false)

            }
        }

        binding.zbLayout.apply {
            for (childIndex in 0 until this.childCount) {
                val view = this.getChildAt(childIndex) as MyTextView
                refreshFiltrateSelectStatus(view, false)

            }
        }

        sxSelectStr = ""
        zbSelectMap.clear()
        mlSelectMap.clear()
    }


    /**
     * Gives the filter button its highlighted colour and icon.
     */
    private fun selectFiltrate() {
        binding?.run {
            binding.filtrateTv.setTextColor(
                ContextCompat.getColor(
                    this@MasterListActivity,
                    R.color.colorPrimary
                )
            )
            binding.filtrateIcon.setImageResource(R.mipmap.ds_sx2)
        }
    }


    /**
     * Selected chips get the filtrate_yes background with white text; unselected chips get
     * filtrate_no with black333 text.
     */
    private fun refreshFiltrateSelectStatus(tv: MyTextView, select: Boolean) {
        if (select) {
            tv.setBackgroundResource(R.drawable.filtrate_yes)
            tv.setTextColor(Color.WHITE)
        } else {
            tv.setBackgroundResource(R.drawable.filtrate_no)
            tv.setTextColor(ContextCompat.getColor(this, R.color.black333))
        }
    }

    /**
     * Adds one fixed-size chip, tagged with index i, to parent. Tapping an sx chip selects only
     * that one; tapping an ml or zb chip toggles its index in the matching map. Each tap repaints
     * the group.
     */
    private fun createFiltrateTv(data: String, i: Int, parent: FlexboxLayout) {
        val mlLayout = MyTextView(this@MasterListActivity)
        mlLayout.text = data
        parent.addView(mlLayout)

        mlLayout.textSize = 13f
        val textViewHotLP = FlexboxLayout.LayoutParams(
            dp80, dp28
        )
        mlLayout.layoutParams = textViewHotLP
        mlLayout.setBackgroundResource(R.drawable.filtrate_no)
        mlLayout.setTextColor(ContextCompat.getColor(this@MasterListActivity, R.color.black333))
        mlLayout.gravity = Gravity.CENTER
        mlLayout.tag = i
        mlLayout.setOnClickListener {
            // The tag equals the child position because the chips are added in order with i as
            // tag.
            val index = it.tag as Int
            if (parent == binding.sxLayout) {
                //只有一个可以选中
                binding.sxLayout.apply {
                    for (childIndex in 0 until this.childCount) {
                        refreshFiltrateSelectStatus(
                            this.getChildAt(childIndex) as MyTextView,
                            false
                        )
                    }
                }

                val textView =
                    (binding.sxLayout.getChildAt(index) as MyTextView)

                refreshFiltrateSelectStatus(textView, true)

                // Tapping the already-selected sx chip keeps it selected; only reset or new clears
                // it, and closing the drawer restores the committed choice.
                sxSelectStr = textView.text.toString()
            } else if (parent == binding.mlLayout) {
                val textView =
                    binding.mlLayout.getChildAt(index) as MyTextView

                val selectStr = textView.text.toString()
                // A second tap on the same chip removes its entry, which deselects it.
                if (mlSelectMap.containsKey(index)) {
                    mlSelectMap.remove(index)
                } else {
                    mlSelectMap[index] = selectStr
                }


                // Repaints by turning every chip off and then turning on each index left in the
                // map.
                binding.mlLayout.apply {
                    for (childIndex in 0 until this.childCount) {
                        refreshFiltrateSelectStatus(
                            this.getChildAt(childIndex) as MyTextView,
                            false
                        )
                    }

                    mlSelectMap.keys.forEach { childIndex ->
                        refreshFiltrateSelectStatus(
                            (binding.mlLayout.getChildAt(childIndex) as MyTextView),
                            true
                        )
                    }
                }


            } else if (parent == binding.zbLayout) {

                val textView =
                    binding.zbLayout.getChildAt(index) as MyTextView

                val selectStr = textView.text.toString()

                if (zbSelectMap.containsKey(index)) {
                    zbSelectMap.remove(index)
                } else {
                    zbSelectMap[index] = selectStr
                }

                binding.zbLayout.apply {
                    for (childIndex in 0 until this.childCount) {

                        refreshFiltrateSelectStatus(
                            this.getChildAt(childIndex) as MyTextView,
                            false
                        )
                    }

                    zbSelectMap.keys.forEach { childIndex ->
                        refreshFiltrateSelectStatus(
                            (binding.zbLayout.getChildAt(childIndex) as MyTextView),
                            true
                        )
                    }
                }
            }
        }
    }


    /**
     * Restarts paging: the page is set to 0, and load raises it to 1 before sending.
     */
    internal fun refresh() {
        currentPage = 0
        load()
    }

    private fun load() {
        // Builds the query and increments the page first. It always sends dpid, p, sort, rank and
        // isnew. When new is on, sx, divine and divination are sent as empty strings; otherwise
        // each is sent only when set. city and keyword are sent only when non-empty.
        currentPage++
        val map = HashMap<String, String>()
        // dpid 分类ID
        map["dpid"] = dpid
        // p 分页数
        map["p"] = currentPage.toString()
        // sort 排序
        sort?.let {
            map["sort"] = it
        }


        /*是否是新梅数字*/
        val isNew = newMaster == "3"

        /*生肖条件，新梅数字时传空*/
        if (isNew) {
            map["sx"] = ""
        } else {
            if (reallSxSelectStr != "")
                map["sx"] = reallSxSelectStr
        }

        // divine、divination 条件以 | 分隔，新梅数字时传空
        if (isNew) {
            map["divine"] = ""
        } else {
            if (reallyMlSelectMap.isNotEmpty()) {
                // Joins the values with "|". Example: {0: 八字, 2: 占星} builds "|八字|占星", and dropping
                // the first character gives "八字|占星". The order is HashMap iteration order, not tap
                // order.
                var atc = ""
                reallyMlSelectMap.values.forEach { atc += "|$it" }
                map["divine"] = atc.substring(1, atc.length)
            }
        }

        if (isNew) {
            map["divination"] = ""
        } else {
            if (reallyZbSelectMap.isNotEmpty()) {
                var atc = ""
                reallyZbSelectMap.values.forEach { atc += "|$it" }
                map["divination"] = atc.substring(1, atc.length)
            }
        }


        // 		rank	1,      2,      3，　4，      5
        //  			中级     高级    资深   专家    御用
        levelBean?.let {
            // A chosen level without a dpId sends "0", the same as no level.
            val dpId = it.dpId ?: "0"
            map["rank"] = dpId
        } ?: let {
            map["rank"] = "0"
        }

        // 		city	查询的地区名
        if (!TextUtils.isEmpty(selectCityStr)) {
            map["city"] = selectCityStr
        }

        map["isnew"] = newMaster
        if (!TextUtils.isEmpty(keyword)) {
            map["keyword"] = keyword ?: ""
        }
        // Nothing is sent if vm is null; results come back through liveData to ModelObserver.
        vm?.getMasterListData(map)
    }


    override fun initObserver() {
        super.initObserver()

        // Bound to this activity's lifecycle, so updates stop after it is destroyed.
        vm?.liveData?.observe(this, ModelObserver<Any>(this))
    }

    /**
     * Back closes an open filter drawer before it leaves the screen.
     */
    override fun onBackPressed() {
        if (binding.drawLayout.isDrawerOpen(Gravity.RIGHT)) {
            binding.drawLayout.closeDrawer(Gravity.RIGHT)
        } else
            super.onBackPressed()
    }

}
