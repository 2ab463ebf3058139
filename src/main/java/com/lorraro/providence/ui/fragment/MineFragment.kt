/*
 * Drives the account ("mine") page: it binds the layout, shows or hides rows by audit mode and by
 * IS_MASTER / IS_USER, and wires each row to its target screen. On resume, or when the page is
 * shown, it either sends the user back to the first tab of MainActivity or asks the view model for
 * fresh page data and reapplies the audit layout. Results come back through
 * MineFragmentInitObserver and MasterModelObserver, which receive this fragment and can fill the
 * public state here, such as mineBean, idImageStr and shareDialog. binding is lateinit and
 * assigned in onViewCreated, so every method that reads it must run after that.
 */
package com.lorraro.providence.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ActivityUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lorraro.providence.KEYS
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmFragment
import com.lorraro.providence.databinding.FragmentMineBinding
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.dialog.ShareDialog
import com.lorraro.providence.entity.MineBean
import com.lorraro.providence.ext.*
import com.lorraro.providence.mvvm.vm.MasterViewModel
import com.lorraro.providence.mvvm.vm.MineViewModel
import com.lorraro.providence.ui.activity.MainActivity
import com.lorraro.providence.ui.activity.SystemSetActivity

/**
 * 描述:我的
 */
class MineFragment : BaseVmFragment<MineViewModel>() {

    var tjkSuccess: Boolean = false

    //文案二维码名称
    var idImageStr = ""

    //是否有直播间
    var hasLiveShow = false
        /**
         * Only this class can write it; applyForLiveStatus reads it together with IS_MASTER.
         */
        private set
    var cantWriteBirthdayDialog: CommonDialog? = null

    lateinit var shareDialog: ShareDialog
    /**
     * shareDialog is lateinit, so callers should check this before showShare, because reading it
     * unassigned throws UninitializedPropertyAccessException.
     */
    val shareDialogReady: Boolean get() = ::shareDialog.isInitialized

    lateinit var binding: FragmentMineBinding

    /**
     * Created on first access, which is in initViews when its liveData is observed; it is built
     * directly and not through createVm.
     */
    val masterVm by lazy { MasterViewModel() }

    var currentMemberRemindUrl: String? = null


    override fun initObserver() {
        // The observer is tied to this fragment's lifecycle; if vm is null, no observer is
        // registered and getMineData results never reach the page.
        vm?.liveData?.observe(this@MineFragment, MineFragmentInitObserver(this@MineFragment))
    }

    /**
     * null, "" and exactly "0" hide the badge; "150" shows "99+", "12" shows "12", and a
     * non-numeric value such as "abc" makes toInt throw, so the catch hides the badge.
     */
    fun setOrderNum(listNum: String?) {
        if (listNum == null || listNum == "0" || listNum == "") {
            binding.mineOrderNum.gone()
        } else {
            binding.mineOrderNum.visible()
            try {
                if (listNum.toInt() > 99)
                    binding.mineOrderNum.text = "99+"
                else
                    binding.mineOrderNum.text = (listNum).toString()
            } catch (ex: java.lang.Exception) {
                binding.mineOrderNum.gone()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // hideLoading2 runs on both branches, which clears a loading indicator left by the
        // applyForLive tap; data loads only while the fragment is attached and not hidden.
        if (needLoginIISuccessCallbackWithoutDefaultJump()) {
            switchToMainFragment()
        } else if (this@MineFragment.isAdded && !isHidden) {
            vm?.getMineData()
            repeatExe()
        }
        hideLoading2()
    }


    fun repeatExe() {
        // Audit mode hides the menu block, tags, classes, tjk row and reminder, and shows hwLine
        // and myOrderHw in their place.
        if (needAudit()) {
            binding.threeMenuLayout?.gone()
            binding.hwLine?.visible()
            binding.mineTopTag?.gone()
            binding.mineTopTagBottom?.gone()
            binding.myClass?.gone()
            binding.myOrderHw?.visible()
            binding.tjkItemView?.gone()
            binding.onLineReminder?.gone()
        } else {
            binding.threeMenuLayout?.visible()
            binding.hwLine?.gone()
            binding.mineTopTag?.visible()
            binding.mineTopTagBottom?.visible()
            binding.myClass?.visible()
            binding.myOrderHw?.gone()
            // Outside audit mode the online reminder row appears only for IS_USER.
            if (IS_USER) {
                binding.onLineReminder?.visible()
            } else {
                binding.onLineReminder?.gone()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun getLayoutId() = R.layout.fragment_mine


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From here on binding is usable; methods that reach it earlier would throw.
        binding = FragmentMineBinding.bind(view)
    }

    /**
     * 直接跳转到小程序入驻页面
     * **/
    fun goComeInMiniProgram() {
        // Builds a request that opens the mini program's release build (type 0); the path carries
        // G_UID and G_TOKEN as query parameters.
        val api: IWXAPI = WXAPIFactory.createWXAPI(context, KEYS.WECHAT_APPID)
        val req = WXLaunchMiniProgram.Req()

        //小程序的原始ID
        req.userName = "MINI_PROGRAM_ORIGINAL_ID"

        //拉起小程序页面的可带参路径
        req.path = "pages/applyForAdmission/index/index?uid=$G_UID&token=$G_TOKEN"

        //0-正式版
        req.miniprogramType = 0
        api.sendReq(req)
    }

    override fun initViews() {
        // Row visibility is set before the handlers are attached; if mineBean is still null here,
        // collectionAccountSet stays hidden until checkUserId runs again.
        checkUserId()
        //设置
        binding.bottomSet?.singleClickListener {
            // The secondary views (bottomSet, myOrderHw, yeTemp, zaCoinTemp and others) forward to
            // their main view through performClick, so each action has a single handler.
            binding.mineSetting.performClick()
        }
        binding.mineZx?.singleClickListener {
            startOrderListActivity(mActivity, 3)
        }
        binding.myOrderHw?.setOnClickListener {
            binding.mineZx.performClick()
        }
        binding.yhqItemView?.singleClickListener {
            startCouponListActivity(mActivity)
        }
        binding.myClass?.singleClickListener {
            startAllEClassActivity(mActivity, null, true)
        }
        binding.myMasterSay?.singleClickListener {
            startMyMasterSayList(mActivity)
        }
        binding.tjkItemView?.singleClickListener {
            //跳转到太极客纪录页面
            startTaijiKeActivity(mActivity)
        }
        binding.masterBroker?.singleClickListener {
            //老师返佣
            if (needAudit()) {
                // In audit mode a toast is shown and the broker page is not opened.
                showShortMsg("添加客服微信kefu_example01")
                return@singleClickListener
            }
            startMasterBroker(mActivity)
        }

        binding.masterIn?.singleClickListener {
            // Masters open their home page; everyone else is sent to the mini program entry flow.
            if (IS_MASTER) {
                startMasterHome(mActivity)
            } else {
                //进入老师入驻
                goComeInMiniProgram()
            }
        }
        binding.mineWd?.singleClickListener {
            //我的问答
            startQaProblemList(
                mActivity,
                "-999", "我的问答", "1"
            )
        }
        //余额
        binding.balance?.singleClickListener {
            // Taps before mineBean is loaded are ignored; the shown text is passed on, with type 0
            // for balance and 1 for zaCoin.
            if (mineBean == null) return@singleClickListener
            //余额日志
            startLogActivity(
                mActivity,
                binding.balance?.text?.toString(), 0
            )

        }
        binding.yeTemp?.singleClickListener {
            binding.balance.performClick()
        }
        //粮草值
        binding.zaCoin?.singleClickListener {
            if (mineBean == null) return@singleClickListener
            startLogActivity(
                mActivity,
                binding.zaCoin?.text?.toString(), 1
            )
        }
        binding.zaCoinTemp?.singleClickListener {
            binding.zaCoin.performClick()
        }
        //商品订单
        binding.mineSp?.singleClickListener {
            startGoodsOrderListActivity(mActivity)
        }
        binding.resellerBalance?.singleClickListener {
            startTaijiKeActivity(mActivity)

        }
        binding.resellerBalanceTemp?.singleClickListener {
            binding.resellerBalance.performClick()
        }
        //商品收藏
        binding.collectNum?.singleClickListener {
            startUserCollectActivity(mActivity)

        }
        binding.collectNumTemp?.singleClickListener {
            binding.collectNum.performClick()
        }
        //分享广告弹窗

        binding.shareAd?.singleClickListener(block = MineFragmentShareAdClick(this@MineFragment))
        masterVm.liveData?.observe(this@MineFragment, MasterModelObserver(this@MineFragment))
        binding.robOrder?.singleClickListener {
            //进去订单池
            startRobOrderActivity(mActivity)
        }
        binding.anewMasterIn?.singleClickListener {
            //跳转到小程序入驻页面
            goComeInMiniProgram()
        }
        //支付宝授权
        binding.alipauAuthBtn?.singleClickListener {
        }
        //收款账号设置
        binding.collectionAccountSet?.singleClickListener {
            startCollectionAccountSetActivity(requireActivity())
        }
        binding.onLineReminder?.singleClickListener {
            // 在线提醒
            startOnLineReminderListActivity(requireActivity())
        }
        binding.fansItemView?.singleClickListener {
            startFansListActivity(requireContext())
        }
    }


    /**
     * Writes one "key=>value" line per key, for example {a=1} becomes "a=>1\n"; an empty bundle
     * gives "", and a null value is appended as "null".
     */
    fun bundleToString(bundle: Bundle): String {

        val out = StringBuilder()


        bundle.keySet()?.let { keys ->
            for (key in keys) {
                out.append(key)
                    .append("=>")
                    .append(bundle[key])
                    .append("\n")
            }
        }
        return out.toString()
    }


    private fun applyForLiveStatus() {
        if (needAudit()) {
            binding.applyForLive?.gone()
        } else {
            // The button appears only outside audit mode, for a master with hasLiveShow set.
            if (IS_MASTER && hasLiveShow) {
                binding.applyForLive?.visible()
                // Any earlier listener is cleared before the new one is attached, because
                // checkUserId and this method can run more than once.
                binding.applyForLive?.setOnClickListener(null)
                // The loading indicator shown here is cleared by hideLoading2 in onResume.
                binding.applyForLive?.singleClickListener { showLoading2(); vm?.getLiveApplyDetail() }
            } else binding.applyForLive?.gone()
        }
    }


    fun showShare() {
        shareDialog.show()
        // Falls back to "" when mineBean or its shareData is null; shareDialog must already be
        // assigned or this method throws.
        val url = mineBean?.shareData?.url ?: ""
        shareDialog.setShareData("title", "des", idImageStr, url, "shareImgUrl")
    }

    var mineBean: MineBean? = null

    fun checkUserId() {
        // These three rows are hidden first, so each call starts from the same state before the
        // role checks decide what to show.
        binding.anewMasterIn?.gone()
        //支付宝授权
        binding.alipauAuthBtn?.gone()
        //收款账号设置
        binding.collectionAccountSet?.gone()
        if (needAudit()) {
            binding.masterIn?.gone()
        } else {
            binding.masterIn?.visible()
        }
        // Masters lose the coupon row and gain the master-say, fans and re-entry rows, and
        // masterIn is relabelled.
        if (IS_MASTER) {
            binding.yhqItemView?.gone()
            binding.myMasterSay?.visible()
            binding.masterIn?.setTitle("大师之家")
            //抢单
            binding.robOrder?.visible()
            binding.anewMasterIn?.visible()
            //粉丝列表
            binding.fansItemView?.visible()
            //alipayAuthorize 为 1 时显示收款账号设置
            if (mineBean?.alipayAuthorize == "1") {
                binding.collectionAccountSet?.visible()
            }

        } else {
            //若不是老师
            if (needAudit()) {
                binding.yhqItemView?.gone()
            } else {
                binding.yhqItemView?.visible()
            }
            binding.myMasterSay?.gone()
            binding.masterIn?.setTitle("老师入驻")
            //抢单
            binding.robOrder?.gone()
            //粉丝列表
            binding.fansItemView?.gone()
        }
        binding.robOrder?.gone()
        applyForLiveStatus()
    }


    override fun onCreateV(savedInstanceState: Bundle?) {
        // 咨询
        binding.mineZx?.pressedScale()
        // 提问
        binding.mineWd?.pressedScale()
        // 商品
        binding.mineSp?.pressedScale()
        //设置
        binding.mineSetting?.expandClickArea(30.dp)
        // The cast throws ClassCastException if the parent is not a RelativeLayout; the top margin
        // becomes barHeight plus 5dp.
        binding.mineSetting.layoutParams = (binding.mineSetting.layoutParams as RelativeLayout.LayoutParams).apply {
            topMargin = barHeight + 5.dp
        }
        binding.mineHeadLayout?.singleClickListener {
            if (mineBean == null) return@singleClickListener
            // Taps before data arrive are ignored; a master opens their own master page by G_UID,
            // while others open profile editing.
            if (IS_MASTER) {
                startMasterActivity(requireContext(), G_UID, "")
            } else {
                //只有学生才需要换头像
                startUpdateInfoActivity(mActivity, mineBean)
            }
        }
        binding.bgImage?.singleClickListener {
            if (mineBean == null) return@singleClickListener
            startUpdateInfoActivity(mActivity, mineBean)
        }
        //设置
        binding.mineSetting?.singleClickListener {
            ActivityUtils.startActivity(Intent(mActivity, SystemSetActivity::class.java))
        }
        binding.settingTemp?.singleClickListener {
            binding.mineSetting.performClick()
        }
    }



    override fun fetchData() {
    }

    override fun onShow(show: Boolean) {
        // Same steps as onResume, but without the isAdded and isHidden checks and without
        // hideLoading2.
        if (show) {
            if (needLoginIISuccessCallbackWithoutDefaultJump()) {
                switchToMainFragment()
            } else {
                vm?.getMineData()
                repeatExe()
            }
        }
    }

    override fun createVm() = MineViewModel()

    private fun switchToMainFragment() {
        // Only a MainActivity host is handled, by clicking its first tab button; any exception is
        // swallowed, so a failure leaves the page as it is.
        try {
            val activity = mActivity
            if (activity is MainActivity) {
                activity.binding.button0.performClick()
            }
        } catch (ex: Exception) {

        }
    }
}
