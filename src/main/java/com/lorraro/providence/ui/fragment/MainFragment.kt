/*
 * Shows the home feed: a RecyclerView driven by a MainController, with a search bar, a free-trial
 * button and a flipping notice bar above it. Two LiveData observers feed it. The activity-scoped
 * MainActivityShareViewModel delivers system info, which is cached, copied into global flags, and
 * used for the banner, an advert dialog and a version check. The fragment's own MainViewModel
 * delivers mainBean, which sets the global audit flags and normalises share items. It then picks
 * the audit layout or the normal layout, pushes the lists to the controller and builds the notices
 * once. mainController and binding are lateinit, so every observer and click path depends on
 * onViewCreated and onCreateV having run first; reloads come from onShow, onResume and repeatLoad.
 */
package com.lorraro.providence.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.lorraro.providence.MyConstants
import com.lorraro.providence.MyConstants.Companion.AUDIT_DEFAULT_DPID
import com.lorraro.providence.MyConstants.Companion.AUDIT_DEFAULT_DPNAME
import com.lorraro.providence.MyConstants.Companion.MASTER_ONLY_ONCE_SHOW_CONTENT
import com.lorraro.providence.MyConstants.Companion.NEED_AUDIT
import com.lorraro.providence.MyConstants.Companion.PAY_CHANNEL
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmFragment
import com.lorraro.providence.databinding.FragmentMainBinding
import com.lorraro.providence.db.db.save
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.dialog.MainAdvertisingDialogC
import com.lorraro.providence.entity.MainBean
import com.lorraro.providence.entity.SystemInfoBean
import com.lorraro.providence.epoxy.controller.MainController
import com.lorraro.providence.ext.ANDROID_OPEN_VALUE
import com.lorraro.providence.ext.G_ANDROID_IS_AUDIT
import com.lorraro.providence.ext.G_ANDROID_IS_AUDIT_SYSTEM
import com.lorraro.providence.ext.G_IS_ORDER
import com.lorraro.providence.ext.IS_NOT_USER
import com.lorraro.providence.ext.dp
import com.lorraro.providence.ext.dp10
import com.lorraro.providence.ext.fullArticleUrl
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.goLoginButNoOpenQuickLogin
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.isLogin
import com.lorraro.providence.ext.needAudit
import com.lorraro.providence.ext.needAuditOfHuaWei
import com.lorraro.providence.ext.requestHeight
import com.lorraro.providence.ext.serviceWeCom
import com.lorraro.providence.ext.shareTimeFormat
import com.lorraro.providence.ext.showMasterAppointmentTime
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startAllShareActivity
import com.lorraro.providence.ext.startArticleDetailActivity
import com.lorraro.providence.ext.startChatActivity
import com.lorraro.providence.ext.startFindMasterActivity
import com.lorraro.providence.ext.startHwOnlyFreeStudyListActivity
import com.lorraro.providence.ext.startMasterActivity
import com.lorraro.providence.ext.startMasterListActivity
import com.lorraro.providence.ext.startQaActivity
import com.lorraro.providence.ext.startQaPublishActivity
import com.lorraro.providence.ext.startRankActivity
import com.lorraro.providence.ext.startSearchActivity
import com.lorraro.providence.ext.startShareOrderDetail
import com.lorraro.providence.ext.startWebViewActivity
import com.lorraro.providence.ext.updateAppVersion
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.MainActivityShareViewModel
import com.lorraro.providence.mvvm.vm.MainViewModel
import com.lorraro.providence.ui.activity.MainActivity
import com.lorraro.providence.util.HXUser
import com.lorraro.providence.view.MyTextView

/**
 * Home tab fragment whose view model is a MainViewModel; most of its behaviour lives in the two
 * observers set up in initObserver and in the click router built in initAdapter.
 */
class MainFragment : BaseVmFragment<MainViewModel>() {

    /**
     * Becomes true the first time audit data arrives, so the list is scrolled to the top only on
     * that first audit emission and never again for this instance.
     */
    var hwFirst = false
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMainBinding

    /**
     * Gives the base class a fresh MainViewModel for this fragment.
     */
    override fun createVm(): MainViewModel {
        return MainViewModel()
    }

    /**
     * Latest master, share and product lists from mainBean. They stay null until the first
     * response and are handed to mainController.setData together.
     */
    var master: MutableList<MainBean.MasterBean>? = null
    var share: MutableList<MainBean.ShareBean>? = null
    var product: MutableList<MainBean.ProductBean>? = null

    /**
     * Only delegates to the base class.
     */
    override fun networkComplete() {
        super.networkComplete()
    }

    /**
     * True only while all three lists are null, meaning no mainBean has been applied yet or every
     * list in it was null. An empty but non-null list counts as data. onResume uses this to decide
     * whether to reload.
     */
    override fun isEmptyPage(): Boolean {
        if (product == null && share == null && master == null) {
            return true
        }
        return false
    }

    override fun initObserver() {
        super.initObserver()

        // The view model is scoped to the host activity, so system info that the activity posts
        // reaches this fragment. The observer is tied to the fragment's lifecycle.
        ViewModelProvider(mActivity as ViewModelStoreOwner).get(MainActivityShareViewModel::class.java)
            .liveData.observe(this, Observer {
                it.systemInfoBean?.let { b ->
                    try {
                        // Stores the whole system info as JSON in an HXUser row with a fixed uid
                        // so it can be read back later. Any failure is swallowed so caching cannot
                        // stop the rest of this handler.
                        val hx = HXUser()
                        hx.uid = "systeminfobean"
                        hx.name = GsonUtils.toJson(b)
                        hx.avatar = ""
                        hx.save()
                    } catch (e: Exception) {
                    }

                    // Globals are only overwritten by non-empty values, so a missing or empty
                    // field keeps whatever was set before.
                    if (!b.isOrder.isNullOrEmpty()) {
                        G_IS_ORDER = b.isOrder ?: ""
                    }

                    if (!b.isOrderMsg.isNullOrEmpty()) {
                        MASTER_ONLY_ONCE_SHOW_CONTENT = b.isOrderMsg ?: ""
                    }

                    // Runs after G_IS_ORDER and MASTER_ONLY_ONCE_SHOW_CONTENT are updated on each
                    // emission.
                    showMasterAppointmentTime(mActivity)

                    // The banner is pushed only when the list has items; otherwise the controller
                    // keeps its previous banner.
                    b.banner?.let { ban ->
                        if (!ban.isNullOrEmpty()) {
                            mainController.setBanner(ban)
                        }
                    }

                    // The advert dialog is skipped when IS_NOT_USER is set or the image path is
                    // null or empty. The dialog is shown first and then given its image and link.
                    b.homeAdvert?.let { d ->
                        if (!IS_NOT_USER) {
                            val imgPath = d.path
                            val linkUrl = d.url

                            if (!TextUtils.isEmpty(imgPath)) {

                                MainAdvertisingDialogC.getInstance(mActivity)?.also { ad ->
                                    ad.show()
                                    ad.setData(imgPath, linkUrl)
                                }

                            }
                        }
                    }

                    // Runs the version check on every system info emission, with an empty
                    // completion callback.
                    updateAppVersion(mActivity) {
                    }
                }
            })

        // Main data path. Each emission rewrites the global audit flags, the lists, the header
        // views and the controller data.
        vm?.liveData?.observe(this, Observer {
            // Ignores results that arrive after the host activity is finished or destroyed.
            if (!ActivityUtils.isActivityAlive(mActivity)) return@Observer
            it?.apply {
                if (this.mainBean != null) {
                    if (mActivity is MainActivity) {
                        (mActivity as MainActivity).showAlipayDialog(mainBean?.alipayAuthorize)
                    }

                    // A missing androidOpen is treated as "1". For example, null gives "1", so
                    // G_ANDROID_IS_AUDIT_SYSTEM becomes false; only "0" makes it true.
                    val androidOpen: String? = if (this.mainBean?.androidOpen == null) {
                        "1"
                    } else {
                        this.mainBean?.androidOpen
                    }

                    val hwmb = this.mainBean?.huaweiData
                    // G_ANDROID_IS_AUDIT is true exactly when the response has no huaweiData.
                    this.G_ANDROID_IS_AUDIT = hwmb == null
                    this.G_ANDROID_IS_AUDIT_SYSTEM = androidOpen == "0"
                    this.ANDROID_OPEN_VALUE = androidOpen ?: "1"

                    // toMutableList makes new lists, but the items are the same objects, so the
                    // field edits in shareDataFormat also show on the items held by mainBean.
                    master = this.mainBean?.master?.toMutableList()
                    share = this.mainBean?.share?.toMutableList()
                    product = this.mainBean?.product?.toMutableList()

                    shareDataFormat()

                    // Called here for both branches and again in the non-audit branch below.
                    mainController.setAuditSuccess()

                    // Computed once per emission and stored in NEED_AUDIT, which the click router
                    // in initAdapter reads later.
                    val needAudit = this.needAudit()

                    // Lets the activity update its bottom navigation for the current audit state.
                    if (requireActivity() is MainActivity) {
                        (requireActivity() as MainActivity).bottomNavButtonStateCheckOnAuditChange()
                    }

                    NEED_AUDIT = needAudit
                    // freeTrial visibility follows needAuditOfHuaWei; the audit branch below sets
                    // it again the same way.
                    if (this.needAuditOfHuaWei()) {
                        binding.freeTrial?.visible()
                    } else {
                        binding.freeTrial?.gone()
                    }

                    // 华为审核预处理
                    if (needAudit) {
                        // In audit mode, huaweiData.share is normalised item by item with the same
                        // rules as shareDataFormat. This runs only when that list is a MutableList
                        // at runtime; otherwise its items keep their raw values.
                        this.mainBean?.apply {
                            this.huaweiData?.apply {
                                (this.share as? MutableList<MainBean.ShareBean?>)?.let { list ->
                                    val size = list.size

                                    // Content longer than 90 characters is cut to its first 90.
                                    // For example, 120 characters become 90, 40 stay 40, and null
                                    // or empty becomes "".
                                    for (i in 0 until size) {
                                        val item = list[i]
                                        var shareContent = ""
                                        if (item?.shareContent.isNullOrEmpty()) {
                                            shareContent = ""
                                        } else {
                                            shareContent = item?.shareContent ?: ""
                                        }
                                        // 将最长的一端，进行缩短
                                        item?.shareContent = shareContent.substring(
                                            0,
                                            if (shareContent.length > 90) {
                                                90
                                            } else {
                                                shareContent.length
                                            }
                                        )
                                        item?.photoURL = item?.photoURL?.fullImageUrl()
                                        item?.masterPhotoURL = item?.masterPhotoURL?.fullImageUrl()
                                        item?.createTime = item?.createTime?.shareTimeFormat()
                                        try {
                                            // A null mScore or one that fails to parse, such as
                                            // "abc", gives 5F; "4.5" gives 4.5F.
                                            item?.mScoreFloat = item?.mScore?.toFloat() ?: 5F
                                        } catch (e: Exception) {
                                            item?.mScoreFloat = 5F
                                        }
                                        // Only the final index is marked last. For a list of 3
                                        // items, index 2 gets true and indexes 0 and 1 get false.
                                        item?.isLast = i == (list.size - 1)
                                        list[i] = item
                                    }
                                }
                            }
                        }
                        // Hands the normalised huaweiData to the controller for the audit layout.
                        mainController.setAuditData(this.mainBean?.huaweiData)

                        // Flips hwFirst to true so this top scroll happens once per fragment
                        // instance.
                        if (!hwFirst) {
                            hwFirst = !hwFirst
                            binding.recycleView?.apply {
                                // Posted so the scroll runs after the RecyclerView has laid out
                                // the newly built models.
                                post {
                                    scrollToPosition(0)
                                }
                            }
                        }

                        // In audit mode the logo and divider show, and the search bar and
                        // freeTrial switch on needAuditOfHuaWei, so exactly one of the two is
                        // visible.
                        binding.syLogo?.visible()
                        if (this.needAuditOfHuaWei()) {
                            binding.ssBg?.gone()
                            binding.freeTrial?.visible()
                        } else {
                            binding.ssBg?.visible()
                            binding.freeTrial?.gone()
                        }
                        binding.ssLine?.visible()
                        binding.hwCommonTitle?.gone()

                        // Tells MainActivity to switch itself into audit mode; other hosts are
                        // skipped.
                        if (mActivity != null && mActivity is MainActivity) {
                            (mActivity as MainActivity).apply {
                                this.isAuditFun()
                            }
                        }

                        // In the audit layout, tapping a free block opens article detail for the
                        // item's nid turned into a full article URL; a null nid passes null.
                        mainController.setHwFreeBlock {
                            // 进入文章详情
                            this.startArticleDetailActivity(
                                mActivity,
                                it.nid?.fullArticleUrl()
                            )
                        }

                    } else {
                        // Non-audit path: shows the full header and tells MainActivity that the
                        // audit is passed.
                        mainController.setAuditSuccess()

                        binding.syLogo.visible()
                        binding.ssBg.visible()
                        binding.ssLine.visible()
                        binding.hwCommonTitle?.gone()
                        if (mActivity != null && mActivity is MainActivity) {
                            (mActivity as MainActivity).apply {
                                this.auditSuccess()
                            }
                        }
                    }

                    // Both branches end here, so the controller always gets the current product,
                    // share and master lists, in that order.
                    mainController.setData(product, share, master)

                    // The notice bar is filled only while it is visible and the response has a
                    // notice list; otherwise it is hidden.
                    if (binding.alertLayout.visibility == View.VISIBLE && this.mainBean?.notice != null) {
                        // Notices are built once. Once the flipper has children, later emissions
                        // return here, and since this return@Observer is the handler's last step,
                        // only the notice part is skipped.
                        if (binding.alertViewFlipper.childCount > 0) return@Observer
                        // An empty notice list hides the bar.
                        if (this.mainBean?.notice?.size == 0) binding.alertLayout.gone()
                        else {
                            mainBean?.notice?.forEachIndexed { _, noticeBean ->
                                if (noticeBean != null) {
                                    // Each non-null notice becomes a single-line, ellipsized 12sp
                                    // text filling the flipper. Tapping it opens its url in a web
                                    // view, with "" when the url is null.
                                    MyTextView(mActivity).apply {
                                        this.text = noticeBean.title
                                    }.also { tv ->
                                        binding.alertViewFlipper.addView(tv)
                                        tv.layoutParams =
                                            FrameLayout.LayoutParams(
                                                MATCH_PARENT,
                                                MATCH_PARENT
                                            )
                                        tv.gravity = Gravity.CENTER_VERTICAL
                                        tv.textSize = 12f
                                        tv.setTextColor(Color.parseColor("#538EFD"))
                                        tv.isSingleLine = true
                                        tv.setLines(1)
                                        tv.ellipsize = TextUtils.TruncateAt.END

                                        tv.singleClickListener { _ ->
                                            this.startWebViewActivity(
                                                mActivity,
                                                noticeBean.url ?: ""
                                            )
                                        }
                                    }
                                }
                            }

                            // After building, no children (every notice was null) hides the bar,
                            // and two or more start flipping every 3000 ms. Exactly one child is
                            // shown as static text.
                            val flipperChildCount = binding.alertViewFlipper?.childCount ?: 0
                            if (flipperChildCount == 0) {
                                binding.alertLayout.gone()
                            } else if (flipperChildCount > 1) {
                                if (!binding.alertViewFlipper.isFlipping) {
                                    binding.alertViewFlipper.apply {
                                        flipInterval = 3000
                                    }.startFlipping()
                                }
                            }
                        }
                    } else binding.alertLayout.gone()
                }
            }
        })
    }

    /**
     * Normalises the share list in place. For each item it cuts shareContent to at most 90
     * characters, expands both photo URLs, formats createTime, parses mScore into mScoreFloat with
     * 5F as fallback, and marks only the final item as last. A null list is left untouched.
     */
    fun shareDataFormat() {
        this.share?.apply {
            val size = this.size
            for (i in 0 until size) {
                val item = this[i]
                var shareContent = ""
                // A null or empty shareContent becomes "".
                if (item?.shareContent.isNullOrEmpty()) {
                    shareContent = ""
                } else {
                    shareContent = item?.shareContent ?: ""
                }
                // 将最长的一端，进行缩短
                item?.shareContent = shareContent.substring(
                    0,
                    if (shareContent.length > 90) {
                        90
                    } else {
                        shareContent.length
                    }
                )
                item?.photoURL = item?.photoURL?.fullImageUrl()
                item?.masterPhotoURL = item?.masterPhotoURL?.fullImageUrl()
                item?.createTime = item?.createTime?.shareTimeFormat()
                try {
                    // A null or unparseable score falls back to 5F.
                    item?.mScoreFloat = item?.mScore?.toFloat() ?: 5F
                } catch (e: Exception) {
                    item?.mScoreFloat = 5F
                }
                // For a list of size 4, only index 3 gets isLast true.
                item?.isLast = i == (this.size - 1)
                this[i] = item
            }
        }
    }

    /**
     * Stays false until the first onShow whose time gap exceeds 5 seconds; that first show only
     * flips it and loads nothing.
     */
    private var isLoadOnShowData = false

    /**
     * Reloads through the view model after the base class's retry handling.
     */
    override fun repeatLoad() {
        super.repeatLoad()
        vm?.loadData()
    }

    /**
     * Layout that FragmentMainBinding binds in onViewCreated.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }

    /**
     * 适用于onViewCreated里的一些初始化操作，且需要在view创建后才能做的事情
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the already-inflated view. Every later use of binding depends on this assignment.
        binding = FragmentMainBinding.bind(view)
    }

    /**
     * Wires the header buttons and the scroll listener that collapses the notice bar.
     */
    override fun initViews() {
        // Not logged in opens the login flow; logged in opens a chat with a fixed id.
        binding.freeTrial?.singleClickListener {
            if (!isLogin) requireContext().goLoginButNoOpenQuickLogin()
            else startChatActivity(requireContext(), "DEMO00000001")
        }

        binding.ssBg?.singleClickListener {
            startSearchActivity(mActivity)
        }

        // Closing the notice bar only hides it, so later emissions leave it hidden, because the
        // notice code checks visibility first.
        binding.closeAlert?.singleClickListener {
            binding.alertLayout?.gone()
        }

        // Reacts only when scrolling stops (state 0, idle) or is settling (state 2). Past dp10 of
        // offset, a fully shown bar collapses; at or above dp10, a fully collapsed bar expands.
        // Partial scales are left alone, which keeps a running animation from being restarted.
        binding.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == 0 || newState == 2) {
                    if (binding.alertLayout?.visibility == View.VISIBLE) {
                        if (recyclerView.computeVerticalScrollOffset() > dp10) {
                            if (binding.alertLayout?.scaleY == 1f) {
                                alertAnimGone(true)
                            }
                        } else {
                            if (binding.alertLayout?.scaleY == 0f) {
                                alertAnimGone(false)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * The notice bar animator. alertAnimGone refuses to start a new one while it is started or
     * running.
     */
    var v: ValueAnimator? = null
    /**
     * Animates the notice bar from 1 to 0 (collapse) or from 0 to 1 (expand) over 200 ms, driving
     * scale, alpha and height together. Height is 38dp times the value, so at 0.5 the bar is 19dp
     * tall and at 0 it has no height.
     */
    private fun alertAnimGone(isGone: Boolean = true) {
        if (v?.isRunning == true || v?.isStarted == true) {
            return
        }
        var start = 1f
        var end = 0f
        if (!isGone) {
            start = 0f
            end = 1f
        }
        v = ValueAnimator.ofFloat(start, end)
        v?.apply {
            addUpdateListener {
                with(it.animatedValue as Float) {
                    binding.alertLayout.scaleY = this
                    binding.alertLayout.scaleX = this
                    binding.alertLayout.alpha = this
                    binding.alertLayout.requestHeight((38.dp * this).toInt())
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                // Reapplies the end value when the animation finishes, so the bar settles exactly
                // at fully shown or fully collapsed.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    with(end) {
                        binding.alertLayout.scaleY = this
                        binding.alertLayout.scaleX = this
                        binding.alertLayout.alpha = this
                        binding.alertLayout.requestHeight((38.dp * this).toInt())
                    }
                }
            })
            duration = 200L
        }?.start()
    }

    /**
     * Left empty; loading is started from onShow, onResume and repeatLoad instead.
     */
    override fun fetchData() {}

    /**
     * Opts in to the base class's LoadSir page handling.
     */
    override fun openLoadSir(): Boolean {
        return true
    }

    /**
     * Builds the controller and list setup on view creation.
     */
    override fun onCreateV(savedInstanceState: Bundle?) {
        initAdapter()
    }

    /**
     * Time in epoch milliseconds of the last reload started by onShow. It starts at 0, so the
     * first 5-second check always passes.
     */
    private var lastRefreshTime: Long = 0

    /**
     * Getters and setters below expose the refresh time and the first-show flag for outside
     * callers.
     */
    fun getLastRefreshTime(): Long {
        return this.lastRefreshTime
    }

    fun setLastRefreshTime(lastRefreshTime: Long) {
        this.lastRefreshTime = lastRefreshTime
    }

    fun isLoadOnShowData(): Boolean {
        return isLoadOnShowData
    }

    fun setLoadOnShowData(loadOnShowData: Boolean) {
        isLoadOnShowData = loadOnShowData
    }

    /**
     * Example: lastRefreshTime is 0 at the first show, so the gap exceeds 5000 ms, the flag flips
     * to true and the method returns early, skipping the chat listener as well. A later show more
     * than 5 s after the last reload calls loadData and stamps the time. A show within 5 s skips
     * loading but still registers the chat listener when the fragment is not hidden.
     */
    override fun onShow(show: Boolean) {
        if (show) {
            var thisRrefreshTime = System.currentTimeMillis()
            if (thisRrefreshTime - lastRefreshTime > 5000) {
                if (!isLoadOnShowData) {
                    isLoadOnShowData = true
                    return
                } else {
                    vm?.loadData()
                    lastRefreshTime = thisRrefreshTime
                }
            }

            if (!isHidden) {
                registerChatListListener()
            }
        }
    }

    /**
     * Delegates to MainActivity only; other hosts and a null activity do nothing.
     */
    fun registerChatListListener() {
        if (mActivity != null) {
            if (mActivity is MainActivity) {
                (mActivity as MainActivity).registerChatListListener()
            }
        }
    }

    /**
     * Requires the host to be a MainActivity, because the cast is unconditional. The fragment is
     * reported as shown, data is reloaded only when isEmptyPage is true, and the chat listener is
     * registered again.
     */
    override fun onResume() {
        super.onResume()
        with(activity as MainActivity) {
            this.resetFragmentShow(this@MainFragment)
        }
        if (isEmptyPage()) vm?.loadData()
        registerChatListListener()
    }


    /**
     * Sets up the list: no item animator, scroll state forwarded to the controller, and a click
     * router keyed by a type code whose payload type depends on the code.
     */
    private fun initAdapter() {
        binding.recycleView?.apply {
            // With no item animator, rebuilt models swap in without change animations.
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The controller is told scrolling is active for any state other than 0
                    // (idle).
                    mainController.setIsScroll(newState != 0)
                }
            })
            // The only place mainController is assigned. Both observers call it, so they depend on
            // this having run.
            mainController = MainController()
            mainController.setOnClick { typeInt, data ->
                when (typeInt) {
                    // Type 0 carries an Int entry index; entries other than 0 and 1 do nothing.
                    0 -> {
                        when (data) {
                            0 -> {
                                // In audit mode, entry 0 opens a fixed category list; otherwise it
                                // opens the find-master screen.
                                if (NEED_AUDIT) {
                                    this@MainFragment.startMasterListActivity(this@MainFragment.context ?: mActivity,
                                        "11",
                                        "婚恋情感")
                                } else {
                                    this@MainFragment.startFindMasterActivity(this@MainFragment.context ?: mActivity)
                                }
                            }
                            1 -> {
                                // Entry 1: in audit mode with needAuditOfHuaWei it opens
                                // publishing; in audit mode without it a dialog offers a chat with
                                // MyConstants.ADMIN; outside audit mode it opens the Q&A screen.
                                if (NEED_AUDIT) {
                                    if (this@MainFragment.needAuditOfHuaWei()) {
                                        this@MainFragment.startQaPublishActivity(requireContext())
                                    } else {
                                        CommonDialog.getInstance().run {
                                            this.showInActivity(mActivity)
                                            this.title("请联系客服开通此功能")
                                            this.enterText("前往")
                                            this.cancelText("取消")
                                            this.setOnClick {
                                                // Only callback value 0 opens the chat; failures
                                                // while opening it are swallowed.
                                                if (it == 0) {
                                                    try {
                                                        this@MainFragment.startChatActivity(
                                                            mActivity,
                                                            MyConstants.ADMIN
                                                        )
                                                    } catch (e: Exception) {
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    this@MainFragment.startQaActivity(this@MainFragment.context ?: mActivity)
                                }
                            }
                        }
                    }
                    1 -> {
                        // Type 1 needs a ProductBean payload; anything else is ignored.
                        if (data !is MainBean.ProductBean) return@setOnClick

                        val dpid = data.dpid
                        val dpName = data.dpName

                        // dpid "0" behaves like entry 0 above and "99" opens serviceWeCom in a web
                        // view. Any other dpid opens that category's list, with "" for a null id
                        // or name.
                        if (dpid == "0") {
                            if (NEED_AUDIT) {
                                this@MainFragment.startMasterListActivity(this@MainFragment.context ?: mActivity,
                                    "11",
                                    "婚恋情感")
                            } else {
                                this@MainFragment.startFindMasterActivity(this@MainFragment.context ?: mActivity)
                            }
                        } else {
                            if (dpid == "99") {
                                this@MainFragment.startWebViewActivity(mActivity,
                                    this@MainFragment.serviceWeCom)
                            } else {
                                this@MainFragment.startMasterListActivity(this@MainFragment.context ?: mActivity,
                                    dpid ?: "",
                                    dpName ?: "")
                            }
                        }
                    }
                    2 -> {
                        // banner
                        data as SystemInfoBean.BannerBean
                        // The payload is cast to BannerBean just above, so a different type
                        // throws. A null url makes the tap do nothing.
                        if (data.url != null) {
                            val urlStr = data.url ?: ""
                            // A url with "_" and no "http" (case ignored) is an in-app link. For
                            // example, "MasterList_12" splits into ["MasterList", "12"] and opens
                            // list "12" with name "-". Other prefixes, or "MasterList" with no
                            // second part, do nothing.
                            if (urlStr.contains("_") && !urlStr.contains("http", true)) {
                                //点击banner进入列表的特殊情况
                                val linkSignedMaster = "MasterList"
                                val linkPut = urlStr
                                val sizes = linkPut.split("_")
                                if (sizes.isNotEmpty()) {
                                    when (sizes[0]) {
                                        linkSignedMaster -> {
                                            if (sizes.size > 1) {
                                                this@MainFragment.startMasterListActivity(this@MainFragment.context ?: mActivity,
                                                    sizes[1],
                                                    "-")
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Any other url opens in a web view.
                                this@MainFragment.startWebViewActivity(mActivity, data.url)
                            }
                        }
                    }
                    // Type 3 passes the payload's toString as the id of the detail screen; a null
                    // payload does nothing.
                    3 -> {
                        //跳转到大牌详情
                        data?.apply {

                            val fid = data.toString()
                            this@MainFragment.startMasterActivity(this@MainFragment.context ?: mActivity, fid)
                        }
                    }

                    // Rank index to type code: 0 gives "6", 1 gives "3", 2 gives "1", 3 gives "4",
                    // and 4 gives "7". Any other Int leaves type "". For example, data 2 sets
                    // PAY_CHANNEL to "app-masterrank1" before opening the rank screen with type
                    // "1" and index 2.
                    4 -> {
                        //人气榜
                        data?.apply {
                            if (data is Int) {
                                var type = ""
                                when (data) {
                                    0 -> {
                                        type = "6"
                                    }
                                    1 -> {
                                        type = "3"
                                    }
                                    2 -> {
                                        type = "1"
                                    }
                                    3 -> {
                                        type = "4"
                                    }
                                    4 -> {
                                        type = "7"
                                    }
                                }
                                PAY_CHANNEL = "app-masterrank${type}"
                                this@MainFragment.startRankActivity(this@MainFragment.context ?: mActivity,
                                    type,
                                    data as Int)
                            }
                        }
                    }
                    // Type 5 opens share detail with the payload's toString as its id.
                    5 -> {
                        //精选分享
                        this@MainFragment.startShareOrderDetail(mActivity, data.toString())
                    }
                    // Type 6 sets PAY_CHANNEL before opening either the fixed audit category or
                    // the unfiltered master list.
                    6 -> {
                        PAY_CHANNEL = "app-recomaster-list"
                        if (NEED_AUDIT) {
                            this@MainFragment.startMasterListActivity(this@MainFragment.context ?: mActivity,
                                "11",
                                "婚恋情感")
                        } else {
                            this@MainFragment.startMasterListActivity(this@MainFragment.context ?: mActivity)
                        }
                    }
                    // Type 7 opens all shares, or in audit mode the default audit category, with
                    // "" for null defaults.
                    7 -> {
                        //查看全部分享
                        if (NEED_AUDIT) {
                            this@MainFragment.startMasterListActivity(this@MainFragment.context ?: mActivity,
                                AUDIT_DEFAULT_DPID ?: "",
                                AUDIT_DEFAULT_DPNAME ?: "")
                        } else {
                            this@MainFragment.startAllShareActivity(this@MainFragment.context ?: mActivity)
                        }
                    }

                    // Type 101 opens the free study list.
                    101 -> {
                        // 仅开放免费学习入口
                        this@MainFragment.startHwOnlyFreeStudyListActivity(mActivity)
                    }
                }
            }

            // Attaches the controller to the list and builds its first models, before any data has
            // arrived.
            binding.recycleView.setControllerAndBuildModels(mainController)
        }
    }

    /**
     * Assigned only in initAdapter.
     */
    private lateinit var mainController: MainController
    /**
     * Only delegates to the base class.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
