/*
 * Keeps a live voice room connected while bound. onBind reads the room bean, sets up the RTC
 * engine, joins its audio channel as broadcaster or audience depending on whether the current user
 * owns the room, then joins the chat room. The join callback finishes setup by applying mic and
 * speaker state, registering with EventBus and posting "joinSuccess". Bound clients act through
 * MyBinder, which applies room commands, switches roles, mutes mic or speaker and starts or stops
 * the StartCounting runnable; that runnable reposts itself each second while isLianmai holds.
 * Results reach the UI only as EventBus posts, and onDestroy undoes the sensor, floating view,
 * chat room, channel and engine.
 */
package com.lorraro.providence.service

import android.animation.ObjectAnimator
import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Binder
import android.os.IBinder
import android.os.PowerManager
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.ThreadUtils
import com.hyphenate.EMChatRoomChangeListener
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMChatRoom
import com.hyphenate.chat.EMClient
import com.lorraro.providence.R
import com.lorraro.providence.entity.LiveRoomEventBusBean
import com.lorraro.providence.entity.LiveRoomInfoBean
import com.lorraro.providence.entity.LiveRoomMicSpeakerStatusBean
import com.lorraro.providence.entity.OpenLuckBean
import com.lorraro.providence.ext.G_UID
import com.lorraro.providence.ext.IS_USER
import com.lorraro.providence.ext.LIVEROOM_START_TIMESTAMP
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.isLiveVoiceChatServiceRunning
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.mvvm.vm.LiveViewModel
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.floatingview.FloatingView
import io.agora.rtc.Constants
import io.agora.rtc.IAudioEffectManager
import io.agora.rtc.RtcEngine
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveRoomChatService: Service() {
    /**
     * Created on the first bind and returned by every later onBind, so state held in the binder,
     * such as liveItem, outlives a rebind.
     */
    private var mBinder: MyBinder? = null
    private var mRtcEngine: RtcEngine? = null
    private var mIAudioEffectManager: IAudioEffectManager? = null
    private var liveRoomInfoBean: LiveRoomInfoBean? = null
    var sensorManager: SensorManager? = null
    var mSensor: Sensor? = null
    /**
     * Set in onBind by comparing the room master's uid with G_UID; every role change through the
     * binder keeps the owner as broadcaster.
     */
    private var isOwner: Boolean = false
    var mWakeLock: PowerManager.WakeLock? = null
    var mPowerManager: PowerManager? = null
    var objAnim: ObjectAnimator? = null
    /**
     * Retry guard for the chat-room join: 0 lets onError leave and rejoin once, then it stays 1
     * until onDestroy resets it.
     */
    var replyAddChat = 0
    private var isShowUpMic: Boolean = false

    // 连麦倒计时
    inner class StartCounting : Runnable {
        /**
         * Each tick first stops, clearing isTimeCountRunning, when isLianmai is false or when
         * cancelCount has put -1 into defaultCountTime; the -1 case also resets the count to 0 and
         * clears isLianmai.
         */
        override fun run() {
            if (!isLianmai) {
                isTimeCountRunning = false
                return
            }
            if (defaultCountTime == -1L) {
                defaultCountTime = 0L
                isLianmai = false
                isTimeCountRunning = false
                return
            }

            if (!isLianmai) {
                isTimeCountRunning = false
                return
            }

            // Marks the counter as live so the chat-room join callback does not start a second
            // chain on a rebind.
            isTimeCountRunning = true
            isLianmai = true
            // 前端倒计时
            if (!isLianmai) {
                isTimeCountRunning = false
                return
            }

            // Only the owner posts the order, once per whole minute of count, and the minute comes
            // from the previous tick's value. After startCount, the first tick compares 0 with -1
            // and posts for minute 0; the tick after the count reaches 60 s sees minute 1 and
            // posts again.
            if (defaultCountTime / 60L != lastOrderMinute && isOwner) {
                lastOrderMinute = defaultCountTime / 60L
                if (currentLianmaiBean != null) {
                    val map = hashMapOf<String, String?>("loid" to (currentLianmaiBean?.loid?: ""))
                    LiveViewModel().postLiveOrderData(map)
                }
            }

            if (!isLianmai) {
                isTimeCountRunning = false
                return
            }

            // The count is recomputed from the start timestamp rather than incremented, so late
            // ticks do not drift. A start at 10 000 ms and a tick at 75 500 ms give 65 s.
            defaultCountTime = (System.currentTimeMillis() - currentTimestamp) / 1000
            val busBean = getBusBean()
            busBean.action = "startCount"
            busBean.roomId = liveRoomInfoBean?.ChatRoomID
            busBean.currentStartCount = defaultCountTime
            EventBus.getDefault().post(busBean)
            // Reposts the same shared instance, so removeCallbacks(startCounting) in the binder
            // can cancel the pending tick before a restart.
            ThreadUtils.runOnUiThreadDelayed(startCounting, 1000)
        }
    }

    /*
    * 加入聊天室回调监听
    * */
    val chatCallback: EMValueCallBack<EMChatRoom?> = object: EMValueCallBack<EMChatRoom?> {
        // A plain listener gets the stored speaker and mic flags reapplied. A user in lianmai or
        // the owner gets both opened, and the owner is also switched to broadcaster.
        override fun onSuccess(value: EMChatRoom?) {
            if (!isOwner && !this@LiveRoomChatService.isLianmai) {
                mBinder?.openSpeaker(isOpenSpeaker)
                mBinder?.openMic(isOpenMic)
            }else {
                mBinder?.openSpeaker(true)
                mBinder?.openMic(true)

                if (isOwner) {
                    mRtcEngine?.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
                    mBinder?.openMic()
                    mBinder?.openSpeaker()
                }
                // A rebind while the link lasts resumes its count, unless the count still runs.
                if (!isTimeCountRunning) mBinder?.startCountNewOpen()
            }

            // 注册eventBus
            registerEventBus()
            // 添加其他人进出房间监听器
            EMClient.getInstance().chatroomManager().addChatRoomChangeListener(chatRoomListener)
            // The chat-room snapshot travels with the join event, so subscribers get its data
            // without another lookup.
            val chatRoom = EMClient.getInstance().chatroomManager().getChatRoom(liveRoomInfoBean?.ChatRoomID)
            val busBean = getBusBean()
            busBean.action = "joinSuccess"
            busBean.roomId = liveRoomInfoBean?.ChatRoomID?: ""
            busBean.roomInfo = chatRoom
            busBean.isFirstJoin = true

            EventBus.getDefault().post(busBean)

            if (isOwner) {
                mBinder?.setClientRoleIsAudience(false)
            }
        }

        // The first failure leaves the room and rejoins with this same callback. A second failure
        // is ignored because replyAddChat is already 1.
        override fun onError(error: Int, errorMsg: String) {
            if (replyAddChat == 0) {
                replyAddChat = 1

                EMClient.getInstance().chatroomManager().leaveChatRoom(liveRoomInfoBean?.ChatRoomID)
                EMClient.getInstance().chatroomManager().joinChatRoom(liveRoomInfoBean?.ChatRoomID, this)
            }
        }
    }

    // 当前直播间开播的时间
    var currentTimestamp = 0L
    // 倒计时
    var defaultCountTime = 0L
    // 是否正在连麦
    var isLianmai = false
    // 是否正在派卖
    var isPaimai = false
    // 当前是否正在连麦倒计时
    var isTimeCountRunning = false
    // Minute of the count for which the owner last posted the order, -1 before the first post
    private var lastOrderMinute = -1L

    // 当前的连麦session bean
    var currentLianmaiBean: LiveRoomInfoBean.LianMaiListBean? = null

    // 当前的派麦session bean
    var currentPaimaiBean: LiveRoomInfoBean.LianMaiListBean? = null

    // 是否打开扬声器
    var isOpenSpeaker: Boolean = true
    // 是否打开麦克风
    var isOpenMic: Boolean = false

    /**
     * Drives the proximity screen-off lock. A first value of 0 means something is at the sensor,
     * so the lock is acquired; any other reading releases it.
     */
    private val sensorLis = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            //传感器信息改变时执行该方法
            if (event?.values?.get(0) == 0.0f) {
                if (mWakeLock?.isHeld == true) {
                    return
                } else {
                    // Timeout is 10 × 60 × 1000 × 30 = 18 000 000 ms, five hours, after which the
                    // lock drops by itself.
                    mWakeLock?.acquire(
                        10 * 60 * 1000 * 30L
                    )
                }
            } else {
                if (mWakeLock?.isHeld == true) {
                    mWakeLock?.release()
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
            //传感器精度发生变化时执行该方法
        }
    }

    /**
     * Every bind creates the engine and joins both channel and chat room again. If the intent
     * carries no LiveRoomInfoBean under "BEAN", the previous bean is kept.
     */
    override fun onBind(intent: Intent?): IBinder? {
        if (mBinder == null) {
            mBinder = MyBinder()
        }

        val item = intent?.getSerializableExtra("BEAN")
        if (item != null && (item is LiveRoomInfoBean)) {
            liveRoomInfoBean = item
        }

        // 初始化声网sdk
        try {
            // A failure here is swallowed and leaves mRtcEngine null, so every later engine call
            // made through ?. does nothing.
            mRtcEngine = RtcEngine.create(baseContext, "YOUR_AGORA_APP_ID", mRtcEventHandler)
            mRtcEngine?.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
            // Requests speaker volume reports every 100 ms with smoothing factor 3, without voice
            // activity detection.
            mRtcEngine?.enableAudioVolumeIndication(100, 3, false)
            mIAudioEffectManager = mRtcEngine?.audioEffectManager
        }catch (e: Exception) {}

        isOwner = liveRoomInfoBean?.masterInfo?.uid == G_UID

        // After 30 s, a non-owner with IS_USER true who is in neither lianmai nor paimai gets a
        // "showUpMic" event, but only if isLiveVoiceChatServiceRunning still returns true.
        ThreadUtils.runOnUiThreadDelayed(object: Runnable {
            override fun run() {
                if (isLiveVoiceChatServiceRunning(this@LiveRoomChatService)) {
                    if (!isOwner && this@LiveRoomChatService.IS_USER) {
                        if (!isLianmai && !isPaimai) {
                            val busBean = getBusBean()
                            busBean.action = "showUpMic"
                            busBean.roomId = liveRoomInfoBean?.ChatRoomID
                            EventBus.getDefault().post(busBean)
                        }
                    }
                }
            }
        }, 30 * 1000L)

        // After 600 s, ten minutes, the same kind of viewer gets "showFollowMe"; this one has no
        // lianmai or paimai check.
        ThreadUtils.runOnUiThreadDelayed(object: Runnable {
            override fun run() {
                if (isLiveVoiceChatServiceRunning(this@LiveRoomChatService)) {
                    if (!isOwner && this@LiveRoomChatService.IS_USER) {
                        val busBean = getBusBean()
                        busBean.action = "showFollowMe"
                        busBean.roomId = liveRoomInfoBean?.ChatRoomID
                        EventBus.getDefault().post(busBean)
                    }
                }
            }
        }, 600*1000L)

        // 启动声网音频聊天室
        val agoraInfo = liveRoomInfoBean?.agoraInfo
        // The owner starts as broadcaster with both flags on. Everyone else joins as audience with
        // the field defaults: speaker on, mic off.
        if (isOwner) {
            mRtcEngine?.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
            isOpenMic = true
            isOpenSpeaker = true
        }else {
            mRtcEngine?.setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
        }
        // A missing or non-numeric IntUid becomes 0. A missing token or channel name becomes the
        // text "null" through toString.
        mRtcEngine?.joinChannel(agoraInfo?.Token.toString(), agoraInfo?.ChannelName.toString(), "", agoraInfo?.IntUid?.toIntOrNull()?: 0)

        // 加入环信聊天室
        EMClient.getInstance().chatroomManager().joinChatRoom(liveRoomInfoBean?.ChatRoomID, chatCallback)

        initWakeLock()

        return mBinder
    }

    /**
     * Only member joins and exits are forwarded, as bare actions without room id or participant.
     */
    val chatRoomListener = object: EMChatRoomChangeListener {
        override fun onChatRoomDestroyed(roomId: String?, roomName: String?) {

        }

        override fun onRemovedFromChatRoom(reason: Int, roomId: String?, roomName: String?, participant: String?) {

        }

        override fun onMemberJoined(roomId: String?, participant: String?) {
            val busBean = getBusBean()
            busBean.action = "onMemberJoined"
            EventBus.getDefault().post(busBean)
        }

        override fun onMemberExited(roomId: String?, roomName: String?, participant: String?) {
            val busBean = getBusBean()
            busBean.action = "onMemberExited"
            EventBus.getDefault().post(busBean)
        }

        override fun onMuteListAdded(chatRoomId: String?, mutes: MutableList<String>?, expireTime: Long) {

        }

        override fun onMuteListRemoved(chatRoomId: String?, mutes: MutableList<String>?) {

        }

        override fun onWhiteListAdded(chatRoomId: String?, whitelist: MutableList<String>?) {

        }

        override fun onWhiteListRemoved(chatRoomId: String?, whitelist: MutableList<String>?) {

        }

        override fun onAllMemberMuteStateChanged(chatRoomId: String?, isMuted: Boolean) {

        }

        override fun onAdminAdded(chatRoomId: String?, admin: String?) {

        }

        override fun onAdminRemoved(chatRoomId: String?, admin: String?) {

        }

        override fun onOwnerChanged(chatRoomId: String?, newOwner: String?, oldOwner: String?) {

        }

        override fun onAnnouncementChanged(chatRoomId: String?, announcement: String?) {

        }

    }

    /**
     * Returns a fresh bean for each post, so fields set for one action never leak into another
     * event.
     */
    fun getBusBean(): LiveRoomEventBusBean {
        return LiveRoomEventBusBean()
    }

    private val mRtcEventHandler = RtcEventHandler()

    /**
     * Single runnable shared by every counter start and repost; its identity is what
     * removeCallbacks matches.
     */
    val startCounting = StartCounting()

    /**
     * Binder methods read and write the service's lianmai, paimai, mic and speaker fields
     * directly, so every change is visible to the counter and to other callers at once.
     */
    inner class MyBinder : Binder() {
        var liveItem: OpenLuckBean.LiveListBean? =null

        fun isTimeCountRunning(): Boolean {
            return this@LiveRoomChatService.isTimeCountRunning
        }

        // For the owner the argument is ignored: the role stays broadcaster and the stored mic and
        // speaker states are reapplied. Other users become audience or broadcaster as asked.
        fun setClientRoleIsAudience(isAudience:Boolean = true) {
            if(isOwner) {
                mRtcEngine?.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
                openSpeaker()
                openMic()
            }else{
                mRtcEngine?.setClientRole(if (isAudience)Constants.CLIENT_ROLE_AUDIENCE else Constants.CLIENT_ROLE_BROADCASTER)
            }
        }

        fun getLiveInfoBean(): LiveRoomInfoBean? {
            return liveRoomInfoBean
        }

        // Looks the room up by the bean's ChatRoomID on each call instead of caching it.
        fun getRoomInfo(): EMChatRoom {
            return EMClient.getInstance().chatroomManager().getChatRoom(liveRoomInfoBean?.ChatRoomID)
        }

        // Starts a fresh count from now. Pending ticks are removed first so only one chain runs,
        // per-minute order tracking is reset, and the start time is saved in
        // LIVEROOM_START_TIMESTAMP for a later bind to resume.
        fun startCount() {
            ThreadUtils.getMainHandler().removeCallbacks(startCounting)
            lastOrderMinute = -1L
            defaultCountTime = 0L
            currentTimestamp = System.currentTimeMillis()
            IS_USER
            LIVEROOM_START_TIMESTAMP = currentTimestamp
            ThreadUtils.runOnUiThread(startCounting)
        }

        // Resumes a count from the saved start time after a rebind. A saved 0, written by
        // "jieshu", means no active link, so nothing starts.
        fun startCountNewOpen() {
            defaultCountTime = 0L
            currentTimestamp = LIVEROOM_START_TIMESTAMP
            if (currentTimestamp == 0L) {
                return
            }
            ThreadUtils.getMainHandler().removeCallbacks(startCounting)
            lastOrderMinute = -1L
            ThreadUtils.runOnUiThread(startCounting)
        }

        // Only flags the counter. The next tick sees -1, resets the count and stops the chain.
        fun cancelCount() {
            defaultCountTime = -1L
        }

        fun setCurrentLianMainBean(bean: LiveRoomInfoBean.LianMaiListBean? = null) {
            currentLianmaiBean = bean
        }

        fun getCurrentLianmaiBean(): LiveRoomInfoBean.LianMaiListBean? {
            return currentLianmaiBean
        }

        fun getCurrentPaimaiBean(): LiveRoomInfoBean.LianMaiListBean? {
            return currentPaimaiBean
        }

        fun setCurrentPaimaiBean(bean: LiveRoomInfoBean.LianMaiListBean? = null) {
            currentPaimaiBean = bean
        }

        fun isLianmai(): Boolean {
            return this@LiveRoomChatService.isLianmai
        }

        fun setLianmai(lian: Boolean) {
            this@LiveRoomChatService.isLianmai = lian
        }

        fun isPaimai(): Boolean {
            return this@LiveRoomChatService.isPaimai
        }

        fun setPaimai(pai: Boolean) {
            this@LiveRoomChatService.isPaimai = pai
        }

        // The default argument is the current flag, so openMic() just reapplies the stored state
        // and republishes it. Every call posts a new status bean carrying the mic flag.
        fun openMic(open: Boolean = isOpenMic) {
            mRtcEngine?.muteLocalAudioStream(!open)
            isOpenMic = open
            LiveRoomMicSpeakerStatusBean().let {
                it.isOpenMic = isOpenMic
                EventBus.getDefault().post(it)
            }
        }

        // Mutes or unmutes all remote audio and posts the speaker flag the same way openMic posts
        // the mic flag.
        fun openSpeaker(open: Boolean = isOpenSpeaker) {
            mRtcEngine?.muteAllRemoteAudioStreams(!open)
            isOpenSpeaker = open
            LiveRoomMicSpeakerStatusBean().let {
                it.isOpenSpeaker = isOpenSpeaker
                EventBus.getDefault().post(it)
            }
        }

        fun isOpenSpeaker(): Boolean {
            return this@LiveRoomChatService.isOpenSpeaker
        }

        fun isOpenMic(): Boolean {
            return this@LiveRoomChatService.isOpenMic
        }

        // The owner is switched to broadcaster before any action. The target of an action is the
        // uid in busBean.lianmaiBean, compared with G_UID. Any exception in the chain is
        // swallowed.
        fun getCmdMessage(myAction: String, busBean: LiveRoomEventBusBean?) {
            try {
                if (isOwner) {
                    setClientRoleIsAudience(false)
                }
                val `is` = G_UID == busBean?.lianmaiBean?.uid
                when (myAction) {
                    ("lianmai") -> {
                        // The target user or owner goes on air, clears paimai and starts a new
                        // count. Other viewers become audience with the mic muted.
                        if (`is` || isOwner) {
                            setClientRoleIsAudience(false)
                            mBinder?.openMic(true)
                            mBinder?.openSpeaker(true)
                            this@LiveRoomChatService.isLianmai = true
                            this@LiveRoomChatService.isPaimai = false
                            startCount()
                        } else {
                            setClientRoleIsAudience(true)
                            mBinder?.openMic(false)
                            mBinder?.openSpeaker(true)
                            this@LiveRoomChatService.isLianmai = false
                        }
                    }

                    ("xiamai") -> {
                        // Only the target clears the current lianmai bean and its paimai flag;
                        // isLianmai and the count are left unchanged.
                        if (`is`) {
                            setCurrentLianMainBean(null)
                            this@LiveRoomChatService.isPaimai = false
                        }
                    }

                    ("shangmai") -> {
                        if (`is`) {
                            this@LiveRoomChatService.isPaimai = true
                        }
                    }

                    ("jieshu") -> {
                        // Ends the session for everyone. Clearing the shared timestamp stops a
                        // later rebind from resuming the count, and cancelCount ends the running
                        // chain. The owner stays broadcaster with the mic open, others drop back
                        // to muted audience.
                        setCurrentLianMainBean(null)
                        this@LiveRoomChatService.isLianmai = false
                        this@LiveRoomChatService.isPaimai = false
                        LIVEROOM_START_TIMESTAMP = 0L
                        cancelCount()

                        if (!isOwner) {
                            setClientRoleIsAudience(true)
                            mBinder?.openMic(false)
                            mBinder?.openSpeaker(true)
                        } else {
                            setClientRoleIsAudience(false)
                            mBinder?.openMic(true)
                            mBinder?.openSpeaker(true)
                        }
                    }

                    ("yaoqing") -> {}
                }
            } catch (e: Exception) {
            }
        }

        // Detaches the old listener before setting a new InitFloatingListener and cancels any
        // earlier rotation so animators do not stack. It then loads the host avatar and starts a
        // linear 0–359° rotation that repeats every 2000 ms.
        fun initFloating() {
            try {
                FloatingView.get()?.listener(null)
                FloatingView.get()?.listener(InitFloatingListener(this))
                cancelAnim()
                val imageView: MyImageView? = this@LiveRoomChatService.getFloatingAvatar()

                // With no master header URL, toString turns the null result into the text "null"
                // before loadAvatar receives it.
                imageView?.let {
                    it.loadAvatar(
                        liveRoomInfoBean?.masterInfo?.masterHeaderUrl?.let { url ->
                            fullImageUrl(url)
                        }.toString(), R.drawable.transparency
                    )
                }
                //创建一个旋转一周的动画
                objAnim = ObjectAnimator.ofFloat(
                    imageView,
                    "rotation",
                    0.0f, 359f
                )
                //重复播放
                objAnim?.repeatCount = ObjectAnimator.INFINITE
                //动画播放时长
                objAnim?.duration = 2000
                //动画播放时差值器
                objAnim?.interpolator = LinearInterpolator()
                //开始播放动画
                objAnim?.start()
            } catch (e: java.lang.Exception) {
            }
        }

        // Same as the service's cancelAnim; both clear the shared objAnim so the next initFloating
        // starts from nothing.
        fun cancelAnim() {
            if (objAnim != null) {
                objAnim?.cancel()
                objAnim = null
            }
        }
    }

    /**
     * Plays R.anim.img_anim on the whole floating view. This is separate from objAnim, so
     * cancelAnim does not stop it.
     */
    fun startAnim() {
        try {
            getFloatingView()?.let {
                it.clearAnimation()
                val operatingAnim = AnimationUtils.loadAnimation(
                    baseContext,
                    R.anim.img_anim
                )
                val lin = LinearInterpolator()
                operatingAnim.interpolator = lin
                it.startAnimation(operatingAnim)
            }
        } catch (e: Exception) {
        }
    }

    fun cancelAnim() {
        if (objAnim != null) {
            objAnim?.cancel()
            objAnim = null
        }
    }

    private fun version21(): Boolean {
        return android.os.Build.VERSION.SDK_INT >= 21
    }

    /**
     * On API 21 and above, gets the proximity sensor and a screen-off wake lock tagged
     * "voiceChat". Without a proximity sensor the listener is not registered and the lock is never
     * taken.
     */
    private fun initWakeLock() {
        if (version21()) {
            sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager?
            mSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)
            mPowerManager = getSystemService(Context.POWER_SERVICE) as PowerManager?
            mWakeLock =
                mPowerManager?.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "voiceChat")
            mSensor?.let {
                sensorManager?.registerListener(
                    sensorLis,
                    it,
                    SensorManager.SENSOR_DELAY_NORMAL
                )
            }
        }
    }

    fun getFloatingView(): View? {
        return FloatingView.get()?.view
    }

    fun getFloatingAvatar(): MyImageView? {
        return FloatingView.get()?.view?.findViewById(R.id.masterAvatar)
    }

    /**
     * Registers early so subscriptions are active before the chat-room join; the later call in the
     * join callback is then skipped by the isRegistered check.
     */
    override fun onCreate() {
        super.onCreate()
        registerEventBus()
    }

    /**
     * Guarded because EventBus throws when a subscriber that is already registered registers
     * again.
     */
    fun registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)
    }

    /**
     * Releases what onBind and initWakeLock took and resets link state, so a later bind starts
     * clean.
     */
    override fun onDestroy() {
        super.onDestroy()

        // Unregisters the sensor before releasing the lock, so no later reading can take the lock
        // again.
        sensorManager?.unregisterListener(sensorLis)
        if (mWakeLock?.isHeld == true) {
            mWakeLock?.release()
        }
        mWakeLock = null
        mPowerManager = null
        sensorManager = null
        mSensor = null

        // 停止麦上动画
        cancelAnim()
        // 移除浮窗
        FloatingView.get().remove()
        // 退出环信聊天室
        EMClient.getInstance().chatroomManager().leaveChatRoom(liveRoomInfoBean?.ChatRoomID)
        liveRoomInfoBean = null
        // With isLianmai also cleared, any pending tick exits on its first check instead of
        // posting another count.
        defaultCountTime = -1L
        isLianmai = false
        isPaimai = false
        // Resetting the guard lets the next bind retry a failed chat-room join once more.
        replyAddChat = 0
        currentLianmaiBean = null
        // 移除环信聊天室监听器
        EMClient.getInstance().chatroomManager().removeChatRoomListener(chatRoomListener)
        // 关闭声网频道
        leaveChannel()
        // 注销eventBus
        EventBus.getDefault().unregister(this)

        // Runs after leaveChannel has used the engine; the reference is cleared next so binder
        // calls become no-ops.
        RtcEngine.destroy()

        mRtcEngine = null
    }

    /**
     * Clears the running flag only when no lianmai is active; while a link lasts, the counter
     * keeps managing the flag.
     */
    fun lianmaiEnd() {
        if (!isLianmai) {
            isTimeCountRunning = false
        }
    }

    // 占位的订阅方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OO(s: Int) {
    }

    private fun leaveChannel() {
        mRtcEngine?.leaveChannel()
    }
}
