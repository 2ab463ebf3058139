/*
 * Shows a paged list of master-say entries with a row of topic filter labels above it. initViews
 * reads keyword, ntid and muid from the intent, builds one label per entry of
 * arrayListSelectProjects in the flexbox, and wires pull-to-refresh to refresh() and load-more to
 * load(). Each load bumps currentPage and asks EClassViewModel for that page with only the
 * non-empty filters; the observer then replaces or appends controller data depending on
 * currentPage. Tapping a label toggles ntid, recolours the labels and reloads from page 1, while
 * an EventBus subscriber patches the collect count of one row after a like change.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.android.flexbox.FlexboxLayout
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.entity.LikeBean
import com.lorraro.providence.entity.MasterSayBean
import com.lorraro.providence.entity.SelectProjectBean
import com.lorraro.providence.epoxy.controller.MasterSayListController
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.startMasterSayDetailActivity
import com.lorraro.providence.view.MyEpoxyRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import android.view.View
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.mvvm.vm.EClassViewModel
import com.lorraro.providence.view.MyTextView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MasterSayListActivity : BaseVmActivity<EClassViewModel>() {

    /**
     * Number of the last page requested; 0 means none yet, so the first load() asks for page 1,
     * and the observer treats any value above 1 as an append.
     */
    private var currentPage = 0
    var keyword: String? = null
    /**
     * Selected topic id, matched against each dpId to pick the title and the red label; set to
     * null when the active label is tapped again.
     */
    var ntid: String? = null
    var muid: String? = null

    /**
     * Filter topics in display order; the list position sets each label's alignment, and dpId is
     * the value sent as ntid.
     */
    private val arrayListSelectProjects by lazy {
        mutableListOf(
            SelectProjectBean(name = "四柱", dpId = "2"),
            SelectProjectBean(name = "紫微斗数", dpId = "5"),
            SelectProjectBean(name = "梅花易数", dpId = "6"),
            SelectProjectBean(name = "奇门遁甲", dpId = "7"),
            SelectProjectBean(name = "六爻", dpId = "8"),
            SelectProjectBean(name = "起名改名", dpId = "10"),
            SelectProjectBean(name = "择日", dpId = "11"),
            SelectProjectBean(name = "塔罗占星", dpId = "12"),
            SelectProjectBean(name = "六壬", dpId = "9")
        )
    }
    val controller by lazy { MasterSayListController() }

    private val redColor by lazy { ActivityCompat.getColor(this, R.color.colorPrimary) }
    private val blackColor by lazy { ActivityCompat.getColor(this, R.color.black333) }

    private val dpPadding by lazy { 7.5.getDp() }
    override fun getLayoutId() = R.layout.activity_master_say_list

    override fun initViews() {
        keyword = intent.getStringExtra("KEYWORD")
        ntid = intent.getStringExtra("NTID")
        muid = intent.getStringExtra("MUID")
        sTitle("大师说")
        setFiltrateTitle()
        createFiltrateLayout()
        findViewById<View>(R.id.showMore).singleClickListener { showF() }
        // The row index and FROM_ECLASS_LIST are passed on; likeStatusChange only accepts events
        // from that origin and uses their index to find the row.
        controller.setOnItemClickListener { bean, index, _ ->
            startMasterSayDetailActivity(this, bean.TID, index, MyConstants.FROM_ECLASS_LIST)
        }
        findViewById<MyEpoxyRecyclerView>(R.id.recycler_view).setController(controller)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).apply {
            controller.setRefreshLayout(this)
            setOnRefreshListener { refresh() }
            setOnLoadMoreListener { load() }
        }
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    var showFiltrateLayout = true

    // Four filter items per row
    private val filtrateItemWidth by lazy {
        // Screen width minus 27dp, split four ways with integer division, e.g. a 1080px screen at
        // 3x density gives (1080 - 81) / 4 = 249px per label.
        val lps = 27.getDp()
        val screenWidth = getScreenWidth()
        (screenWidth - lps) / 4
    }

    /**
     * Adds the matching topic name to the title when the intent gave an ntid; if no dpId matches,
     * the plain title from initViews stays.
     */
    private fun setFiltrateTitle() {
        if (!TextUtils.isEmpty(ntid)) {
            arrayListSelectProjects?.forEachIndexed { index, data ->
                if (ntid == data.dpId) {
                    sTitle("大师说-${data.name}")
                }
            }
        }
    }

    private fun createFiltrateTv(i: Int, selectProjectBean: SelectProjectBean) {
        val item = MyTextView(this)
        // If the view carries no FlexboxLayout params, new ones are created; either way the width
        // is then forced to filtrateItemWidth.
        val itemParams = item.layoutParams as? FlexboxLayout.LayoutParams
            ?: FlexboxLayout.LayoutParams(filtrateItemWidth, FlexboxLayout.LayoutParams.WRAP_CONTENT)
        itemParams.width = filtrateItemWidth
        item.layoutParams = itemParams

        item.setPadding(0, dpPadding, 0, dpPadding)

        val dpid = selectProjectBean.dpId ?: ""
        var name = selectProjectBean.name ?: ""
        // Two-character names get two copies of R.string.ch_width appended; in this list that
        // applies to 四柱, 六爻, 择日 and 六壬.
        if (name.length == 2) {
            val word = getString(R.string.ch_width)
            name = name + word + word
        }
        // The tag holds the dpId so the click handler and updateFiltrateTvStyle can compare labels
        // with ntid without the bean.
        item.tag = dpid
        item.text = "#$name"
        item.textSize = 13F
        if (dpid == ntid) {
            item.setTextColor(redColor)
        } else {
            item.setTextColor(blackColor)
        }

        // The column in a four-wide row sets the alignment: first column left, last right, middle
        // two centred; e.g. index 7 gives 7 % 4 = 3, right-aligned.
        when (i % 4) {
            0 -> {
                item.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            }
            3 -> {
                item.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            }
            else -> {
                item.gravity = Gravity.CENTER
            }
        }

        item.singleClickListener {
            val rst = it.tag
            if (rst != null && rst is String && !TextUtils.isEmpty(rst)) {
                // Tapping the already selected topic clears the filter, tapping another selects
                // it; then the shared MY_NTID is updated, labels are recoloured and the list
                // reloads from page 1 behind a loading indicator.
                if (ntid != rst) {
                    ntid = rst
                    sTitle("大师说-${selectProjectBean.name}")
                } else {
                    ntid = null
                    sTitle("大师说")
                }
                // The shared constant gets an empty string instead of null when the filter is
                // cleared.
                MyConstants.MY_NTID = ntid ?: ""
                updateFiltrateTvStyle()
                showLoading2()
                refresh()
            }
        }
        findViewById<FlexboxLayout>(R.id.flex_box_layout).addView(item)
    }

    private fun refresh() {
        // Reset to 0 because load() increments first, so the request is for page 1.
        currentPage = 0
        load()
    }

    /**
     * Builds the query from page p plus keyword, ntid and muid only when non-empty; results come
     * back through the liveData observer in initObserver.
     */
    private fun load() {
        currentPage++

        val map = HashMap<String, String>()
        map["p"] = currentPage.toString()
        if (!TextUtils.isEmpty(keyword)) {
            map["keyword"] = keyword ?: ""
        }
        if (!TextUtils.isEmpty(ntid)) {
            map["ntid"] = ntid ?: ""
        }
        if (!TextUtils.isEmpty(muid)) {
            map["muid"] = muid ?: ""
        }
        getVm()?.getMasterSayListData(map)
    }

    override fun fetchData() {
        refresh()
    }

    override fun createVm() = EClassViewModel()

    override fun initObserver() {
        super.initObserver()
        getVm()?.liveData?.observe(this) {
            it?.masterSayListBean?.let { p ->
                hideLoading2()
                // The response's page count is passed with currentPage so the controller can tell
                // whether more pages remain.
                controller.showNoMore(currentPage, p.pages)
                // Page 1 replaces the list, later pages append to it.
                if (currentPage > 1) controller.addData(p.list) else controller.setData(p.list)
            }
        }
    }

    private fun createFiltrateLayout() {
        findViewById<FlexboxLayout>(R.id.flex_box_layout).removeAllViews()
        arrayListSelectProjects.forEachIndexed { i, bean -> createFiltrateTv(i, bean) }
    }

    /**
     * Applies like changes only when the activity is alive and the event has num, from, tid and
     * index set and comes from FROM_ECLASS_LIST.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun likeStatusChange(l: LikeBean?) {
        if (!ActivityUtils.isActivityAlive(this)) return
        if (l == null) return
        if (l.num == null) return
        if (l.from == null) return
        if (l.tid == null) return
        if (l.index == null) return
        if (l.from != "FROM_ECLASS_LIST") {
            return
        }
        Log.e("接收到的数据1", GsonUtils.toJson(l))
        val num = l.num
        val index = l.index
        if (num == null) return
        // Any exception while patching the list is swallowed, leaving the list as it was.
        try {
            val listData = controller.getListData()
            if (listData != null && listData.size != 0 && index != null) {
                val idx = index.toInt()
                // An index of -1, or one past the current list size, is ignored, e.g. after a
                // refresh shortened the list.
                if (idx == -1 || idx >= listData.size) {
                    return
                }
                val originData: MasterSayBean = listData[idx]
                // The bean is copied through a Gson round trip and the copy replaces the entry, so
                // the controller gets a new object at idx before requestModelBuild.
                val masterSayBean = GsonUtils.fromJson(GsonUtils.toJson(originData), MasterSayBean::class.java)

                masterSayBean.collectNum = num
                listData[idx] = masterSayBean
                controller.requestModelBuild()
                Log.e("接收到的数据2", GsonUtils.toJson(l))
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Recolours every label after ntid changes: red where its tag equals ntid, black otherwise, so
     * with ntid null all labels turn black.
     */
    private fun updateFiltrateTvStyle() {
        val flex = findViewById<FlexboxLayout>(R.id.flex_box_layout)
        for (i in 0 until flex.childCount) {
            val tv = flex.getChildAt(i) as? MyTextView ?: continue
            tv.setTextColor(if (tv.tag == ntid) redColor else blackColor)
        }
    }

    /**
     * Toggles the filter area between visible and gone, and turns r_image to 180 degrees while it
     * is hidden and back to 0 when shown.
     */
    private fun showF() {
        showFiltrateLayout = !showFiltrateLayout
        findViewById<FlexboxLayout>(R.id.flex_box_layout).visibility = if (showFiltrateLayout) View.VISIBLE else View.GONE
        findViewById<View>(R.id.r_image).rotation = if (showFiltrateLayout) 0f else 180f
    }

    override fun openEventBus(): Boolean {
        return true
    }
}
