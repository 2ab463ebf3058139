/*
 * Drives a recommendation page with three tabs that switch among a time/birthday panel and monthly
 * or yearly fortune panels, with an underline that slides under the chosen tab. Data loads on
 * resume or when the page is shown, but only when the login check lets it through; otherwise the
 * host activity is sent back to its first tab. OpenLuckViewModel and an activity-scoped
 * MainActivityShareViewModel deliver results to observer objects that are handed this fragment.
 * Like-count changes arrive over EventBus while the fragment is registered. binding and inf are
 * lateinit and set in onViewCreated, so any member that touches them must run after that.
 */
package com.lorraro.providence.ui.fragment

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.forEachIndexed
import androidx.lifecycle.ViewModelProvider
import com.lorraro.providence.R
import com.lorraro.providence.adapter.BannerAdapter
import com.lorraro.providence.base.BaseVmFragment
import com.lorraro.providence.clearNTID
import com.lorraro.providence.databinding.FragmentEclassfragmentRecommendBinding
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.entity.LikeBean
import com.lorraro.providence.entity.MasterSayBean
import com.lorraro.providence.entity.MineBean
import com.lorraro.providence.entity.OpenLuckBean
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.needAuditOfHuaWei
import com.lorraro.providence.ext.needLoginIISuccessCallbackWithoutDefaultJump
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.startAllEClassActivity
import com.lorraro.providence.ext.startAllLiveRoomActivity
import com.lorraro.providence.ext.startAllMasterSay
import com.lorraro.providence.ext.startFreeStudyListActivity
import com.lorraro.providence.ext.startMasterSayDetailActivity
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.requestWidth
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.MainActivityShareViewModel
import com.lorraro.providence.mvvm.vm.OpenLuckViewModel
import com.lorraro.providence.ui.activity.MainActivity
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyLinearLayout
import com.lorraro.providence.view.MyTextView
import com.lorraro.providence.view.banner.Banner
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*E课推荐*/
class EClassFragmentRecommend : BaseVmFragment<OpenLuckViewModel>() {
    /**
     * Bound to the fragment's root view in onViewCreated and read by almost every other member.
     */
    lateinit var binding: FragmentEclassfragmentRecommendBinding
    override fun getLayoutId(): Int {
        return R.layout.fragment_eclassfragment_recommend
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentEclassfragmentRecommendBinding.bind(view)
        // Kept for createYsItem, which inflates fortune rows with it.
        inf = layoutInflater
    }

    /**
     * Built on first access, not at construction, so mActivity is read only when the adapter is
     * first used.
     */
    val bannerAdapter: BannerAdapter by lazy {
        BannerAdapter(this.mActivity)
    }

    override fun initViews() {
        binding.lookAllLive?.singleClickListener { startAllLiveRoomActivity(mActivity) }
        binding.lookAllCourse?.singleClickListener { startAllEClassActivity(mActivity) }
        binding.lookAllMasterSay?.singleClickListener { startAllMasterSay(mActivity) }
        binding.freeStudyBtn?.singleClickListener { startFreeStudyListActivity() }
        // Paired with the unregister call in onDestroy; likeStatusChange only receives events
        // between the two.
        EventBus.getDefault().register(this)
        binding.masterMore?.singleClickListener { startAllMasterSay(mActivity) }
        // The underline is one third of the screen wide, one slot per tab; on a 1080 px screen it
        // is 360 px.
        binding.moveLine.requestWidth(getScreenWidth() / 3)
        binding.tab1.setOnClickListener(onTabClickListener)
        binding.tab2.setOnClickListener(onTabClickListener)
        binding.tab3.setOnClickListener(onTabClickListener)
        // Applies the panel layout for the starting index 0 before any tab is tapped.
        vGone(currentIndex)
        // Shows a loading indicator, then asks the view model for the user's profile data.
        binding.timeBirthdayLayout?.singleClickListener { showLoading2();vm?.getMineData() }

        // One-way expand: the button hides itself and reveals the box, and nothing here collapses
        // it again.
        binding.ysLookMore?.singleClickListener {
            binding.ysLookMore?.gone()
            binding.ysBox?.visible()
        }
    }

    /**
     * Tab index from 0 to 2, shared by the tab listener and vGone.
     */
    private var currentIndex = 0
    /**
     * A view that is none of the three tabs leaves currentIndex unchanged, and the panels and
     * underline are simply re-applied.
     */
    private val onTabClickListener = View.OnClickListener {
        if (it == binding.tab1) {
            currentIndex = 0
        } else if (it == binding.tab2) {
            currentIndex = 1
        } else if (it == binding.tab3) {
            currentIndex = 2
        }
        vGone(currentIndex)
        // Animates from the underline's current offset, so a tap during a running animation
        // continues from where it is. Target is one third of the screen times the index, e.g. tab3
        // on a 1080 px screen gives 360 × 2 = 720 px.
        ObjectAnimator.ofFloat(binding.moveLine, "translationX", binding.moveLine.translationX, (getScreenWidth() / 3).toFloat() * currentIndex).apply {
            duration = 300
            start()
        }
    }

    /**
     * Index 0 shows the time panel, 1 the monthly panel and 2 the yearly panel. Any other value
     * changes nothing.
     */
    private fun vGone(currentIndex: Int) {

        when (currentIndex) {
            0 -> {
                binding.wxFb?.visible()
                binding.currentTitle?.gone()
                binding.currentDes?.gone()
                binding.mouthYsLayout?.gone()
                binding.yearYsLayout?.gone()
                binding.timeLayout?.visible()
            }
            1 -> {
                binding.wxFb?.gone()
                binding.currentTitle?.visible()
                binding.currentDes?.visible()
                // Texts are read from openLuckBean at tap time, so before data has loaded they are
                // set to null and show as empty.
                binding.currentTitle?.text = openLuckBean?.luckInfo?.monthTitle
                binding.currentDes?.text = openLuckBean?.luckInfo?.monthDate
                binding.mouthYsLayout?.visible()
                binding.yearYsLayout?.gone()
                binding.timeLayout?.gone()
            }
            2 -> {
                binding.wxFb?.gone()
                binding.currentTitle?.visible()
                binding.currentDes?.visible()
                binding.currentTitle?.text = openLuckBean?.luckInfo?.yearsTitle
                binding.currentDes?.text = openLuckBean?.luckInfo?.yearsDate
                binding.mouthYsLayout?.gone()
                binding.yearYsLayout?.visible()
                binding.timeLayout?.gone()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs before getData on every resume.
        clearNTID()
        // A hidden fragment skips loading here; onShow reloads when it becomes visible.
        if (isAdded && !isHidden) {
            getData()
        }
        // Re-evaluated on every resume, so the master section's visibility follows the current
        // result of needAuditOfHuaWei.
        if (needAuditOfHuaWei()) {
            binding.masterReallyLayout?.gone()
            binding.lookAllMasterSay?.gone()
        } else {
            binding.masterReallyLayout?.visible()
            binding.lookAllMasterSay?.visible()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("EclassOnDes", "EclassOnDes")
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun likeStatusChange(l: LikeBean?) {
        if (l != null) {
            if (l.num != null && l.from != null && l.tid != null && l.index != null) {
                // Only events tagged with the same origin string that goMasterDetail passes when
                // opening a detail page are handled.
                if (l.from == "FROM_ECLASS_MAIN") {
                    if (isAdded && !isHidden) {
                        if (binding.masterReallyLayout != null && binding.masterReallyLayout.childCount != 0) {
                            val num = l.num
                            val index = l.index
                            if (num != null) {
                                try {
                                    binding.masterReallyLayout?.let {
                                        // Consecutive children pair up into one item index: i / 2
                                        // maps children 4 and 5 to item 2. Only MyLinearLayout
                                        // children in the matching pair get their dz count
                                        // replaced, and any failure is ignored.
                                        it.forEachIndexed { i, view ->
                                            val m = i / 2
                                            if (index != null && index == m) {
                                                if (view is MyLinearLayout) {
                                                    val dz: MyTextView = view.findViewById(R.id.dz)
                                                    dz.text = num
                                                }
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private var mainShareView: MainActivityShareViewModel? = null

    override fun onCreateV(savedInstanceState: Bundle?) {
        // The view model is scoped to the activity, so it is shared with other fragments, while
        // the observer is tied to this fragment's lifecycle.
        mainShareView = ViewModelProvider(mActivity).get(MainActivityShareViewModel::class.java).apply {
            liveData?.observe(this@EClassFragmentRecommend, EClassFragmentRecommendObserver(this@EClassFragmentRecommend))
        }
        binding.banner.resetBannerImageWh()
    }

    /**
     * A null bean opens nothing. i is carried to the detail page, and likeStatusChange later
     * matches it against l.index.
     */
    fun goMasterDetail(masterSayBean: MasterSayBean? = null, i: Int? = null) {
        masterSayBean?.let { startMasterSayDetailActivity(mActivity, it.TID, i, "FROM_ECLASS_MAIN") }
    }

    private fun getData() {
        // When the login check returns true, the page loads nothing and redirects instead.
        if (needLoginIISuccessCallbackWithoutDefaultJump()) {
            switchToMainFragment()
        } else {
            vm?.getOpenLuckData()
        }
    }

    private fun switchToMainFragment() {
        try {
            // Only a MainActivity host is redirected, by simulating a click on its button0; other
            // hosts and any exception are left alone.
            if (mActivity is MainActivity) {
                (mActivity as MainActivity).binding.button0?.performClick()
            }
        } catch (e: Exception) {
        }
    }

    override fun onShow(show: Boolean) {
        // Hiding the page does nothing, and showing it clears and reloads like onResume.
        if (show) {
            clearNTID()
            getData()
        }
    }

    /**
     * Sizes the banner to a fixed aspect ratio: the height is the width left after both side
     * margins, divided by 3.261. Assuming 15 dp is 45 px on a 1080 px screen, (1080 − 90) / 3.261
     * ≈ 303.6, truncated to 303. The cast assumes the banner's parent is a LinearLayout.
     */
    private fun Banner.resetBannerImageWh() {
        val leftRightMargin = 15.getDp()
        val bannerImageHeight = (getScreenWidth() - leftRightMargin * 2) / 3.261
        var rePl = layoutParams as LinearLayout.LayoutParams
        rePl.width = LinearLayout.LayoutParams.MATCH_PARENT
        rePl.height = bannerImageHeight.toInt()
        layoutParams = rePl
        // The page gap reuses the side margin so neighbouring pages line up with the edges.
        setPageMargin(leftRightMargin)
    }

    override fun fetchData() {

    }

    override fun createVm(): OpenLuckViewModel {
        return OpenLuckViewModel()
    }

    override fun initObserver() {
        // Tied to this fragment's lifecycle, so results stop arriving once it is destroyed.
        vm?.liveData?.observe(this, OpenLuckObserver(this))
    }

    /**
     * Read by vGone for the month and year titles, and null until something assigns it.
     */
    var openLuckBean: OpenLuckBean? = null
    var mineBean: MineBean? = null
    lateinit var inf: LayoutInflater
    /**
     * The row is inflated against mouthYsLayout for its layout params but attached to l. Types 0
     * to 2 pick the icon and title, and only type 2 hides the bottom divider. Any other type keeps
     * the layout defaults, and a null des shows as empty.
     */
    fun createYsItem(l: MyLinearLayout, type: Int, des: String?) {//type 0:爱情；1:事业；2:财富
        val view = inf.inflate(R.layout.item_open_luck_ys, binding.mouthYsLayout, false)
        l.addView(view)
        val img = view.findViewById<MyImageView>(R.id.img)
        val title = view.findViewById<MyTextView>(R.id.title)
        val d = view.findViewById<MyTextView>(R.id.des)
        val bj = view.findViewById<View>(R.id.bottom_line)

        when (type) {
            0 -> {
                img.loadNormal(R.mipmap.ky_tb_aq)
                title.text = "爱情运势"
                bj.visible()
            }
            1 -> {
                img.loadNormal(R.mipmap.ky_tb_sy)
                title.text = "事业运势"
                bj.visible()
            }
            2 -> {
                img.loadNormal(R.mipmap.ky_tb_cf)
                title.text = "财富运势"
                bj.gone()
            }
        }
        d.text = des ?: ""
    }

    // 颜色值无效时使用默认色
    fun checkColor(color: String? = null): String {
        if (color == null) {
            return "#f85f48"
        }
        // Since && binds tighter than ||, a colour is kept only when it is 7 or 9 characters long
        // and starts with '#'. "#ff0000" passes and "ff0000" falls back. The digits are not
        // checked, so Color.parseColor can still throw on what passes.
        if (color.length != 7 && color.length != 9 || color.subSequence(0, 1) != "#") {
            return "#f85f48"
        }
        return color
    }

    /**
     * Each of the eight slots takes its character and colour from the matching bazi field, with
     * "空" and the default colour when a field is missing. sex "1" shows 男 and anything else shows
     * 女. An exception stops the remaining updates silently, leaving the earlier ones applied.
     */
    fun setTopAndBottomData(openLuckBean: OpenLuckBean) {
        try {
            binding.timeBirthdayTv.text = "阳历生日 ${openLuckBean.birthday}（${if (openLuckBean.sex == "1") "男" else "女"}）"
            val bazi = openLuckBean.bazi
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

    var cantWriteBirthdayDialog: CommonDialog? = null
}
