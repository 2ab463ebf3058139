/*
 * Shows a set of projects grouped into tabbed pages and lets the user pick one, then opens a
 * master list for that project. fetchData reads two stored flags; isFirst makes onCreateV show an
 * intro stub and request the product list, otherwise loadData shows a loading view and requests
 * it. When the list arrives, the liveData observer rebuilds tab labels and dot indicators, sizes
 * the pager and the sliding line, and hands the pages to the adapter. Tab clicks and pager swipes
 * both go through the tab click handler, which keeps the tab colour, dot, page, pager height and
 * line position together. Picking an item stores it and fills the description; the enter button,
 * pressed automatically when skipping is on, opens the list.
 */
package com.lorraro.providence.ui.activity

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SPStaticUtils
import com.lorraro.providence.R
import com.lorraro.providence.adapter.FindMasterAdapter
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityFindMasterBinding
import com.lorraro.providence.entity.FindMasterBean
import com.lorraro.providence.ext.campatAnimateLayoutChanges
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.getDp8
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.inVisible
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.requestHeight
import com.lorraro.providence.ext.requestWidth
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startMasterListActivity
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.MasterViewModel
import com.lorraro.providence.view.MyTextView

/**
 * 找大师界面
 */
class FindMasterActivity : BaseVmActivity<MasterViewModel>() {
    /**
     * Assigned in the overridden setContentView, so every use before that call throws.
     */
    private lateinit var binding: ActivityFindMasterBinding
    /**
     * Loaded from "FindMasterFirst" in fetchData, which gives true when nothing is stored yet.
     */
    private var isFirst //是否第一次
            = false
    /**
     * Persisted under "isSkipProjectDescription"; when true, choosing an item immediately presses
     * enter.
     */
    private var isSkipProjectDescription //是否跳过项目技能描述
            = false
    /**
     * Stays null until an item is clicked; enter refuses to continue while it is null.
     */
    private var dataBean //选中的项目
            : FindMasterBean.ProductBean.DataBean? = null
    /**
     * Pixel width of one tab, computed when the list arrives and used for both the line width and
     * its slide distance.
     */
    var itemWidth = 0
    val adapter by lazy { FindMasterAdapter() }
    override fun createVm(): MasterViewModel {
        return MasterViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_find_master
    }

    /**
     * Ignores layoutResID and inflates the view binding instead, so the layout comes from the
     * binding class.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityFindMasterBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        sTitle("找大师")
        binding.rootm.campatAnimateLayoutChanges()
        binding?.viewPager?.apply {
            adapter=this@FindMasterActivity.adapter
        }
        binding?.viewPager?.registerOnPageChangeCallback(onPageChangeCallback)
        // Stores the chosen item in the activity and the adapter, then shows its name and summary.
        adapter.onClick {
            dataBean = it
            adapter.bean = it

            binding.description.let { desc ->
                //项目名称着色
                val string = SpannableStringBuilder("${it.DPName}：${it.Summary}")
                // Only the name is coloured: for name "AB" and summary "xy" the text is "AB：xy"
                // and characters 0 to 2 are coloured; with a null name the span length is 0.
                string.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this@FindMasterActivity, R.color.colorPrimary)),
                    0,
                    it.DPName?.length ?: 0,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                desc.text=string
                if (!TextUtils.isEmpty(desc.text.toString())) {
                    desc.visible()
                } else {
                    desc.gone()
                }
                // dataBean is already set here, so the performed click opens the master list
                // rather than showing the message.
                if (isSkipProjectDescription) {
                    binding.enter.performClick()
                }
            }
        }

        // Relies on the pager's first child being its internal RecyclerView; a failed cast is
        // silently ignored.
        try {
            //取消ViewPager2 本身的越界阴影
            val viewPager2: RecyclerView =
                binding.viewPager.getChildAt(0) as RecyclerView
            viewPager2.overScrollMode = View.OVER_SCROLL_NEVER
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Matches the registration in initViews; any exception is swallowed.
            binding?.viewPager?.unregisterOnPageChangeCallback(onPageChangeCallback)
        } catch (e: Exception) {
        }
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
        // Depends on fetchData having already loaded isFirst; otherwise the field is still false
        // and the intro is skipped.
        if (isFirst) {
            //第一次进入
            first()
        }
        // Flips the flag, saves it under the key fetchData reads, and refreshes the icon.
        binding?.skipLayout?.setOnClickListener {
            isSkipProjectDescription = !isSkipProjectDescription
            SPStaticUtils.put("isSkipProjectDescription", isSkipProjectDescription)
            resetSkipIconStatus()
        }

        binding?.enter?.singleClickListener {
            if (dataBean == null) {
                showShortMsg("请选择项目")
                return@singleClickListener
            }

            startMasterListActivity(
                this@FindMasterActivity, dataBean?.DPID
                    ?: "", dataBean?.DPName ?: ""
            )
        }
    }

    /**
     * Requests the list without a loading view. A ViewStub can be inflated only once, so this must
     * run at most once per activity.
     */
    private fun first() {
        vm?.getProductList()
        val inflater = binding.viewStub.inflate()
        inflater.findViewById<MyTextView>(R.id.start).setOnClickListener {
            // Saving false means the next visit goes through loadData instead of this intro.
            SPStaticUtils.put("FindMasterFirst", false)
            inflater.gone()
        }
        val head = inflater.findViewById<ImageView>(R.id.head)
        head.loadNormal(R.mipmap.zds_head)
    }

    private fun loadData() {
        showViewLoadSir(binding.smartRefreshLayout);
        vm?.getProductList()
    }


    private fun resetSkipIconStatus() {
        if (isSkipProjectDescription) {
            binding?.skipIcon?.setImageResource(R.mipmap.sy_zds_xz)

        } else {
            binding.skipIcon.setImageResource(R.mipmap.dd_pj_sd2)
        }
    }

    /**
     * Reads both stored flags and sets the skip icon before any data request.
     */
    override fun fetchData() {
        isFirst = SPStaticUtils.getBoolean("FindMasterFirst", true)
        isSkipProjectDescription = SPStaticUtils.getBoolean("isSkipProjectDescription", false)
        resetSkipIconStatus()
        if (!isFirst) {
            //加载数据
            loadData()
        }
    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this) {
            // Called on every emission, including the intro path where no loading view was shown.
            hideViewLoadSir()
            it?.productList?.let { product ->
                binding.zs?.apply {
                    if (!TextUtils.isEmpty(product.prompt)) {
                        visible()
                        val text = "注释：${product.prompt}"
                        val style = SpannableStringBuilder(text)
                        // Range 0 to 3 colours exactly the three characters of the "注释：" prefix.
                        style.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    this@FindMasterActivity,
                                    R.color.colorPrimary
                                )
                            ),
                            0,
                            3,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        ) //设置指定位置文字的颜色
                        binding.zs.text = style
                    } else {
                        inVisible()
                    }
                }


                // Clearing old tabs and dots keeps repeated emissions from stacking duplicates.
                if (binding.tabLayout.childCount > 0) {
                    binding.tabLayout.removeAllViews()
                }
                if (binding.indicatorLayout.childCount > 0) {
                    binding.indicatorLayout.removeAllViews()
                }
                // With no pages, the tabs and dots stay empty and the adapter keeps its previous
                // data.
                if (product.product.isNullOrEmpty()) {
                    return@let
                }
                // The 90dp is left out, then the rest is split evenly: a 1080px screen where
                // getDp(90) is 270px and 3 pages gives (1080 - 270) / 3 = 270px per tab.
                itemWidth = (getScreenWidth(this@FindMasterActivity) - getDp(90)) / (product.product?.size ?: 3)

                // Keeping every page offscreen means no page is recreated while switching tabs.
                binding.viewPager.offscreenPageLimit = product.product?.size ?: 3
                binding.line.requestWidth(itemWidth)
                product.product?.forEachIndexed { index, bean ->
                    //指示器
                    View(this@FindMasterActivity).apply {
                        // Added before the cast so the parent LinearLayout has given it
                        // LinearLayout.LayoutParams.
                        binding.indicatorLayout.addView(this)
                        val time3 = this.layoutParams as LinearLayout.LayoutParams
                        time3.width = getDp8()
                        time3.height = getDp8()

                        // Only the first dot and tab start highlighted, matching the pager's
                        // initial page.
                        if (index != 0) {
                            setBackgroundResource(R.drawable.find_master_indicator_false)
                            time3.leftMargin = getDp(12)
                        } else {
                            setBackgroundResource(R.drawable.find_master_indicator)

                        }
                        layoutParams = time3
                    }
                    val textView = MyTextView(this@FindMasterActivity)
                    textView.text = bean.title
                    textView.textSize = 15f
                    // Same ordering as the dots, so a tab's child index equals its dot's index and
                    // page index.
                    binding.tabLayout.addView(textView)
                    textView.gravity = Gravity.CENTER
                    val time = textView.layoutParams as LinearLayout.LayoutParams
                    time.width = 0
                    time.height = LinearLayout.LayoutParams.MATCH_PARENT
                    time.weight = 1f
                    textView.layoutParams = time

                    if (index == 0) {
                        textView.setTextColor(
                            ContextCompat.getColor(
                                this@FindMasterActivity,
                                R.color.colorPrimary
                            )
                        )
                    } else {
                        textView.setTextColor(
                            ContextCompat.getColor(
                                this@FindMasterActivity,
                                R.color.aeaeae
                            )
                        )
                    }

                    // Assumes tabLayout and indicatorLayout have the same child count; it
                    // highlights the clicked tab and dot, greys the rest and resizes the pager to
                    // fit the selected page's items.
                    textView.setOnClickListener {
                        for (i in 0 until binding.tabLayout.childCount) {
                            val textView = binding.tabLayout.getChildAt(i) as MyTextView
                            val indicator = binding.indicatorLayout.getChildAt(i)
                            if (index == i) {
                                textView.setTextColor(
                                    ContextCompat.getColor(
                                        this@FindMasterActivity,
                                        R.color.colorPrimary
                                    )
                                )
                                indicator.setBackgroundResource(R.drawable.find_master_indicator)
                                val maxNum = product.product?.get(index)?.data?.size
                                maxNum?.let {
                                    resetPagerHeight(maxNum)
                                }
                            } else {
                                textView.setTextColor(
                                    ContextCompat.getColor(
                                        this@FindMasterActivity,
                                        R.color.aeaeae
                                    )
                                )
                                indicator.setBackgroundResource(R.drawable.find_master_indicator_false)
                            }
                        }
                        // onPageSelected also performs this click, so the guard stops the two from
                        // calling each other in a loop.
                        if (binding.viewPager.currentItem != index) {
                            binding.viewPager.currentItem = index
                        }

                        // Slides from the current offset to index * itemWidth; for index 2 and
                        // 270px tabs, the line ends at 540px.
                        val animator: ObjectAnimator = ObjectAnimator.ofFloat(
                            //指示线平移到选中项下方
                            binding.line, "translationX", binding.line.translationX, index * itemWidth.toFloat()
                        )
                        animator.duration = 300
                        animator.start()
                    }
                }
                // The first height fits the page with the most items; a page with null data counts
                // as 0.
                val maxNum = product.product?.map {
                    it.data?.size?:0
                }?.max()
                resetPagerHeight(maxNum)
                adapter.setNewInstance(product.product)
            }
        }

    }

    /**
     * Lays items out three per row, 36dp per row plus 20dp between rows. For 7 items: 3 rows,
     * 108dp plus 40dp, 148dp in total. For 0 items the height is 0.
     */
    fun resetPagerHeight(maxNum: Int?) {
        maxNum?.let {
            //每行3个，按行数计算高度
            val row = if (maxNum % 3 > 0) {
                maxNum / 3 + 1
            } else {
                maxNum / 3
            }
            val h = row * getDp(36)
            // The coercion keeps the gap count from going to -1 when there are no rows.
            val index = (row - 1).coerceAtLeast(0)
            val h1 = index * getDp(20)

            binding.viewPager.requestHeight(h + h1)
        }
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        // A swipe is passed on as a click on the matching tab, so swipes and tab taps share one
        // update path.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            binding?.tabLayout?.apply {
                // Guards against a page position with no tab, for example before the tabs are
                // built.
                if (position < this.childCount) {
                    this.getChildAt(position).performClick()

                }
            }
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)

        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
        }
    }
}
