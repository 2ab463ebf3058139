/*
 * Shows an online video course's detail page and lets the user buy and play its lessons. The
 * course id from the launching intent drives a detail request on every resume. Each response fills
 * the top view, the tab bar and the list controller, and keeps the latest course in `bean`. Paying
 * goes through the lazy `PayDialog`: balance pays directly, other channels first request pay data.
 * Every payment result (LiveData or EventBus) ends in `paySuccess`, which reloads the detail. The
 * page only accepts an EventBus payment result while `payPageSign` holds the mark that `onResume`
 * sets.
 */
package com.lorraro.providence.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle

import com.blankj.utilcode.util.ActivityUtils
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.dialog.PayDialog
import com.lorraro.providence.entity.EClassRoomDetailBean
import com.lorraro.providence.entity.OnLineVideoBean
import com.lorraro.providence.entity.PaySuccess
import com.lorraro.providence.entity.PaypalPayBean
import com.lorraro.providence.epoxy.controller.NewOnLineVideoCourseDetailController
import com.lorraro.providence.epoxy.view.eclass.OnLineVideoDetailTopView
import com.lorraro.providence.epoxy.view.eclass.ClassTabLayoutView
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.hideLoading2
import android.view.View
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.view.MyEpoxyRecyclerView
import com.lorraro.providence.ext.g_BALANCE
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.startClassImageText
import com.lorraro.providence.ext.startMasterActivity
import com.lorraro.providence.ext.startVideoPlayerActivity
import com.lorraro.providence.ext.timeFormatAddZero
import com.lorraro.providence.mvvm.vm.EClassViewModel

import java.math.BigDecimal

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("NotifyDataSetChanged")
class OnlineVideoCourseDetailActivity : BaseVmActivity<EClassViewModel>() {

    /**
     * Set only from the intent extra; when the extra is of another type it stays uninitialized,
     * and both the buy button and `refresh` check for that first.
     */
    lateinit var videoBean: EClassRoomDetailBean.VideoDataBean

    /**
     * Latest course detail from the server; null until the first response arrives, so pay requests
     * then send an empty order number.
     */
    private var bean: OnLineVideoBean? = null

    override fun createVm(): EClassViewModel {
        return EClassViewModel()
    }

    override fun bottomSpace(): Int {
        return getDp(49)
    }

    override fun openEventBus(): Boolean {
        return true
    }

    override fun onCreateV(savedInstanceState: Bundle?) {

    }

    private val payDialog by lazy {
        PayDialog.getInstance(this)
    }

    override fun fetchData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_online_video_course_detail
    }

    /**
     * Descriptions longer than this are cut in the observer; one of exactly 100 characters is kept
     * whole.
     */
    val descMaxLength = 100

    /**
     * Shared by the list and the tab bar; the tab bar writes its `currentTag` and asks it to
     * rebuild.
     */
    private val controller: NewOnLineVideoCourseDetailController by lazy {
        NewOnLineVideoCourseDetailController()
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        sTitle("课程详情")
        // A non-matching or missing extra leaves `videoBean` unset, so the page never loads data.
        var serializable = intent.getSerializableExtra("KEY")
        if (serializable is EClassRoomDetailBean.VideoDataBean) {
            videoBean = serializable
        }
        controller.setOnMasterLayoutClickListener {
            // Set before leaving, so a purchase started from the teacher page carries this
            // channel.
            MyConstants.PAY_CHANNEL = "app-college-details"
            startMasterActivity(this@OnlineVideoCourseDetailActivity, it.muid ?: "")
        }

        controller.newVersionUI()
        findViewById<MyEpoxyRecyclerView>(R.id.recycler_view).setController(controller)
        findViewById<View>(R.id.buy_this).singleClickListener {
            if (!this@OnlineVideoCourseDetailActivity::videoBean.isInitialized) return@singleClickListener
            payDialog?.show()
            // The price is set after `show()`, on the same dialog instance the lazy field always
            // returns.
            payDialog?.setPrice(videoBean.price)
        }
        payDialog?.setCallback {
            // Balance pays the course order at once; other channels first fetch the pay data.
            if (payDialog?.payByBalance() == true) {
                showLoading2()
                vm?.payBalance(hashMapOf("doid" to (bean?.coid ?: ""), "type" to "XT"))
            } else {
                getPayMsg()
            }
        }
        // "Try listening" plays the first free lesson.
        findViewById<View>(R.id.try_listener).singleClickListener {
            val b = bean ?: return@singleClickListener
            b.directory?.firstOrNull { it.isFree == "1" }?.let { canPlay(b, it) }
        }

        // Status "200" unlocks every lesson; otherwise only free ones play, and locked lessons
        // give a message only for the two listed statuses, nothing for any other.
        controller.setOnClassClickListener { parent, itemBean, position ->
            if (parent.status == "200") {
                canPlay(parent, itemBean)
            } else {
                // 免费的
                if (itemBean.isFree == "1") {
                    canPlay(parent, itemBean)
                } else {
                    when (parent.status) {
                        "40944" -> {
                            showShortMsg("请购买课程")
                        }
                        "40044" -> {
                            showShortMsg("请购买课程")
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the request for non-balance channels. For a dialog price of 12.5 the amount becomes
     * "1250.0". A price that BigDecimal cannot parse throws inside the try, and then no request is
     * sent.
     */
    private fun getPayMsg() {
        try {
            val map = HashMap<String, String>()
            map["order_no"] = bean?.coid ?: ""
            val amount = payDialog?.getFormerPayPrice()?.toString() ?: "0"
            map["amount"] = BigDecimal(amount).multiply(BigDecimal.valueOf(100)).toString()

            map["channel"] = payDialog?.getChannel() ?: ""
            // Only the fast-pay channel adds the saved token.
            if (map["channel"] == "fast_pay") {
                map["token_no"] = payDialog?.quickPayTokenNo() ?: ""
            }
            map["type"] = "XT"
            // The PayPal bean gets the same order number, type and scaled amount that go to the
            // server.
            payDialog?.setPaypalPayBean(PaypalPayBean(bean?.coid ?: "", "XT", map["amount"] ?: ""))

            vm?.getPayMsg(map)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Called by EventBus on the main thread and also directly by the observer. The event argument
     * is never read, so null is accepted. The message callback reloads the detail, so the status
     * and bottom bar update after paying.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(event: PaySuccess?) {
        if (!ActivityUtils.isActivityAlive(this)) return
        if (appInstance()?.payPageSign != "PAY_ONLINE_CLASS") return
        showShortMsg("支付成功", this) {
            refresh()
        }
        payDialog?.dismiss()
    }

    /**
     * Lesson type picks the screen; types "1" and "2" both open the player, "1" passing false as
     * the last argument, and any other type does nothing.
     */
    private fun canPlay(parent: OnLineVideoBean, itemBean: OnLineVideoBean.DirectoryBean) {
        when (itemBean.type) {
            "1" -> {
                // 视频播放
                startVideoPlayerActivity(this@OnlineVideoCourseDetailActivity, parent, itemBean, false)
            }
            "2" -> {
                // 视频播放
                startVideoPlayerActivity(this@OnlineVideoCourseDetailActivity, parent, itemBean)
            }
            "3" -> {
                // 图文
                startClassImageText(this@OnlineVideoCourseDetailActivity, itemBean)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Marks this page as the payment owner each time it returns, so `paySuccess` accepts
        // events only while it is on top.
        appInstance()?.payPageSign = "PAY_ONLINE_CLASS"
        refresh()
    }

    private fun refresh() {
        if (this::videoBean.isInitialized) {
            val map = HashMap<String, String>()
            map["cid"] = videoBean.cid ?: ""
            vm?.getOnLineDetail(map)
        }
    }

    /**
     * One LiveData carries several optional results; each non-null field is handled in turn, so a
     * single emission can both refresh the course and report a payment.
     */
    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this) {
            it?.let {
                it.onLineVideoBean?.let {
                    bean = it
                    // Stores the balance in a global, with "0" when the server sends none.
                    g_BALANCE = it.balance ?: "0"
                    hideViewLoadSir {}
                    // 删减description长度
                    it.collegeDesc?.let { desc ->
                        if (desc.length > descMaxLength) {
                            // A 150-character description keeps its first 99 characters plus
                            // "...".
                            it.shortDesc = "${desc.substring(0, descMaxLength - 1)}..."
                        }
                    }
                    // Seconds become a clock string: 3725 gives h 1, m 2, s 5 in three fields, and
                    // 125 gives m 2, s 5 with no hours field. Zero or unparsable values leave
                    // `reallyAVTime` unchanged.
                    it.directory?.forEachIndexed { position, bean ->
                        val time = bean.aVTime?.toIntOrNull()
                        val time2 = time ?: 0
                        if (time2 != 0) {
                            val h = time2 / 3600
                            val left = time2 % 3600
                            val m = left / 60
                            val s = left % 60

                            bean.reallyAVTime = if (h == 0) {
                                "${m.toString().timeFormatAddZero()}:${s.toString().timeFormatAddZero()}"
                            } else {
                                "${h.toString().timeFormatAddZero()}:${m.toString().timeFormatAddZero()}:${s.toString().timeFormatAddZero()}"
                            }
                        }
                    }
                    setTopViewData(it)
                    setTabViewData(it)

                    // The tab bar and the controller both render this course.
                    controller.setData(it)
                    // A bought course has nothing left to buy.
                    findViewById<View>(R.id.bottom_layout).visibility = if (it.status == "200") View.GONE else View.VISIBLE
                }
                it.payBalanceSuccess?.let {
                    hideLoading2()
                    if (it) {
                        // A successful balance payment goes through the same success path as an
                        // EventBus event.
                        paySuccess(PaySuccess().apply { platform = "YE" })
                    }
                }
                // Failures while the dialog launches the payment show a message instead of
                // crashing.
                it.payResultDataVo?.let {
                    hideLoading2()
                    try {
                        payDialog?.pay(it)
                    } catch (ignored: Exception) {
                        showShortMsg("支付失败")
                    }
                }

                it.fastPayResultDataVo?.let {
                    hideLoading2()
                    payDialog?.fastPay(it)
                }

                it.quickPayResult?.let {
                    hideLoading2()
                    // The dialog closes whatever the quick-pay result is; only true counts as
                    // paid.
                    payDialog?.dismiss()
                    if (it) {
                        paySuccess(null)
                    }
                }
            }
        }
    }

    /**
     * A new holder is bound to the existing top view on every response.
     */
    private fun setTopViewData(bean: OnLineVideoBean) {
        OnLineVideoDetailTopView.Holder().apply {
            bind(findViewById(R.id.topView))
            fillData(bean) { startMasterActivity(this@OnlineVideoCourseDetailActivity, it.muid ?: "") }
        }
    }

    private fun setTabViewData(bean: OnLineVideoBean) {
        // The new UI keeps the tab bar in the page (the old one built it as a list row): intro and lessons.
        findViewById<ClassTabLayoutView>(R.id.class_tab_view).apply {
            name1("简介")
            name2("讲单")
            name3("评论")
            // Index 2 is hidden, so only the first two tabs show.
            goneViewwithIndex(2)
            onClickListener {
                controller.currentTag = it
                setResetStatus(it)
                controller.requestModelBuild()
            }
            // Re-applies the controller's current tab on each response, so the selected tab stays
            // after a reload.
            setResetStatus(controller.currentTag)
        }
    }
}
