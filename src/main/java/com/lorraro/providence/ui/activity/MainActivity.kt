package com.lorraro.providence.ui.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.jpush.android.api.JPluginPlatformInterface
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.NotificationUtils
import com.hyphenate.EMPresenceListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMPresence
import com.luck.picture.lib.tools.DoubleUtils
import com.tencent.bugly.crashreport.CrashReport
import com.lorraro.providence.HMSPushHelper
import com.lorraro.providence.ImMsgListener
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.clearNTID
import com.lorraro.providence.databinding.ActivityMainBinding
import com.lorraro.providence.db.db.save
import com.lorraro.providence.db.dbentity.SysNotificationEntity
import com.lorraro.providence.dialog.AlipayAuthDialog
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.dialog.OpenNotificationDialog
import com.lorraro.providence.easeui.ui.EaseConversationListFragment
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRowVoicePlayer
import com.lorraro.providence.entity.AuthResultSuccess
import com.lorraro.providence.entity.CheckChatBean
import com.lorraro.providence.entity.CommonDialogShowInMainActivityBean
import com.lorraro.providence.entity.ExitEventBean
import com.lorraro.providence.entity.LoginSuccessBean
import com.lorraro.providence.entity.Mp3BroadcastBean
import com.lorraro.providence.entity.NotificationBean
import com.lorraro.providence.entity.OnLineStatusBean
import com.lorraro.providence.entity.Register2Bean
import com.lorraro.providence.entity.SystemInfoBean
import com.lorraro.providence.entity.TotalNotReadMsgCountBean
import com.lorraro.providence.ext.*
import com.lorraro.providence.mvvm.vm.MainActivityShareViewModel
import com.lorraro.providence.mvvm.vm.MainViewModel
import com.lorraro.providence.ui.fragment.EClassFragment
import com.lorraro.providence.ui.fragment.MainFragment
import com.lorraro.providence.ui.fragment.MineFragment
import com.lorraro.providence.ui.fragment.OpenLuckFragment
import com.lorraro.providence.util.ClickIntervalUtil
import com.lorraro.providence.util.Mp3NotificationClickBroadcastReceiver
import com.lorraro.providence.view.MyTextView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MainActivity : BaseVmActivity<MainViewModel>() {

    var headsetPlugReceiver: HeadsetPlugReceiver? = null

    var system: SystemInfoBean? = null
        private set

    lateinit var openNotificationDialog: OpenNotificationDialog

    override fun beforeLoadContentView() {
        super.beforeLoadContentView()
    }

    lateinit var binding: ActivityMainBinding

    override fun initViews() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }
    override fun setContentView(layoutResID: Int) {
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    fun showMainFragment(){
        if(!ActivityUtils.isActivityAlive(this)){
            return
        }
        if (arrayFragment.size > 0) {
            binding.button0?.performClick()
        }
    }

    fun resetFragmentShow(currentShowFragment: Fragment? = null) {
        if (currentShowFragment == null) {
            return
        }
        if (!currentShowFragment.isAdded) {
            return
        }
        if (currentShowFragment.isHidden) {
            return
        }
        arrayFragment.forEachIndexed { index, fragment ->
            if (currentShowFragment != fragment) {
                if (supportFragmentManager.findFragmentByTag(index.toString()) == null) {

                } else {
                    if (fragment.isAdded) {
                        if (fragment.isHidden) {

                        } else {
                            FragmentUtils.hide(fragment)
                        }
                    }
                }
            } else {

            }
        }
    }

    private fun processingIntent() {
    }

    override fun networkComplete() {
        super.networkComplete()
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        notificationOpen(intent)
    }

    val clickIntervalUtil by lazy { ClickIntervalUtil() }

    var alipayAuthDialog: AlipayAuthDialog? = null

    fun showAlipayDialog(alipayAuthorize: String? = null) {
        if (getIS_MASTER(this)) {
            if (alipayAuthorize == "1") {
                if (alipayAuthDialog == null) {
                    alipayAuthDialog = AlipayAuthDialog().apply { showInActivity(this@MainActivity); cancelable(false) }
                    alipayAuthDialog?.getEnterBtn()?.setOnClickListener { startAliAuthActivity(this) }
                }
            } else {
                alipayAuthDialog?.dismiss()
                alipayAuthDialog = null
            }
        }
    }

    private fun notificationOpen(intent: Intent?) {
        var extra: Serializable? = intent?.getSerializableExtra("KEY")
        var message: String = ""
        if (extra == null) {
            message = intent?.data?.toString() ?: ""
            if (message.isNullOrEmpty()) {
                message = intent?.extras?.getString("JMessageExtra") ?: ""
            }
        }
        if (extra == null && !message.isNullOrEmpty()) {
            val json = JSONObject(message)
            val n_extras = json.getString("n_extras") ?: ""
            if (!n_extras.isNullOrEmpty()) {
                try {
                    val n_content = json.getString("n_content") ?: ""
                    val sysNotificationEntity = SysNotificationEntity()
                    sysNotificationEntity.title = "${json.getString("n_title") ?: ""}"
                    sysNotificationEntity.content = n_content
                    sysNotificationEntity.createTime = System.currentTimeMillis()
                    sysNotificationEntity.extraStr = n_extras
                    sysNotificationEntity.read = "1"
                    sysNotificationEntity.sysId = "${json.getString("msg_id")}"
                    sysNotificationEntity.save()
                    extra = GsonUtils.fromJson(n_extras, NotificationBean::class.java)
                } catch (e: Exception) {
                    return
                }
            }
        }
        if (extra !is NotificationBean) {
            return
        }
        val bean: NotificationBean = extra
        try {
            val pagetype: String = bean.pagetype ?: ""
            if (pagetype.isNullOrEmpty()) {
                return
            }
            //限制状态的情况：未登录
            if (pagetype != "OPEN_MAIN_PAGE_VAL" && pagetype != "7" && pagetype != "14") {
                val needLoginIISuccess = needLoginIISuccessCallback(this)
                if (needLoginIISuccess) {
                    return
                }
            }
            val idSTR: String = bean.idSTR ?: ""
            val pageType = pagetype
            val myId = idSTR
            Handler().postDelayed({
                if (!ActivityUtils.isActivityAlive(this)) {
                    return@postDelayed
                }
                when (pageType) {
                    "OPEN_MAIN_PAGE_VAL" -> {
                        binding.button0.performClick()
                    }
                    "999" -> {
                        binding.button3.performClick()
                    }
                    "1000" -> {
                        binding.button4.performClick()
                    }
                    "10" -> {
                        startQaActivity(this)
                    }
                    "14" -> {
                        startMasterListActivity(this, myId)
                    }
                    "1" -> {
                        startQaDetailActivity(this, myId)
                    }
                    "2" -> {
                        startOrderDetailActivity(this, myId)
                    }
                    "3" -> {
                        startOrderListActivity(this, 3)
                    }
                    "4" -> {
                        startChatActivity(this, myId)
                    }
                    "5" -> {
                        val url = myId.fullArticleUrl()
                        startArticleDetailActivity(this, url)
                    }
                    "6" -> {
                        startChatHistoryActivity(this, myId)
                    }
                    "7" -> {
                        MyConstants.PAY_CHANNEL = "app-jpush"
                        startMasterActivity(this, myId)
                    }
                    "8" -> {
                        startQaDetailActivity(this, myId)
                    }
                    "9" -> {
                        startQaProblemList(this, "-999", "我的问答", "1")
                    }
                    "17" -> {
                        startSpecialOfferActivity(this)
                    }
                    "18" -> {
                        startRobOrderActivity(this)
                    }
                    "16" -> {
                        binding.button2.performClick()
                    }
                }
            }, 300L)
        } catch (e: Exception) {
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateV(savedInstanceState: Bundle?) {
        intent?.let {
            val url = it.getStringExtra("WEB_URL")
            if (!TextUtils.isEmpty(url)) {
                startWebViewActivity(this, url)
            }
        }
        notificationOpen(intent)

        arrayFragment.clear()
        if (savedInstanceState != null) {
            arrayFragment.add(supportFragmentManager.findFragmentByTag(0.toString()) ?: MainFragment())
            arrayFragment.add(
                supportFragmentManager.findFragmentByTag(1.toString()) ?: OpenLuckFragment()
            )
            arrayFragment.add(supportFragmentManager.findFragmentByTag(2.toString()) ?: EClassFragment())
            arrayFragment.add(
                supportFragmentManager.findFragmentByTag(3.toString()) ?: EaseConversationListFragment()
            )
            arrayFragment.add(
                supportFragmentManager.findFragmentByTag(4.toString()) ?: MineFragment()
            )
            index = 0
            oldIndex = -1
            refreshFragment()
            try {
                Handler().postDelayed({
                    if (!ActivityUtils.isActivityAlive(this)) {
                        return@postDelayed
                    }
                    binding.button4.performClick()
                }, 200L)
                Handler().postDelayed({
                    if (!ActivityUtils.isActivityAlive(this)) {
                        return@postDelayed
                    }
                    binding.button0.performClick()
                }, 300L)
            } catch (e: Exception) {
            }
        } else {
            arrayFragment.add(MainFragment())
            arrayFragment.add(OpenLuckFragment())
            arrayFragment.add(EClassFragment())
            arrayFragment.add(EaseConversationListFragment().apply {
            })
            arrayFragment.add(MineFragment())
        }
        CrashReport.setUserId(getG_UID(this))

        binding.button0.setOnClickListener(onClickListener)
        binding.button1.setOnClickListener(onClickListener)
        binding.button2.setOnClickListener(onClickListener)
        button3Click()
        binding.button4.setOnClickListener(onClickListener)

        DoubleUtils.isFastDoubleClick()

        refreshFragment()

        this.addNetworkChangeListener(globalNetworkStatusChangedListener)
        try {
            AppUtils.registerAppStatusChangedListener(appStatusChangeListener)
        } catch (e: Exception) {
        }
        jPluginPlatformInterface = JPluginPlatformInterface(this)
        registerHeadsetPlugReceiver()


        onDeviceCreateV()

        if (!TextUtils.isEmpty(getOLD_ROOM_ID(this))) {
        } else {
        }
        HMSPushHelper.getInstance().getHMSToken(this)
    }

    val networkDialog: CommonDialog by lazy { CommonDialog() }

    class HeadsetPlugReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            //"state",0表示拔出；1表示插入
            if (intent.hasExtra("state")) {
                if (intent.getIntExtra("state", 0) == 0) {
                    EaseChatRowVoicePlayer.getInstance(context).stop()
                } else if (intent.getIntExtra("state", 0) == 1) {
                    EaseChatRowVoicePlayer.getInstance(context).changeToHeadset()
                }
            }
        }
    }

    private fun registerHeadsetPlugReceiver() {
        headsetPlugReceiver = HeadsetPlugReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG)
        registerReceiver(headsetPlugReceiver, intentFilter)
    }

    fun bundleToString(bundle: Bundle): String {
        val sb = StringBuilder()
        for (key in bundle.keySet()) {
            sb.append(key).append("=>").append(bundle[key]).append("\n")
        }
        return sb.toString()
    }

    private var jPluginPlatformInterface: JPluginPlatformInterface? = null

    override fun onStart() {
        super.onStart()
        jPluginPlatformInterface?.onStart(this)
    }

    fun refreshChatList(needRefreshListener: Boolean = false) {
        try {
            if (arrayFragment.size > 3) {
                if (arrayFragment[3] is EaseConversationListFragment) {
                    var copyEaseConversationListFragment = arrayFragment[3] as EaseConversationListFragment
                    if (supportFragmentManager.findFragmentByTag(index.toString()) == null) {
                    } else {
                        if (copyEaseConversationListFragment.isAdded) {
                            if (needRefreshListener) {
                                registerChatListListener()
                            }
                            copyEaseConversationListFragment.refresh()
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        refreshAllNotReadMsg()
    }


    /**
     * The unread total (chats and system notices) on the message tab's badge, 99+ above 99; chat screens
     * get it as a TotalNotReadMsgCountBean.
     */
    fun refreshAllNotReadMsg() {
        getNotReadAllMsg { count ->
            runOnUiThread {
                if (!ActivityUtils.isActivityAlive(this)) return@runOnUiThread
                if (count > 0) {
                    binding.allNotReadMsg.visible()
                    binding.allNotReadMsg.text = if (count > 99) "99+" else count.toString()
                } else {
                    binding.allNotReadMsg.gone()
                }
                EventBus.getDefault().post(TotalNotReadMsgCountBean(count))
            }
        }
    }

    internal fun refreshChatListOnLineStatus(ob: OnLineStatusBean) {
        try {
            if (arrayFragment.size > 3) {
                if (arrayFragment[3] is EaseConversationListFragment) {
                    var copyEaseConversationListFragment = arrayFragment[3] as EaseConversationListFragment
                    if (supportFragmentManager.findFragmentByTag(index.toString()) == null) {
                    } else {
                        if (copyEaseConversationListFragment.isAdded) {
                            copyEaseConversationListFragment.refreshOnLineStatus(ob)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        refreshAllNotReadMsg()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getPushData(sysNotificationEntity: SysNotificationEntity? = null) {
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        if (sysNotificationEntity == null) {
            return
        }
        refreshChatList(false)
    }

    private fun onDeviceCreateV() {
        if (needAudit(this)) {
            isAuditFun()
        }
        EMClient.getInstance().presenceManager().addListener(EMPresenceListener { list ->
            Log.e("PresenceUser1111222", GsonUtils.toJson(list))
            list.forEach { presence: EMPresence ->
                var onLine = false
                for (entry in presence.statusList.entries) {
                    Log.e("PresenceUser1111Status", GsonUtils.toJson(entry))
                    if (entry.value == 1) {
                        onLine = true
                    }
                }
                val bean = OnLineStatusBean()
                bean.uid = presence.publisher
                bean.onLineStatus = onLine
                MyConstants.MY_ONLINE_MAP[bean.uid ?: ""] = bean
                EventBus.getDefault().post(bean)
                refreshChatListOnLineStatus(bean)
            }
        })
    }

    private fun initNotificationDialogShow() {
        if (!::openNotificationDialog.isInitialized) {
            openNotificationDialog = OpenNotificationDialog.getInstance(this) ?: return
        }
        if (::openNotificationDialog.isInitialized) {
            if (!openNotificationDialog.isShowing) {
                openNotificationDialog.show()
            }
        }
    }

    private fun showNotificationDialog() {
        val enabled = NotificationUtils.areNotificationsEnabled()
        try {

            if (!enabled) {
                val GNDT = getG_NOTIFICATION_DIALOG_TIME(this)
                if (GNDT == "") {
                    initNotificationDialogShow()
                } else {
                    if (GNDT.contains("|")) {
                        val list = GNDT.split("|")
                        if (list.size == 2) {
                            val type = list[0].toIntOrNull() ?: -1
                            if (type == 2 || type == -1) {

                            } else {
                                val tt: Long = list[1].toLongOrNull() ?: 0L
                                if (type == 1 && tt != 0L) {
                                    val t5: Long = System.currentTimeMillis() - tt
                                    if (t5 >= (60 * 60 * 24 * 1000 * 5)) {
                                        initNotificationDialogShow()
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                if (::openNotificationDialog.isInitialized) {
                    if (openNotificationDialog.isShowing) {
                        openNotificationDialog.dismiss()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun commonDialogShowInMainActivityFunc(commonDialogShowInMainActivityBean: CommonDialogShowInMainActivityBean?) {
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        val it = commonDialogShowInMainActivityBean ?: return
        val commonDialog = CommonDialog.getInstance()
        commonDialog.showInActivity(this)
        if (it.type == 1) {
            commonDialog.enterText("去完善")
            commonDialog.title("订单信息未完善，请完善后沟通。")
            commonDialog.cancleGone()
            commonDialog.setOnClick { index ->
                if (index == 0) {
                    val `data` = it.data
                    if (`data` != null && `data` is CheckChatBean) {
                        val oinfo = `data`.oinfo
                        if (oinfo != null) {
                            val doid = oinfo.getDOID()
                            if (doid != null) {
                                startFillOrderInfoActivity(this, doid)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun updateBottomStyle() {
        if (oldIndex == index) {
            return
        }
        val childAt = binding.mainBottomMenu.getChildAt(index) as ViewGroup
        if (oldIndex != -1) {
            val oldChild = binding.mainBottomMenu.getChildAt(oldIndex) as ViewGroup
            val childcount = oldChild.childCount
            for (i in 0 until childcount) {
                val childAtI = oldChild.getChildAt(i)
                childAtI.isSelected = false
                childAtI.isSelected = false
            }
        }

        val childcount = childAt.childCount
        for (i in 0 until childcount) {
            val childAtI = childAt.getChildAt(i)
            childAtI.isSelected = true
            childAtI.isSelected = true
        }

        oldIndex = index

    }

    var index = 0
    private var oldIndex = -1
    private val shareViewModel: MainActivityShareViewModel by lazy {
        ViewModelProvider(this).get(MainActivityShareViewModel::class.java)
    }

    override fun initObserver() {
        vm?.liveData?.observe(this, Observer {
            if (it?.systemInfoBean != null) {
                val m = it.systemInfoBean
                this.system = m
                setOrderWebViewPayUrl()
                val bean = MainActivityShareViewModel.MainShareBean()
                bean.systemInfoBean = m
                shareViewModel.liveData.value =
                    bean
                getSystemDataSuccess()
            }
            if (it?.aliAuthSuccess == true) {
                alipayAuthDialog?.dismiss()
                alipayAuthDialog = null
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun aliPayAuthResultSuccess(bean: AuthResultSuccess) {
        alipayAuthDialog?.dismiss()
        alipayAuthDialog = null
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun getSystemInfo(system: SystemInfoBean?) {
        this.system = system
        setOrderWebViewPayUrl()
        EventBus.getDefault().removeStickyEvent(system)
    }

    private fun setOrderWebViewPayUrl() {
        val value = this.system?.webviewPay ?: ""
        setG_WEBVIEW_PAY_URL(this, value)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun register2Fun(rBean: Register2Bean?) {
        if (rBean?.unpaidOrderNumber != null && rBean.unpaidOrderNumber != "0") {
            showNoPayOrderDialog()
        }
        EventBus.getDefault().removeStickyEvent(rBean)
    }

    private fun refreshFragment() {
        switchFragment()
        updateBottomStyle()
    }

    private val appStatusChangeListener = AppStatusChangeListener(this)

    private val myConnectionListener = MyConnectionListener(this)

    private var globalNetworkStatusChangedListener: NetworkUtils.OnNetworkStatusChangedListener = GlobalNetworkStatusChangedListener()

    private val onClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            MyConstants.GOODS_PAY_SOURCE = ""
            if (v == binding.button1 || v == binding.button2 || v == binding.button3 || v == binding.button4) {
                if (needLoginIISuccessCallback(this@MainActivity)) {
                    return
                }
            }
            MyConstants.MAIN_EASE_NOTIFICATION_OPEN = index != 3
            index = when {
                v == binding.button0 -> 0
                v == binding.button1 -> 1
                v == binding.button2 -> 2
                v == binding.button3 -> 3
                v == binding.button4 -> 4
                else -> index
            }

            setStatusTextColorIsBlack(index != 4)

            refreshFragment()
        }
    }

    private inner class ScreenSlidePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = arrayFragment.size
        override fun createFragment(position: Int): Fragment = arrayFragment[position]
    }

    private fun getSequence(): Int {
        val date = SimpleDateFormat("MMddHHmmss").format(Date())
        return date.toInt()
    }


    override fun onResume() {
        super.onResume()
        val tag = getG_UID(this)
        val anim = getG_ANIMAL(this)
        if (!TextUtils.isEmpty(tag)) {
            JPushInterface.setAlias(this, getSequence(), tag)

            val tagSet = LinkedHashSet<String>()
            if (getIS_MASTER(this)) {
                tagSet.add("master")
            } else {
                tagSet.add("user")
            }
            tagSet.add("rank${getG_USER_RANK(this)}")
            if (!TextUtils.isEmpty(anim) && anim != "0") {
                tagSet.add(anim)
            }

            JPushInterface.setTags(this, getSequence(), tagSet)
            MyConstants.ADMIN=getG_SERVICE(this)
            this.followAdminStatus()
        }
        preUserPhoneNum(this)
        registerChatListListener()
        refreshAllNotReadMsg()
        MyConstants.MAIN_EASE_NOTIFICATION_OPEN = index != 3
        this.showMasterAppointmentTime(this)
        this.clearNTID()
        showNotificationDialog()
        loadAllGroupConversationDetailInfo()
    }


    private val chatListListener = ChatListListener(this)

    fun registerChatListListener() {
        if (!isLogin(this)) {
            return
        }
        if (EMClient.getInstance().isLoggedInBefore) {
            EMClient.getInstance().groupManager().loadAllGroups()
            EMClient.getInstance().chatManager().loadAllConversations()
        }
        if (EMClient.getInstance().isLoggedInBefore) {
            if (!EMClient.getInstance().isConnected) {
                loginEM(this, getG_UID(this))
            }
        } else {
            loginEM(this, getG_UID(this))
        }
        EMClient.getInstance().chatManager().addMessageListener(ImMsgListener.instance)
        EMClient.getInstance().chatManager().addMessageListener(chatListListener)
        EMClient.getInstance().addConnectionListener(myConnectionListener)
        EMClient.getInstance().groupManager().loadAllGroups()

        if (EMClient.getInstance().groupManager().allGroups.isEmpty()) {
            EMClient.getInstance().groupManager().asyncGetJoinedGroupsFromServer(JoinedGroupsCallBack())
        } else {
        }
    }

    override fun createVm(): MainViewModel {
        return MainViewModel()
    }

    override fun fetchData() {
        binding.contentContainer.postDelayed({
            if (system == null) {
                vm?.loadSystemInfo()
            } else {
                val bean = MainActivityShareViewModel.MainShareBean()
                bean.systemInfoBean = system
                shareViewModel.liveData.value =
                    bean
                getSystemDataSuccess()
            }
        }, 300L)
    }

    private fun getSystemDataSuccess() {
        val sys=this.system
        if (sys != null) {
            this.refreshExclusiveService(this.system?.service)
            sys.serviceWeCom?.let { setServiceWeCom(this, it) }
            if (needAudit(this)) {
                isAuditFun()
            }else{
            }
            bottomNavButtonStateCheckOnAuditChange()
        } else {
        }
    }

    fun bottomNavButtonStateCheckOnAuditChange() {
    }

    private fun button3Click() {
        fun realClick() {
            if (needLoginIISuccessCallback(this)) {
                return
            }
            index = 3
            setStatusTextColorIsBlack(true)
            refreshFragment()
            val fragment = arrayFragment[index]
            when (fragment) {
                is EaseConversationListFragment -> {
                    if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        fragment.load()
                    } else {
                    }
                }
            }
        }

        fun doubleClickInSelectedAfter() {
            if (arrayFragment.size < 4) {
                return
            }
            if (arrayFragment[3] is EaseConversationListFragment) {
                (arrayFragment[3] as EaseConversationListFragment).navigationBarDoubleClick()
            }
        }

        var time = 0L
        // The push route "999" selects this tab with performClick.
        binding.button3.setOnClickListener { if (index != 3) realClick() }
        binding.button3.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_UP) {
                if (index != 3) {
                    realClick()
                } else {
                    // two taps within 500 ms on the already selected tab count as a double click
                    val current = System.currentTimeMillis()
                    if (current - time < 500) {
                        doubleClickInSelectedAfter()
                        time = 0L
                    }
                    time = current
                }
            }
            true
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun loginSuccessFun(loginSuccessBean: LoginSuccessBean) {
        try {
            if (!ActivityUtils.isActivityAlive(this)) {
                return
            }
            MyConstants.ADMIN = getG_SERVICE(this)
            this.followAdminStatus()
            val current = System.currentTimeMillis()
            if (current - lastRefreshTime > 5000) {
                lastRefreshTime = current
                refreshChatList(needRefreshListener = true)
            }
            val loginBean = loginSuccessBean.loginBean
            if (loginBean != null) {
                if (loginBean.activeOrderNumber != null && loginBean.activeOrderNumber != "0") {
                    showActivateOrderDialog()
                } else if (loginBean.unpaidOrderNumber != null && loginBean.unpaidOrderNumber != "0") {
                    showNoPayOrderDialog()
                }
            }
            if (index != 0) {
                index = 0
                refreshFragment()
            }
            vm?.loadSystemInfo()
        } catch (e: Exception) {
        } finally {
            EventBus.getDefault().removeStickyEvent(loginSuccessBean)
        }
    }

    private fun showNoPayOrderDialog() {
        val noPayOrderDialog = CommonDialog.getInstance()
        noPayOrderDialog.showInActivity(this)
        noPayOrderDialog.title("当前有未支付订单，是否前往支付？")
        noPayOrderDialog.enterText("确定")
        noPayOrderDialog.cancelText("取消")
        noPayOrderDialog.setOnClick {
            if (it == 0) {
                startOrderListActivity(this, 3)
            }
        }
    }

    private fun showActivateOrderDialog() {
        val activateOrderDialog = CommonDialog.getInstance()
        activateOrderDialog.showInActivity(this)
        activateOrderDialog.title("当前有正在咨询中订单，是否前往咨询？")
        activateOrderDialog.enterText("确定")
        activateOrderDialog.cancelText("取消")
        activateOrderDialog.setOnClick {
            if (it == 0) {
                startOrderListActivity(this, 3)
            }
        }
    }

    var lastRefreshTime = 0L

    override fun onDestroy() {
        super.onDestroy()
        try {
            if (appInstance()?.one2oneVoiceChatBinder != null) {
                this.unBindVoiceChat()
                val size = appInstance()?.one2oneVoiceChatBinder?.getPeopleSize()?:0
                if (size < 2) {
                    val toUserName = appInstance()?.one2oneVoiceChatBinder?.getO2oInfo()?.toUserName
                    val userName = toUserName?.lowercase(Locale.getDefault()) ?: ""
                    this.sendCmdMessage("voiceChatHangup", userName)
                }
            }
            jPluginPlatformInterface?.onStop(this)
            unregisterReceiver(headsetPlugReceiver)
            AppUtils.unregisterAppStatusChangedListener(appStatusChangeListener)
        } catch (e: Exception) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun exitEventFun(b: ExitEventBean?) {
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        b ?: return
        if (arrayFragment.size > 3) {
            if (arrayFragment[3] is EaseConversationListFragment) {
                var copyEaseConversationListFragment = arrayFragment[3] as EaseConversationListFragment
                if (supportFragmentManager.findFragmentByTag(index.toString()) == null) {
                } else {
                    if (copyEaseConversationListFragment.isAdded) {
                        copyEaseConversationListFragment.exitEventFun()
                    }
                }
            }
        }
    }

    fun isAuditFun() {
        binding.button2?.gone()
    }

    fun auditSuccess() {
        binding.button2?.visible()
        (binding.button2.getChildAt(1) as? MyTextView)?.setText("大师说")
    }

    private fun switchFragment() {
        if (index != oldIndex) {
            val fragment = arrayFragment[index]
            if (fragment.isAdded || supportFragmentManager.findFragmentByTag(index.toString()) != null) {
                if (oldIndex != -1) {
                    FragmentUtils.hide(arrayFragment[oldIndex])
                }
                FragmentUtils.show(arrayFragment[index])
            } else {
                if (oldIndex != -1) {
                    FragmentUtils.hide(arrayFragment[oldIndex])
                }
                FragmentUtils.add(supportFragmentManager, arrayFragment[index], R.id.content_container, index.toString())
            }

        }
    }

    override fun bottomSpace(): Int {
        return getDp(55)
    }

    override fun openEventBus(): Boolean {
        return true
    }

    fun getChatList(): List<EMConversation>? {
        var list: List<EMConversation>? = null
        if (arrayFragment.size > 3) {
            if (arrayFragment[3] is EaseConversationListFragment) {
                val fragment = arrayFragment[3] as EaseConversationListFragment
                if (supportFragmentManager.findFragmentByTag(index.toString()) == null) {
                } else {
                    if (fragment.isAdded) {
                        list = fragment.getChatList()
                    }
                }
            }
        }
        return list
    }

    private val arrayFragment = ArrayList<Fragment>()
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (index != 0) {
                index = 0
                refreshFragment()
                return true
            } else {
                ClickUtils.back2HomeFriendly("再点一次退出")
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun registerMp3(mp3Bean: Mp3BroadcastBean?) {
        if (mp3Bean != null) {
            if (mp3Bean.register) {
                registerMp3Broadcast()
            } else {
                if (!mp3Bean.register) {
                    unRegisterMp3Broadcast()
                }
            }
        }
    }

    private fun registerMp3Broadcast() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("MP3_BROADCAST_ACTION")
        registerReceiver(mp3Broadcast, intentFilter)
    }

    private fun unRegisterMp3Broadcast() {
        unregisterReceiver(mp3Broadcast)
    }

    private val mp3Broadcast: Mp3NotificationClickBroadcastReceiver by lazy { Mp3NotificationClickBroadcastReceiver() }

    private fun loadAllGroupConversationDetailInfo() {
        if (!isLogin(this)) {
            return
        }
        EMClient.getInstance().groupManager()
            .asyncGetJoinedGroupsFromServer(1, 100, GroupDetailCallBack())
    }

}
