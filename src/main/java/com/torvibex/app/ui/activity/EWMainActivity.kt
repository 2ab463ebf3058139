/*
 * Runs the app's main screen: four bottom tabs whose fragments are kept in arrayFragment and shown
 * or hidden by index and oldIndex when the bottom buttons are clicked, with the bottom menu
 * restyled to match. On first launch a consent layout is shown, and its buttons pass the user's
 * choice to JCollectionAuth, UMConfigure and MobSDK before version checks begin. On each resume it
 * sets the push alias and tags, asks MineViewModel for member info (its LiveData fills the global
 * G_ fields), and registers chat message and connection listeners that keep the unread badge and
 * conversation list current. Notification taps that arrive in onCreateV or onNewIntent are parsed
 * into a NotificationBean and, after a short delay, routed by page type to a tab or another
 * activity. EventBus events and network changes are handled here as well.
 */
package com.torvibex.app.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.ToastUtils
import com.torvibex.app.MyApplication
import com.torvibex.app.MyConstants
import com.torvibex.app.MyConstants.Companion.ADMIN
import com.torvibex.app.MyConstants.Companion.GOODS_PAY_SOURCE
import com.torvibex.app.MyConstants.Companion.MAIN_EASE_NOTIFICATION_OPEN
import com.torvibex.app.MyConstants.Companion.NETWORK_IS_CONNECTED
import com.torvibex.app.R
import com.torvibex.app.base.BaseVmActivity
import com.torvibex.app.db.HXUser
import com.torvibex.app.db.findHxUserFirstData
import com.torvibex.app.db.db.save
import com.torvibex.app.db.dbentity.SysNotificationEntity
import com.torvibex.app.dialog.OpenNotificationDialog
import com.torvibex.app.easeui.EaseIM
import com.torvibex.app.entity.EWHomeMenuBean
import com.torvibex.app.entity.EventMessageBean
import com.torvibex.app.entity.MemberInfoBean
import com.torvibex.app.entity.NetworkStatusChangeBean
import com.torvibex.app.entity.NotificationBean
import com.torvibex.app.entity.PlatePostBean
import com.torvibex.app.entity.TermItemBean
import com.torvibex.app.entity.TransBean
import com.torvibex.app.ext.*
import com.torvibex.app.mvvm.vm.MineViewModel
import com.torvibex.app.ui.fragment.EWConversationListFragment
import com.torvibex.app.ui.fragment.EWHomeFragment
import com.torvibex.app.ui.fragment.EWMasterListFragment
import com.torvibex.app.ui.fragment.EWMineFragment
import com.torvibex.app.util.BadgeUtils
import com.torvibex.app.util.ClickIntervalUtil
import com.torvibex.app.view.MyFrameLayout
import com.torvibex.app.view.MyLinearLayout
import com.torvibex.app.view.MyTextView
import com.hyphenate.EMConnectionListener
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.mob.MobSDK
import com.umeng.commonsdk.UMConfigure
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 首页
 */
class EWMainActivity : BaseVmActivity<MineViewModel>() {
    /**
     * Read once, when first used in this instance. Setting IS_FIRST_OPEN to false later does not
     * change it, so an instance that showed the consent layout keeps acting as a first open; for
     * example, onResume skips the notification dialog until the activity is created again.
     */
    val isFirstOpen by lazy { IS_FIRST_OPEN }//是否第一次打开app

    /**
     * Description:需要更新
     */
    private var needShowUpdate = false

    //0 家教学院  1 课程学院 2消息 3 我的
    private var oldIndex = -1
    /**
     * Selected tab position from 0 to 3. It matches the arrayFragment slot and the fragment tag.
     * oldIndex holds the tab currently shown, and -1 means none has been shown yet.
     */
    var index = 0


    /**
     * Filled in onCreateV in a fixed order: home, master list, conversation list, mine. Code
     * elsewhere relies on positions 1, 2 and 3 holding those types.
     */
    private val arrayFragment = ArrayList<Fragment>()
    /**
     * Throttles onMessageReceived through intervalExe, using 50 as the interval.
     */
    val clickIntervalUtil: ClickIntervalUtil by lazy { ClickIntervalUtil().apply { setIntervalTime(50) } }
    /**
     * Shared handler for all four bottom buttons. It maps the clicked view to index, updates the
     * notification flag and redraws. Clicking the tab that is already shown does nothing further,
     * because both switchFragment and updateBottomStyle return when index equals oldIndex.
     */
    private val onClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            // Every tab click clears the global pay source, including a click that is then stopped
            // by the login check.
            GOODS_PAY_SOURCE = ""
            // Only button1 to button3 are gated. When needLoginIISuccessCallback returns true, the
            // click ends here and index stays as it was. button0 always switches.
            if (v == findViewById<View>(R.id.button1) || v == findViewById<View>(R.id.button2) || v == findViewById<View>(R.id.button3)) {
                if (needLoginIISuccessCallback()) {
                    return
                }
            }
            when (v) {
                findViewById<View>(R.id.button0) -> {
                    index = 0
                }

                findViewById<View>(R.id.button1) -> {
                    index = 1
                }

                findViewById<View>(R.id.button2) -> {
                    index = 2
                }

                findViewById<View>(R.id.button3) -> {
                    index = 3
                }
            }
            // In-app chat notifications are turned off only while index is 2.
            MAIN_EASE_NOTIFICATION_OPEN = index != 2
            refreshFragment()
        }
    }

    //创建 MineViewModel
    override fun createVm() = MineViewModel()

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The activity can be reused for a new intent, so notification taps that arrive while it
        // already exists are routed here as well as in onCreateV.
        notificationOpen(intent)
    }

    /**
     * 回到首页
     */
    fun goHomeFragment() {
        // Goes through onClickListener as a real tap would, so home is selected without any login
        // check.
        findViewById<View>(R.id.button0).performClick()
    }

    /**
     * 去题库，课本页面
     */
    fun goQuestionBankFragment() {
        // Goes through the login gate in onClickListener, so the tab may not change.
        findViewById<View>(R.id.button1).performClick()
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
        // Finishes every other activity first, so this screen becomes the only one in the stack.
        ActivityUtils.finishAllActivitiesExceptNewest()
        val extraData = intent
        notificationOpen(extraData)
        arrayFragment.clear()
        if (savedInstanceState != null) {
            // Tags "0" to "3" are the ones switchFragment uses when adding fragments. On
            // recreation the fragments the FragmentManager restored are reused rather than added
            // twice, and a new instance is made only when a tag is missing.
            arrayFragment.add(supportFragmentManager.findFragmentByTag("0") ?: EWHomeFragment())
            arrayFragment.add(supportFragmentManager.findFragmentByTag("1") ?: EWMasterListFragment())
            arrayFragment.add(supportFragmentManager.findFragmentByTag("2") ?: EWConversationListFragment())
            arrayFragment.add(supportFragmentManager.findFragmentByTag("3") ?: EWMineFragment())
            // Resetting oldIndex to -1 makes switchFragment treat tab 0 as a new selection and
            // skip the hide step.
            index = 0
            oldIndex = -1
            refreshFragment()
            try {
                // Two posted clicks: button3 after 200 ms, then button0 after 300 ms. Each is
                // skipped if the activity is no longer alive. Both pass through onClickListener,
                // so the button3 click may be stopped by the login gate, and the tab ends on home
                // either way.
                Handler().postDelayed({
                    if (!ActivityUtils.isActivityAlive(this)) {
                        return@postDelayed
                    }
                    findViewById<View>(R.id.button3).performClick()
                }, 200)
                Handler().postDelayed({
                    if (!ActivityUtils.isActivityAlive(this)) {
                        return@postDelayed
                    }
                    findViewById<View>(R.id.button0).performClick()
                }, 300)
            } catch (e: Exception) {
            }
        } else {
            arrayFragment.add(EWHomeFragment())
            arrayFragment.add(EWMasterListFragment())
            arrayFragment.add(EWConversationListFragment())
            arrayFragment.add(EWMineFragment())
            index = 0
            oldIndex = -1
            refreshFragment()
        }
        // All four buttons share one listener; which view was clicked decides the index.
        findViewById<MyFrameLayout>(R.id.button0).singleNormalClickListener(onClickListener)
        findViewById<MyFrameLayout>(R.id.button1).singleNormalClickListener(onClickListener)
        findViewById<MyFrameLayout>(R.id.button2).singleNormalClickListener(onClickListener)
        findViewById<MyFrameLayout>(R.id.button3).singleNormalClickListener(onClickListener)
        // Network changes are reported to the rest of the app through
        // globalNetworkStatusChangedListener.
        addNetworkChangeListener(globalNetworkStatusChangedListener)
        initView()
        // When isAuditSwitch is true, button2 is hidden. switchFragment, updateBottomStyle and
        // onResume then shift which index they treat as the chat or notification tab.
        if (isAuditSwitch()) {
            findViewById<MyFrameLayout?>(R.id.button2)?.gone()
        } else {
            findViewById<MyFrameLayout?>(R.id.button2)?.visible()
        }
    }

    /**
     * 初始化显示
     */
    private fun initView() {
        // On first open, stored user info is cleared and consent layout 1 is shown. The version
        // check waits until the user taps enter.
        if (isFirstOpen) {
            clearUserInfo()
            findViewById<MyFrameLayout>(R.id.agreement_layout_1)?.visible()
            try {
                // The channel is read from manifest metadata. If the read fails, G_CHANNEL keeps
                // its previous value.
                val data = MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL")
                G_CHANNEL = data
            } catch (e: Exception) {
            }
        } else {//老用户  不弹隐私政策弹窗  初始化一些信息
            findViewById<MyFrameLayout>(R.id.agreement_layout_1)?.gone()
            findViewById<MyFrameLayout>(R.id.agreement_layout_2)?.gone()
            // Returning users skip consent and start the version check at once. needShowUpdate
            // makes onResume run it again on each resume.
            updateAppVersion(this)
            needShowUpdate = true
        }

        // Accepting grants consent to the three SDKs and clears IS_FIRST_OPEN. It then runs
        // preUserPhoneNum and initPrivacyAgreement, hides both consent layouts and starts the
        // version check. If either of those two calls throws, the layouts are still hidden.
        findViewById<MyTextView>(R.id.enter).singleClickListener {
            JCollectionAuth.setAuth(this, true)
            UMConfigure.submitPolicyGrantResult(application, true)
            MobSDK.submitPolicyGrantResult(true)
            IS_FIRST_OPEN = false
            try {
                preUserPhoneNum()
                (application as MyApplication).initPrivacyAgreement()
            } catch (e: Exception) {
            }
            findViewById<MyFrameLayout>(R.id.agreement_layout_1)?.gone()
            findViewById<MyFrameLayout>(R.id.agreement_layout_2)?.gone()
            /**
             * Description:升级请求
             */
            updateAppVersion(this)
            needShowUpdate = true
        }
        // Declining withdraws consent from JCollectionAuth and UMConfigure only, then replaces
        // layout 1 with the second layout.
        findViewById<MyTextView>(R.id.disagree).singleClickListener {
            JCollectionAuth.setAuth(this, false)
            UMConfigure.submitPolicyGrantResult(application, false)
            findViewById<MyFrameLayout>(R.id.agreement_layout_1)?.gone()
            findViewById<MyFrameLayout>(R.id.agreement_layout_2)?.visible()
        }
        // Returns from the second layout to the agreement text in layout 1.
        findViewById<MyTextView>(R.id.try_read).singleClickListener {
            findViewById<MyFrameLayout>(R.id.agreement_layout_1)?.visible()
            findViewById<MyFrameLayout>(R.id.agreement_layout_2)?.gone()
        }
        // Leaving from the second layout finishes this activity without recording any consent.
        findViewById<MyTextView>(R.id.exit_app).singleClickListener {
            ActivityUtils.finishActivity(this)
        }
        val text =
            "请充分阅读并理解《用户协议》和《隐私政策》"
        // The span ranges depend on this exact text. Characters 8 to 13 are the first bracketed
        // title and 15 to 20 the second; setSpan ends are exclusive, which gives the ranges 8 to
        // 14 and 15 to 21. Editing the text means updating both ranges.
        val span = SpannableStringBuilder(text)//spannableString
        val clickUser = ClickIntervalUtil()
        val clickPrivate = ClickIntervalUtil()
        // Each link has its own limiter with a 3000 interval, so a tap on one link does not block
        // a tap on the other.
        clickUser.setIntervalTime(3000)
        clickPrivate.setIntervalTime(3000)
        val span1: ClickableSpan =
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    clickUser.intervalExe {
                        startWebViewActivity(
                            this@EWMainActivity,
                            "http://www.app-host.example/service.html"
                        )
                    }
                }

                // Draws the link in a fixed colour with no underline and no highlight, overriding
                // the default link style.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#FAC095")
                    //去掉下划线
                    ds.isUnderlineText = false
                    //去除高亮
                    ds.bgColor = 0
                    ds.linkColor = 0
                }
            }
        val span2: ClickableSpan =
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    clickPrivate.intervalExe {
                        startWebViewActivity(
                            this@EWMainActivity,
                            "http://www.app-host.example/private.html"
                        )
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#FAC095")
                    //去掉下划线
                    ds.isUnderlineText = false
                    //去除高亮
                    ds.bgColor = 0
                    ds.linkColor = 0
                }
            }
        //《用户协议》、《隐私政策》的文字区间
        span.setSpan(span1, 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(span2, 15, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<MyTextView>(R.id.agreement_top_tv).text = span
        // A ClickableSpan only receives taps when the TextView has LinkMovementMethod set.
        findViewById<MyTextView>(R.id.agreement_top_tv).movementMethod = LinkMovementMethod.getInstance()
    }

    private fun getSequence(): Int {
        // Builds an int from month, day and time. For example, 31 Dec at 23:59:59 gives
        // 1231235959, the largest possible value, which is below Int.MAX_VALUE. Calls made in
        // different seconds get different values.
        val format = SimpleDateFormat("MMddHHmmss")
        val sequenceStr = format.format(Date())
        return Integer.valueOf(sequenceStr)
    }

    override fun onResume() {
        super.onResume()
        // Push registration runs only when a user id is stored.
        val uidStr = G_UID
        val animalCode = G_ANIMAL
        if (!TextUtils.isEmpty(uidStr)) {
            // The alias and the tags each get their own getSequence number.
            JPushInterface.setAlias(this, getSequence(), uidStr)
            val tags: LinkedHashSet<String> = LinkedHashSet()
            // Tags are built in order. A master with rank 3 and animal code "5" gets {"master",
            // "rank3", "5"}. An empty animal code or "0" adds no third tag.
            val type = if (IS_MASTER) "master" else "user"
            tags.add(type)
            tags.add("rank$G_USER_RANK")
            if (!TextUtils.isEmpty(animalCode) && animalCode != "0") {
                tags.add(animalCode)
            }
            JPushInterface.setTags(this, getSequence(), tags)
            // Copies the service account from member info into ADMIN.
            ADMIN = G_SERVICE
        }
        // Sets the same notification flag as the tab clicks, but the index it excludes depends on
        // the audit switch: 2 when it is on, 3 otherwise.
        MAIN_EASE_NOTIFICATION_OPEN = index != (if (isAuditSwitch()) 2 else 3)
        // Member info and chat listeners are only set up for a logged-in user.
        if (isLogin) {
            getMemberInfo()
            registerChatListListener()
        }
        preUserPhoneNum()
        // Stays false until consent is given or a returning user opens the app. After that, each
        // resume repeats the version check.
        if (needShowUpdate) {
            updateAppVersion(this)
        }
        // Uses the isFirstOpen value captured at creation, so the dialog is not offered in an
        // instance that began as a first open.
        if (!isFirstOpen) {
            showNotificationDialog()
        }
    }

    lateinit var openNotificationDialog: OpenNotificationDialog
    private fun initNotificationDialogShow() {
        // Gets the dialog only once. If getInstance returns null, it returns now and tries again
        // on the next call.
        if (!this::openNotificationDialog.isInitialized) {
            val dialog = OpenNotificationDialog.getInstance(this) ?: return
            openNotificationDialog = dialog
        }
        if (this::openNotificationDialog.isInitialized) {
            openNotificationDialog.let {
                // Calling this while the dialog is already visible does not show it a second time.
                if (it.isShowing) {
                    return
                }
                it.show()
            }
        }
    }

    private fun showNotificationDialog() {
        // Runs only while notifications are disabled. Once they are enabled, a dialog still on
        // screen is dismissed.
        val isEnable = NotificationUtils.areNotificationsEnabled()
        try {
            if (!isEnable) {
                val timeInfo = G_NOTIFICATION_DIALOG_TIME
                // An empty record means the user was never asked, so the dialog is shown at once.
                if (timeInfo == "") {
                    initNotificationDialogShow()
                } else {
                    // A record that is not empty must have the form "result|time", split into
                    // exactly two parts. Any other form shows nothing.
                    if (timeInfo.contains("|")) {
                        val value = timeInfo.split("|")
                        if (value.size == 2) {
                            // Result 2, or a first part that is not a number (read as -1), never
                            // shows the dialog. Result 1 can show it again once enough time has
                            // passed. Other values show nothing.
                            val result = value[0].toIntOrNull() ?: -1
                            if (result == 2 || result == -1) {
                            } else {
                                val time = value[1].toLongOrNull() ?: 0
                                if (result == 1) {
                                    if (time != 0L) {
                                        val nowTime = System.currentTimeMillis()
                                        val diff = nowTime - time
                                        // Five days in milliseconds, which is 432,000,000. With a
                                        // stored time of 1,000,000,000,000, the dialog shows again
                                        // from 1,000,432,000,000 on; a time of 0 or one that is
                                        // not a number never shows it.
                                        val day = 60 * 1000 * 60 * 24 * 5
                                        if (diff >= day) {
                                            initNotificationDialogShow()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                //是否显示了弹窗，显示则关闭,重置状态
                if (this::openNotificationDialog.isInitialized) {
                    // The dialog field is checked for initialization first, so this branch only
                    // touches a dialog that was created before.
                    if (openNotificationDialog.isShowing) {
                        openNotificationDialog.dismiss()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun registerChatListListener() {
        // An existing IM session just reloads its conversations. Otherwise loginEM_EW is called
        // with the stored user id.
        if (EMClient.getInstance().isLoggedIn) {
            EMClient.getInstance()?.chatManager()?.loadAllConversations()
        } else {
            loginEM_EW(G_UID)
        }
        // The listeners are added each time this runs, after the login or load step. The unread
        // count is then refreshed.
        EMClient.getInstance()?.chatManager()?.addMessageListener(chatListListener)
        EMClient.getInstance()?.addConnectionListener(myConnectionListener)
        getUnReadMessageCount()
    }

    //EventBus 订阅事件
    @Subscribe(threadMode = ThreadMode.MAIN)//写在主线程
    fun onMessageCallback(bean: EventMessageBean) {
        // Statuses: "2" updates the badge and the chat list, "4" goes to home, "5" reloads member
        // info on the mine fragment, "11" to "16" pass 1 to 6 to switchPaiPanClick, and "17"
        // refreshes the chat list if the activity is alive. Any other status, including "1" and
        // "3", does nothing.
        when (bean.status) {
            "1" -> {
            }

            "2" -> {
                getUnReadMessageCount()
                refreshChatList()
            }

            "3" -> {
            }

            "4" -> {
                try {
                    findViewById<View>(R.id.button0).performClick()
                } catch (e: Exception) {
                }
            }

            "5" -> {
                //修改个人信息
                if (arrayFragment.size > 3 && arrayFragment[3] is EWMineFragment) {
                    // The mine fragment is only refreshed after it has been added. Before the mine
                    // tab is first opened, the event is dropped.
                    val fragment = arrayFragment[3] as EWMineFragment
                    if (fragment.isAdded) {
                        fragment.refreshMemberInfo()
                    }
                }
            }

            "11" -> {
                switchPaiPanClick(1)
            }

            "12" -> {
                switchPaiPanClick(2)
            }

            "13" -> {
                switchPaiPanClick(3)
            }

            "14" -> {
                switchPaiPanClick(4)
            }

            "15" -> {
                switchPaiPanClick(5)
            }

            "16" -> {
                switchPaiPanClick(6)
            }

            "17" -> {
                if (!ActivityUtils.isActivityAlive(this)) {
                    return
                }
                refreshChatList()
            }
        }
    }

    private fun getMemberInfo() {
        vm?.getUserInfo()
    }

    override fun initObserver() {
        super.initObserver()//首先执行这个行
        // A null model, or a model without memberInfoBean, is ignored.
        vm?.liveData?.observe(this) {
            val model = it ?: return@observe
            val memberInfoBean = model.memberInfoBean
            if (memberInfoBean != null) {
                refreshMemberInfo(memberInfoBean)
            }
        }
    }

    private fun refreshMemberInfo(bean: MemberInfoBean?) {
        // Each field is copied with toString on a nullable value, so a null bean or a null field
        // is stored as the text "null".
        G_BALANCE = bean?.balance.toString()
        G_UTYPE = bean?.utype.toString()
        G_USER_PHONE = bean?.cellPhone.toString()
        G_AVATAR = bean?.photoURL.toString()
        G_NICKNAME = bean?.nickName.toString()
        G_CHATCODE = bean?.chatCode.toString()
        G_SERVICE = bean?.service.toString()
        G_RESELLER_BALANCE = bean?.resellerBalance.toString()
        // An empty needTask is stored as "0". A value that is not empty also triggers an unread
        // count refresh.
        G_NEED_TASK = if (TextUtils.isEmpty(bean?.needTask))
            "0" else
            bean?.needTask.toString()
        if (!TextUtils.isEmpty(bean?.needTask)) {
            getUnReadMessageCount()
        }
    }

    @SuppressLint("CommitTransaction")
    private fun refreshFragment() {
        switchFragment()
        updateBottomStyle()
    }

    @SuppressLint("DetachAndAttachSameFragment")
    private fun switchFragment() {
        // Does nothing when the requested tab is already shown.
        if (index != oldIndex) {
            // A fragment that is already added, or one found under its tag, is shown again instead
            // of added a second time. The chat tab (index 2 when the audit switch is on, 3
            // otherwise) also refreshes the chat list at this point.
            if (arrayFragment[index].isAdded || (supportFragmentManager.findFragmentByTag(index.toString()) != null)) {
                if (oldIndex != -1)
                    FragmentUtils.hide(arrayFragment[oldIndex])
                FragmentUtils.show(arrayFragment[index])
                if (index == (if (isAuditSwitch()) 2 else 3)) {
                    refreshChatList()
                }
            } else {
                if (oldIndex != -1)
                    FragmentUtils.hide(arrayFragment[oldIndex])
                // The first time a tab opens, its fragment is added under its index as tag, which
                // is what onCreateV and refreshChatList look up later.
                FragmentUtils.add(
                    supportFragmentManager,
                    arrayFragment[index],
                    R.id.content_container,
                    index.toString()
                )
            }
        }
    }

    private fun updateBottomStyle() {
        // Returns early on the same condition as switchFragment. Because oldIndex is updated at
        // the end of this method, it must run after switchFragment.
        if (oldIndex == index) return
        val rootLayout: ViewGroup =
            findViewById<MyLinearLayout>(R.id.main_bottom_menu)
        // Clears the selected state on every child of every bottom menu item before marking the
        // new one.
        for (j in 0 until rootLayout.childCount) {
            val layout: ViewGroup = rootLayout.getChildAt(j) as ViewGroup
            for (k in 0 until layout.childCount) {
                layout.getChildAt(k).isSelected = false
                layout.getChildAt(k).isSelected = false
            }
        }
        // With the audit switch on, indexes above 1 move forward by one menu child. For example,
        // index 2 marks child 3 and index 3 marks child 4; indexes 0 and 1 are unchanged.
        val i = if (isAuditSwitch() && index > 1) index + 1 else index
        val layout: ViewGroup =
            findViewById<MyLinearLayout>(R.id.main_bottom_menu).getChildAt(i) as ViewGroup
        for (k in 0 until layout.childCount) {
            layout.getChildAt(k).isSelected = true
            layout.getChildAt(k).isSelected = true
        }
        // Recording the shown tab here is what lets switchFragment hide it on the next change.
        oldIndex = index
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when {
            keyCode == KeyEvent.KEYCODE_BACK -> {
                // Back on any other tab returns to home and consumes the key. Back on home goes to
                // ClickUtils.back2HomeFriendly with the prompt text.
                if (index != 0) {
                    index = 0
                    refreshFragment()
                } else {
                    ClickUtils.back2HomeFriendly("再点一次退出")
                }
                true
            }

            else -> super.onKeyDown(keyCode, event)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 获取未读消息数量
     */
    @SuppressLint("SetTextI18n")
    internal fun getUnReadMessageCount() {
        // The update is posted to the badge view. If that view is missing, nothing happens, and
        // the launcher badge is not updated either.
        findViewById<MyTextView?>(R.id.all_not_read_msg)?.post {
            getNotReadAllMsg { count ->
                if (count == 0) {
                    findViewById<MyTextView>(R.id.all_not_read_msg)?.inVisible()
                } else {
                    findViewById<MyTextView>(R.id.all_not_read_msg)?.visible()
                    val str = count.toString()
                    // Counts above 99 are shown as "99+": 42 shows "42" and 150 shows "99+". A
                    // count of 0 hides the view but keeps its space.
                    val msgStr = if (count > 99) "99+" else str
                    findViewById<MyTextView>(R.id.all_not_read_msg).text = msgStr
                }
                // The launcher badge gets the full count, not the shortened text.
                BadgeUtils.showNotificationBadge(count, this)
            }
        }
    }


    /**
     * 刷新聊天内容
     */
    private fun refreshChatList(needRefreshListener: Boolean = false) {
        try {
            // Refreshes the conversation fragment only once it has been added and a fragment is
            // tagged with the current index. If not, only the badge is updated.
            if (arrayFragment.size > 2 && arrayFragment[2] is EWConversationListFragment) {
                val fragment = arrayFragment[2] as EWConversationListFragment
                val frag = supportFragmentManager.findFragmentByTag(index.toString())
                if (frag != null && fragment.isAdded) {
                    // Listeners are registered again only when the caller asks for it; every call
                    // in this class uses the default, false.
                    if (needRefreshListener) {
                        registerChatListListener()
                    }
                    fragment.refresh()
                }
            }
        } catch (e: Exception) {
            LogUtils.e("聊天列表刷新失败")
        }
        // Runs even when the refresh above threw, so the badge stays current.
        getUnReadMessageCount()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getPushData(sysNotificationEntity: SysNotificationEntity? = null) {
        // EventBus subscriber. It ignores events after the activity is gone and ignores a null
        // entity, which the default parameter allows.
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        if (sysNotificationEntity == null) return
        refreshChatList()
    }

    private var globalNetworkStatusChangedListener = object :
        NetworkUtils.OnNetworkStatusChangedListener {
        // Shows a short message, then publishes the new state on EventBus and in
        // NETWORK_IS_CONNECTED for other screens to read.
        override fun onDisconnected() {
            showShortMsg("网络链接已断开")
            val bean = NetworkStatusChangeBean()
            bean.setConnected(false)
            EventBus.getDefault()?.post(bean)
            NETWORK_IS_CONNECTED = false
        }

        // Connecting publishes the same event with connected set to true, with no message shown.
        override fun onConnected(networkType: NetworkUtils.NetworkType?) {
            val bean = NetworkStatusChangeBean()
            bean.setConnected(true)
            EventBus.getDefault()?.post(bean)
            NETWORK_IS_CONNECTED = true
        }
    }

    //************************环信监听**********************
    private val chatListListener = object : EMMessageListener {
        // Read and delivery receipts only refresh the conversation list and badge.
        override fun onMessageRead(messages: MutableList<EMMessage>?) {
            //消息已读
            refreshChatList()
        }

        override fun onMessageDelivered(messages: MutableList<EMMessage>?) {
            //消息传递送达对方
            refreshChatList()
        }

        //收到新消息
        override fun onMessageReceived(messages: MutableList<EMMessage>?) {
            // Runs the whole batch through the throttle, and locks on the activity so batches are
            // handled one at a time.
            clickIntervalUtil.intervalExe {
                synchronized(this@EWMainActivity) {
                    var isSingle = false
                    messages?.forEach { message ->
                        val fromId = message.from ?: ""
                        if (fromId.isNotEmpty()) {
                            // When the sender is not yet stored locally, a record is saved. It
                            // uses the lowercased id, and the avatar_url, nickname and messageType
                            // attributes, with "" or "1" as defaults. Messages with an empty
                            // sender are not saved.
                            findHxUserFirstData(this, fromId) ?: let {
                                val user = HXUser().apply {
                                    uid = fromId.toLowerCase()
                                    avatar = message.getStringAttribute("avatar_url", "")
                                        ?: ""
                                    name = message.getStringAttribute("nickname", "")
                                        ?: ""
                                    type = message.getStringAttribute(
                                        "messageType",
                                        "1"
                                    ) ?: "1"
                                }
                                user.save()
                            }
                        }
                        // One-to-one messages mark the batch for notification. Messages of any
                        // other chat type are marked read, so they never raise the unread count.
                        if (message.chatType == EMMessage.ChatType.Chat) {
                            isSingle = true
                        } else {
                            message.isUnread = false
                        }
                    }
                    if (isSingle) {
                        getUnReadMessageCount()
                        refreshChatList()
                        // When the flag is on, every message in the batch is notified, including
                        // those of other chat types, but only if the batch had at least one
                        // one-to-one message.
                        if (MAIN_EASE_NOTIFICATION_OPEN) {
                            messages?.forEach { message ->
                                EaseIM.getInstance().getNotifier().notify(message)
                                EaseIM.getInstance().getNotifier().vibrateAndPlayTone(message)
                            }
                        }
                    }
                }
            }
        }
    }

    private val myConnectionListener = object : EMConnectionListener {
        override fun onConnected() {
            LogUtils.e("环信连接成功")
        }

        override fun onDisconnected(error: Int) {
            LogUtils.e("链接异常：${error}")
            //账号在其他设备登录或被踢下线时退出
            when (error) {
                // Codes 206, 207 and 217 each show the same toast and call exitMyApp. Any other
                // code is only logged.
                206 -> {
                    ToastUtils.showShort("您的账号在其他设备登录")
                    exitMyApp()
                }

                207 -> {
                    ToastUtils.showShort("您的账号在其他设备登录")
                    exitMyApp()
                }

                217 -> {
                    ToastUtils.showShort("您的账号在其他设备登录")
                    exitMyApp()
                }
            }
        }
    }

    /**
     * 通知点击跳转
     */
    private fun notificationOpen(extraData: Intent?) {
        // Looks in three places, in order: a serializable "KEY" extra, then the intent data URI,
        // then the "JMessageExtra" string extra. Later sources are read only when earlier ones are
        // empty.
        var data: Any? = extraData?.getSerializableExtra("KEY")
        var jpushData = ""
        if (data == null) {
            jpushData = extraData?.data?.toString() ?: ""
            if (TextUtils.isEmpty(jpushData)) {//极光推送通知跳转
                jpushData = extraData?.extras?.getString("JMessageExtra") ?: ""
            }
        }
        if (data == null && !TextUtils.isEmpty(jpushData)) {
            try {
                // The push JSON must contain n_extras. getString throws JSONException for a
                // missing key, which the outer catch handles, leaving data null so nothing is
                // routed.
                val jpush = JSONObject(jpushData)
                val extra = jpush.getString("n_extras") ?: ""
                if (!TextUtils.isEmpty(extra)) {
                    try {
                        // The notification is saved as already read ("1"), stamped with the
                        // current time and keyed by msg_id. If msg_id, n_content or n_title is
                        // missing, or if n_extras is not valid NotificationBean JSON, the method
                        // returns without routing.
                        val entity = SysNotificationEntity()
                        val content = jpush.getString("n_content") ?: ""
                        entity.title = (jpush.getString("n_title") ?: "").toString()
                        entity.content = content
                        entity.createTime = System.currentTimeMillis()
                        entity.extraStr = extra
                        entity.read = "1"
                        entity.sysId = jpush.getString("msg_id").toString()
                        entity.save()
                        val entity1: NotificationBean =
                            GsonUtils.fromJson(extra, NotificationBean::class.java)
                        data = entity1
                    } catch (e: Exception) {
                        return
                    }
                }
            } catch (e: JSONException) {
            }
        }
        if (data is NotificationBean) {
            try {
                val pageType = data.pagetype ?: ""
                // A missing or empty page type ends handling here.
                if (pageType == "") return
                // Page types OPEN_MAIN_PAGE_VAL, "7" and "14" open without the login check. All
                // other types return when needLoginIISuccessCallback returns true.
                if (pageType != "OPEN_MAIN_PAGE_VAL"
                    && pageType != "7"
                    && pageType != "14"
                ) {
                    if (needLoginIISuccessCallback()) {
                        return
                    }
                }
                val id = data.idSTR ?: ""
                val action = pageType
                // Routing waits 300 ms and is skipped if the activity has died. Types with no
                // matching branch, or with an empty branch, do nothing.
                Handler().postDelayed({
                    if (!ActivityUtils.isActivityAlive(this@EWMainActivity)) {
                        return@postDelayed
                    }
                    when (action) {
                        "OPEN_MAIN_PAGE_VAL" -> {//首页
                            findViewById<View>(R.id.button0).performClick()
                        }

                        "999" -> {
                            // Types "999" and "11" open the same tab as each other: button2 when
                            // the audit switch is on, button3 otherwise.
                            if (isAuditSwitch()) {
                                findViewById<View>(R.id.button2).performClick()
                            } else {
                                findViewById<View>(R.id.button3).performClick()
                            }
                        }

                        "0" -> {
                        }
                        "1" -> {
                        }
                        /**
                         * 订单详情
                         */
                        "2" -> {
                            startOrderDetailActivity(this@EWMainActivity, id)
                        }
                        /**
                         * 我的订单
                         */
                        "3" -> {
                            startOrderListActivity(this@EWMainActivity)
                        }
                        "4" -> {//跳转聊天界面
                            goChat(id)
                        }
                        "5" -> {
                            // An id without "http" in it is treated as a news id and appended to a
                            // fixed page address; otherwise the id is used as the full URL.
                            val vipUrl = if (!id.contains("http") && !id.contains("https")) {
                                "https://www.app-host.example/YBK/Index/newsShow/nid/$id"
                            } else {
                                id
                            }
                            startWebViewActivity(this@EWMainActivity, vipUrl)
                        }
                        "6" -> {
                        }
                        "7" -> {//帮帮专家页
                            // Sets a global pay channel before opening the master page. Other
                            // routes do not set it.
                            MyConstants.PAY_CHANNEL = "app-jpush"
                            startMasterActivity(this@EWMainActivity, id)
                        }
                        "8" -> {//提问详情页
                            val intent = Intent(this@EWMainActivity, QaDetailActivity::class.java)
                            intent.putExtra("data", TransBean().apply {
                                aValue = id
                                bValue = ""
                            })
                            ActivityUtils.startActivity(intent)
                        }
                        "9" -> {//个人订阅
                            //跳转老师订阅列表
                            if (IS_MASTER) {
                                ActivityUtils.startActivity(
                                    MasterTopicOrderActivity::class.java
                                )
                            } else {
                                ActivityUtils.startActivity(
                                    TopicOrderActivity::class.java
                                )
                            }
                        }
                        "10" -> {
                        }
                        "11" -> {
                            if (isAuditSwitch()) {
                                findViewById<View>(R.id.button2).performClick()
                            } else {
                                findViewById<View>(R.id.button3).performClick()
                            }
                        }
                        "13" -> {//0 课程学院
                            val intent = Intent(this, CourseListActivity::class.java)
                            intent.putExtra("data", TransBean().apply {
                                aValue = "0"
                            })
                            ActivityUtils.startActivity(intent)
                        }
                        "33" -> {//1 课程学院 其他
                            val intent = Intent(this, CourseListActivity::class.java)
                            intent.putExtra("data", TransBean().apply {
                                aValue = "1"
                            })
                            ActivityUtils.startActivity(intent)
                        }
                        "14" -> {//达人列表页
                            startMasterListActivity(this@EWMainActivity, id)
                        }
                        "15" -> {//课本列表页
                            findViewById<View>(R.id.button1).performClick()
                        }
                        "16" -> {
                        }
                        "17" -> {//优惠中心
                            startSpecialOfferActivity(this@EWMainActivity)
                        }
                        "18" -> {
                            //课本目录
                            ActivityUtils.startActivity(BookListActivity::class.java)
                        }
                        "22" -> {//章节列表
                            findViewById<View?>(R.id.button1)?.performClick()
                        }
                        "34" -> {//优惠券列表
                            ActivityUtils.startActivity(UserCouponActivity::class.java)
                        }
                        "37" -> {//意见反馈
                            val intent = Intent(this, FeedbackActivity::class.java)
                            intent.putExtra("data", TransBean().apply {
                                oValue = false
                                aValue = ""
                            })
                            ActivityUtils.startActivity(intent)
                        }
                        "25" -> {//错题列表
                            ActivityUtils.startActivity(ErrorListActivity::class.java)
                        }
                        "27" -> {//我要提问
                            val intent = Intent(this, AskQuestionActivity::class.java)
                            val platePostBean = PlatePostBean()
                            platePostBean.fromHome = 0
                            intent.putExtra("data", platePostBean)
                            ActivityUtils.startActivity(intent)
                        }
                        "28" -> {//我的笔记
                            ActivityUtils.startActivity(TermListActivity::class.java)
                        }
                        "30" -> {}
                        "31" -> {//系统通知列表
                            ActivityUtils.startActivity(SysNotificationActivity::class.java)
                        }
                        "32" -> {
                        }
                        "35" -> {//申请达人
                            startMasterComeInActivity()
                        }
                        "36" -> {//设置
                            ActivityUtils.startActivity(SettingActivity::class.java)
                        }
                        "38" -> {//分享赚钱
                            ActivityUtils.startActivity(ShareEarnActivity::class.java)
                        }
                        "39" -> {//余额记录
                            ActivityUtils.startActivity(BalanceListActivity::class.java)
                        }
                        "40" -> {//收益记录
                            ActivityUtils.startActivity(ResellerBalanceListActivity::class.java)
                        }
                        "41" -> {//关注我的
                            ActivityUtils.startActivity(AttentionListActivity::class.java)
                        }
                        "43" -> {//分享赚钱我的收益列表
                            ActivityUtils.startActivity(ShareUserListActivity::class.java)
                        }
                        "48" -> {//编辑个人信息
                            startEditUserInfoActivity()
                        }
                    }
                }, 300)
            } catch (e: Exception) {
            }
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_ew_main

    /**
     * 从达人页面返回
     */
    fun goMasterListWithNothing() {
        findViewById<View>(R.id.button1).performClick()
    }

    /**
     * 跳达人列表，并选中
     */
    fun goMasterList(bean: EWHomeMenuBean) {
        // Builds a checked term from the menu bean's name and id, then opens the master list tab
        // through the normal click path, including its login gate.
        val sBean = TermItemBean()
        sBean.name = bean.termName.toString()
        sBean.iD = bean.termID.toString()
        sBean.isCheck = 1
        findViewById<View>(R.id.button1).performClick()
        // After 500 ms, hands the term to the master list fragment and asks it to update. This
        // does not check whether the activity is still alive or whether the tab switch actually
        // happened.
        Handler().postDelayed({
            if (arrayFragment.size > 1) {
                val fragment = arrayFragment[1]
                if (fragment is EWMasterListFragment) {
                    fragment.setTermBean(sBean)
                    fragment.updateTerm()
                }
            }
        }, 500)
    }

    /**
     * Returns true. The EventBus subscribers in this class are onMessageCallback and getPushData.
     */
    override fun openEventBus(): Boolean {
        return true
    }

    private fun switchPaiPanClick(menu: Int) {}
}
