/*
 * Shows a fortune screen with a header of eight coloured characters, a birthday line and three
 * tabs that switch between sections of the page. onViewCreated binds the views, and initViews
 * wires the tab, mall and birthday clicks and applies the first tab. onResume and onShow both go
 * through getData, which either jumps to MainActivity's first button or asks the view model for
 * data. Results come back through an observer that is handed this fragment. The tab listener and
 * vGone share currentIndex, and vGone reads openLuckBean to fill the month and year titles.
 */
package com.lorraro.providence.ui.fragment

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmFragment
import com.lorraro.providence.databinding.FragmentOpenLuckBinding
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.entity.MineBean
import com.lorraro.providence.entity.OpenLuckBean
import com.lorraro.providence.ext.getBarHeight
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.needLoginIISuccessCallbackWithoutDefaultJump
import com.lorraro.providence.ext.requestWidth
import com.lorraro.providence.ext.resetMarginLeftAndRight
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startStoreOpenLuckListActivity
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.OpenLuckViewModel
import com.lorraro.providence.ui.activity.MainActivity
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyLinearLayout
import com.lorraro.providence.view.MyTextView

class OpenLuckFragment : BaseVmFragment<OpenLuckViewModel>() {

    /**
     * Assigned in onViewCreated; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentOpenLuckBinding

    lateinit var inf: LayoutInflater

    /**
     * Read by vGone for tabs 1 and 2; while null, those titles and dates are set to null text.
     */
    var openLuckBean: OpenLuckBean? = null

    var mineBean: MineBean? = null

    override fun createVm(): OpenLuckViewModel {
        return OpenLuckViewModel()
    }

    override fun initObserver() {
        // The observer holds this fragment so it can write results back into its views and fields.
        vm?.liveData?.observe(this, OpenLuckFragmentObserver(this))
    }


    /**
     * Clicks MainActivity's first bottom button to leave this tab; with any other host activity
     * nothing happens, and exceptions are dropped.
     */
    private fun switchToMainFragment() {
        try {
            // 获取MainActivity的实例
            if (mActivity is MainActivity) {
                (mActivity as MainActivity).binding.button0.performClick()
            }
        } catch (e: Exception) {
        }
    }

    override fun getLayoutId() = R.layout.fragment_open_luck


    override fun initViews() {
        if (hasLiveShow) {
            sTitle("开运直播")
        } else {
            sTitle("开运")
        }
        binding.rootView.setPadding(0, getBarHeight(), 0, 0)

        binding.lookMoreGoods?.singleClickListener {
            startStoreOpenLuckListActivity(mActivity)
        }
        if (hasLiveShow) {
            binding.goMall?.visible()
            binding.goMall?.singleClickListener {
                startStoreOpenLuckListActivity(mActivity)
            }
        } else {
            binding.goMall?.gone()
        }
        binding.lookMoreLive?.singleClickListener {
            showShortMsg("查看更多直播")
        }
        // One third of the screen width, so the underline spans exactly one of the three tabs.
        binding.moveLine.requestWidth(getScreenWidth() / 3)
        binding.tab1.setOnClickListener(onTabClickListener)
        binding.tab2.setOnClickListener(onTabClickListener)
        binding.tab3.setOnClickListener(onTabClickListener)
        // Applies the starting tab (index 0) before any tab is clicked.
        vGone(currentIndex)

        //修改生日
        binding.timeBirthdayLayout?.singleClickListener {
            // The loading view is shown first; the mine data that comes back is handled by the
            // observer, not here.
            showLoading2()
            vm?.getMineData()

        }
    }


    val hasLiveShow: Boolean by lazy {
        HasLiveShowDefault()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOpenLuckBinding.bind(view)
        inf = layoutInflater

    }

    var cantWriteBirthdayDialog: CommonDialog? = null


    override fun onCreateV(savedInstanceState: Bundle?) {
        try {
            // Each time column is a fifth of the screen, and mX is the side margin that centres a
            // 14sp "时间" inside it. Example: a 1080px screen gives 216px; if the text measures
            // 56px, mX = (216 - 56) / 2 = 80.
            val layoutWidth = getScreenWidth() / 5
            val paint = Paint().apply {
                textSize = SizeUtils.sp2px(14f).toFloat()
            }
            val mX = ((layoutWidth - paint.measureText("时间")) / 2).toInt()
            binding.timeLine1.resetMarginLeftAndRight(mX)
            binding.timeLine2.resetMarginLeftAndRight(mX)

        } catch (e: Exception) {
        }
    }

    /**
     * Inflates with mouthYsLayout as the parent for layout params but attaches to rootLayout.
     * Index 0 to 2 picks the icon and title, and only index 2 hides the divider. Any other index
     * leaves the icon and title unset, and null content shows as empty text.
     */
    fun createYsItem(rootLayout: MyLinearLayout, index: Int, content: String?) {
        val rootView = inf.inflate(R.layout.item_open_luck_ys, binding.mouthYsLayout, false)
        rootLayout.addView(rootView)
        val img = rootView.findViewById<MyImageView>(R.id.img)
        val title = rootView.findViewById<MyTextView>(R.id.title)
        val des = rootView.findViewById<MyTextView>(R.id.des)

        val bottomLine = rootView.findViewById<View>(R.id.bottom_line)
        when (index) {
            0 -> {
                img.loadNormal(R.mipmap.ky_tb_aq)
                title.text = "爱情运势"
                bottomLine.visible()
            }

            1 -> {
                img.loadNormal(R.mipmap.ky_tb_sy)
                title.text = "事业运势"
                bottomLine.visible()
            }

            2 -> {
                img.loadNormal(R.mipmap.ky_tb_cf)
                title.text = "财富运势"
                bottomLine.gone()
            }
        }
        des.text = content.orEmpty()
    }

    override fun fetchData() {
        binding.smartRefreshLayout.apply {
            showViewLoadSir(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips fetching while detached or hidden, so a hidden tab does not reload on resume.
        if (isAdded && !isHidden) {
            getData()
        }
    }

    private fun getData() {
        // A true result sends the user back to the main tab instead of loading data.
        if (needLoginIISuccessCallbackWithoutDefaultJump()) {
            switchToMainFragment()
        } else {
            vm?.getOpenLuckData()
        }

    }


    /**
     * Only the length (7 or 9) and the leading '#' are checked: "#12ab34" passes, while "12ab34"
     * or null falls back to #f85f48. The hex digits are not checked, and Color.parseColor in the
     * caller throws on bad ones.
     */
    fun checkColor(color: String? = null): String {
        return if (color == null) {
            "#f85f48"
        } else {
            if ((color.length == 7 || color.length == 9) && color.subSequence(0, 1) == "#") {
                color
            } else {
                "#f85f48"
            }
        }
    }


    fun setTopAndBottomData(openLuckBean: OpenLuckBean) {
        try {
            // Sex "1" shows 男; any other value, null included, shows 女.
            binding.timeBirthdayTv.text =
                "阳历生日 ${openLuckBean.birthday}（${if (openLuckBean.sex == "1") "男" else "女"}）"
            val bazi = openLuckBean.bazi

            // The top row uses the *T entries and the bottom row the *D entries; a missing
            // character shows "空". If one parseColor throws, the catch leaves the remaining cells
            // unchanged.
            binding.top1.text = bazi?.YT?.zi ?: "空"
            binding.top1.setTextColor(Color.parseColor(checkColor(bazi?.YT?.color)))

            binding.top2.text = bazi?.MT?.zi ?: "空"
            binding.top2.setTextColor(Color.parseColor(checkColor(bazi?.MT?.color)))

            binding.top3.text = bazi?.DT?.zi ?: "空"
            binding.top3.setTextColor(Color.parseColor(checkColor(bazi?.DT?.color)))

            binding.top4.text = bazi?.HT?.zi ?: "空"
            binding.top4.setTextColor(Color.parseColor(checkColor(bazi?.HT?.color)))

            binding.bottom1.text = bazi?.YD?.zi ?: "空"
            binding.bottom1.setTextColor(Color.parseColor(checkColor(bazi?.YD?.color)))

            binding.bottom2.text = bazi?.MD?.zi ?: "空"
            binding.bottom2.setTextColor(Color.parseColor(checkColor(bazi?.MD?.color)))

            binding.bottom3.text = bazi?.DD?.zi ?: "空"
            binding.bottom3.setTextColor(Color.parseColor(checkColor(bazi?.DD?.color)))

            binding.bottom4.text = bazi?.HD?.zi ?: "空"
            binding.bottom4.setTextColor(Color.parseColor(checkColor(bazi?.HD?.color)))
        } catch (e: Exception) {
        }
    }

    /**
     * The selected tab (0 to 2), shared by the tab listener and vGone.
     */
    private var currentIndex = 0

    private val onTabClickListener = View.OnClickListener {
        when (it) {
            binding.tab1 -> {
                currentIndex = 0
            }

            binding.tab2 -> {
                currentIndex = 1
            }

            binding.tab3 -> {
                currentIndex = 2
            }
        }
        vGone(currentIndex)
        // Animates from the current offset to index times a third of the width; on a 1080px
        // screen, tab 2 moves to 720. The division is integer, so any remainder is dropped.
        val translateAnimation = ObjectAnimator.ofFloat(
            binding.moveLine,
            "translationX",
            binding.moveLine.translationX,
            (getScreenWidth() / 3).times(currentIndex).toFloat()
        )
        // Duration is in milliseconds.
        translateAnimation.duration = 300
        translateAnimation.start()
    }

    private fun resetMargin(v: View?, mRight: Float?) {
        if (v != null && mRight != null && mRight != 0f) {
            // The cast needs the view's parent to be a LinearLayout, otherwise it throws
            // ClassCastException. Null views and a null or zero value leave the margins untouched,
            // and both sides get the same value.
            val pa = v.layoutParams as LinearLayout.LayoutParams
            pa.leftMargin = mRight.toInt()
            pa.rightMargin = mRight.toInt()
            v.layoutParams = pa
        }
    }

    /**
     * Index 0 shows the recommendation block and the time layout; 1 shows the month section and 2
     * the year section with their titles. Other values change nothing. The titles copy
     * openLuckBean at call time, so newer data only shows after this runs again.
     */
    private fun vGone(currentIndex: Int) {
        when (currentIndex) {
            0 -> {

                binding.wxFb.visible()

                binding.wxRecommendTitle.visible()

                binding.wxProjects.visible()

                binding.currentTitle.gone()

                binding.currentDes.gone()
                binding.mouthYsLayout.gone()
                binding.yearYsLayout.gone()
                binding.timeLayout.visible()
            }

            1 -> {
                binding.wxFb.gone()

                binding.wxRecommendTitle.gone()

                binding.wxProjects.gone()

                binding.currentTitle.visible()

                binding.currentDes.visible()
                binding.currentTitle.text = openLuckBean?.luckInfo?.monthTitle
                binding.currentDes.text = openLuckBean?.luckInfo?.monthDate
                binding.mouthYsLayout.visible()
                binding.yearYsLayout.gone()
                binding.timeLayout.gone()
            }

            2 -> {
                binding.wxFb.gone()
                binding.wxRecommendTitle.gone()
                binding.wxProjects.gone()
                binding.currentTitle.visible()
                binding.currentDes.visible()
                binding.currentTitle.text = openLuckBean?.luckInfo?.yearsTitle
                binding.currentDes.text = openLuckBean?.luckInfo?.yearsDate
                binding.mouthYsLayout.gone()
                binding.yearYsLayout.visible()
                binding.timeLayout.gone()
            }
        }
    }

    override fun onShow(isVisible: Boolean) {
        if (isVisible) {
            // Only becoming visible triggers a fetch, through the same login check as onResume.
            getData()
        }
    }
}
