/*
 * Runs a one-to-one voice call as a bound Android service. Binding reads the call bean and caller
 * flag from the intent, creates the RTC engine, starts a ringing tone and a ring-timeout
 * coroutine, and ties the proximity sensor to a screen-off wake lock. Clients call MyBinder.join
 * to enter the channel, and the engine handler collects participant ids in peoples. When the
 * second one arrives, a once-per-second countdown runs on the UI thread, updating the floating
 * view and posting EventBus events. Timeout, a remote user going offline, the countdown ending and
 * engine-init failure all call unBindVoiceChat, and onDestroy tears everything down.
 */
package com.lorraro.providence.service

import android.app.Service
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.util.Log
import android.view.View

import androidx.collection.ArraySet

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.lorraro.providence.MyApplication
import com.lorraro.providence.R
import com.lorraro.providence.base.GlobalMainScope
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRowVoicePlayer
import com.lorraro.providence.entity.One2oneCmdInfoBean
import com.lorraro.providence.entity.One2oneStatusManagerBean
import com.lorraro.providence.entity.VoiceChatCountDownGetBean
import com.lorraro.providence.entity.VoiceChatCountDownStartBean
import com.lorraro.providence.ext.sendCmdMessage
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.timeFormatAddZero
import com.lorraro.providence.ext.sendMessageExt
import com.lorraro.providence.ext.unBindVoiceChat
import com.lorraro.providence.ext.startVoiceChat
import com.lorraro.providence.util.CountDownTimer
import com.lorraro.providence.view.MyTextView
import com.lorraro.providence.view.MyRelativeLayout
import com.lorraro.providence.view.floatingview.FloatingMagnetView
import com.lorraro.providence.view.floatingview.FloatingView
import com.lorraro.providence.view.floatingview.MagnetViewListener

import io.agora.rtc.Constants.CHANNEL_PROFILE_COMMUNICATION
import io.agora.rtc.IAudioEffectManager
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class One2oneVoiceChatService : Service() {
    private var mBinder: MyBinder? = null
    private var timer: com.lorraro.providence.util.CountDownTimer? = null
    /**
     * Set true on create and bind, false on unbind and destroy; CountDownRun stops ticking and
     * ends the call once it is false.
     */
    private var isRunning = true
    /**
     * Becomes true when the second participant joins; from then on joinChannel returns early, so
     * resetToken no longer rejoins.
     */
    private var isBusy = false
    /**
     * Guards startCountDown so a repeated onUserJoined cannot schedule a second self-reposting
     * CountDownRun; only onDestroy resets it.
     */
    private var isCountDownRun = false

    /**
     * Stops the ring-timeout coroutine; set by the timeout itself or by onDestroy.
     */
    private var isFinishTime = false

    /**
     * Uid strings of channel members: our own id on join success and each remote uid on
     * onUserJoined. Being a set, a repeated id does not raise the count, and a size of 2 is read
     * as both sides present.
     */
    private var peoples: ArraySet<String>? = null

    var mWakeLock: PowerManager.WakeLock? = null
    var mPowerManager: PowerManager? = null

    private var mRtcEngine: RtcEngine? = null
    private var mIAudioEffectManager: IAudioEffectManager? = null

    private var joinChannelSuccess = false
    private var isSender: Boolean = true
    private var o2oInfoBean: One2oneCmdInfoBean? = null

    /**
     * Mirrors the last One2oneStatusManagerBean posted: -2 after onCreate, -1 when the countdown
     * starts, -3 after onDestroy.
     */
    var voiceChatStatus: Int = -3

    private var muteOpen: Boolean = false
    private var speakerphoneOpen: Boolean = false

    var sensorManager: SensorManager? = null
    var mSensor: Sensor? = null

    override fun onBind(intent: Intent?): IBinder? {
        if (mBinder == null) {
            mBinder = MyBinder()
        }

        if (peoples == null) {
            peoples = ArraySet<String>()
        }
        isRunning = true
        // Defaults to true when the intent or the extra is missing.
        isSender = intent?.getBooleanExtra("BOOL", true) ?: true

        val serializableExtra = intent?.getSerializableExtra("BEAN")
        // Only a bean of the right type is taken; otherwise a bean from an earlier bind stays in
        // place.
        if (serializableExtra != null && serializableExtra is One2oneCmdInfoBean) {
            o2oInfoBean = serializableExtra
        }

        // The duration is counted down one unit per second and formatted as seconds. Without a
        // bean it is -1, so the first CountDownRun tick goes straight to ending the call.
        countDownTime = o2oInfoBean?.mDuration ?: -1

        initializeAgoraEngine()

        muteOpen = false
        speakerphoneOpen = false

        // These run after engine creation so they reach the engine; if creation failed mRtcEngine
        // is null and only the flags are reset.
        mBinder?.switchSpeakerphone(false)
        mBinder?.switchMute(false)

        EaseChatRowVoicePlayer.getInstance(baseContext).play4Other("voicewaitcall.mp3", true, null)
        isFinishTime = false
        //等待接通的秒数
        var count = if (isSender) 60 else 100
        // Ring timeout: for the caller, i runs 0..59 with a one-second delay after each pass, so
        // the check at i == 59 happens about 59 s after binding (99 s for the callee). If fewer
        // than two participants are present by then, the caller sends an end message and a hangup
        // command, and either side unbinds. If the call connected, the loop just runs out.
        GlobalMainScope.getInstance().getGlobalMainScope().launch {
            for (i in 0..count - 1) {
                if (isFinishTime) {
                    Log.e("------------------->", "退出计时")
                    return@launch
                }
                Log.e("------------------->", "${i}")
                if (i == count - 1) {
                    val size = peoples?.size ?: 0
                    if (size < 2) {
                        //挂断
                        if (isSender) {
                            Log.e("------------------->", "发送方挂断")
                            val toLowerCase = mBinder?.getO2oInfo()?.toUserName?.toLowerCase() ?: ""
                            val channel = mBinder?.getO2oInfo()?.mChannelName ?: ""
                            sendMessageExt("通话已结束", toLowerCase, channel,
                                hashMapOf(
                                    "messageType" to "7",
                                    "messageAction" to if (mBinder?.isSender() == true) "voice_cancel" else "voice_refuse"
                                ))
                            sendCmdMessage(
                                "voiceChatHangup",
                                mBinder?.getO2oInfo()?.toUserName?.toLowerCase() ?: ""
                            )
                        }
                        unBindVoiceChat()
                        isFinishTime = true
                    }
                }
                delay(1000)
            }
        }
        // Runs on every bind; the sensor, power manager and wake lock are created only once each
        // and reused.
        initWakeLock()


        return mBinder
    }

    /**
     * Walks every sensor; for each proximity entry it lazily creates the proximity sensor, the
     * power manager and a PROXIMITY_SCREEN_OFF wake lock, then registers sensorLis at normal rate.
     * Nothing happens below Lollipop or on devices with no proximity sensor.
     */
    private fun initWakeLock() {
        if (version21()) {
            //监听手机是否接近 和 黑屏
            sensorManager =
                getSystemService(SENSOR_SERVICE) as SensorManager? //获取sencor管理对象
            val sensorSum = sensorManager?.getSensorList(Sensor.TYPE_ALL)
            if (sensorSum != null) {
                for (type in sensorSum) {
                    Log.e("SensorType", "" + type.type)
                    if (type.type == Sensor.TYPE_PROXIMITY) {
                        if (mSensor == null) {
                            mSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)
                        }
                        if (mPowerManager == null) {
                            mPowerManager = getSystemService(POWER_SERVICE) as PowerManager?
                        }
                        if (mWakeLock == null) {
                            mWakeLock = mPowerManager?.newWakeLock(
                                PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
                                "voiceChat"
                            )
                        }
                        if (mSensor != null) {
                            sensorManager?.registerListener(
                                sensorLis,
                                mSensor,
                                SensorManager.SENSOR_DELAY_NORMAL
                            )
                        }
                    }
                }
            }


        }
    }

    private fun version21() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

    /**
     * A proximity reading of 0 (object near, e.g. phone at the ear) acquires the wake lock with a
     * five-hour timeout unless it is already held; any other reading releases a held lock.
     */
    private val sensorLis = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            if (event != null && event.values != null && event.values[0] == 0.0f) {
                if (mWakeLock != null && mWakeLock?.isHeld == true) {
                    return
                } else {
                    mWakeLock?.acquire(5 * 60 * 60 * 1000L) // 设置保持时间为5小时
                }
            } else {
                if (mWakeLock?.isHeld == true) {
                    mWakeLock?.release()
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

        }

    }

    /**
     * Only clears isRunning; the next CountDownRun tick then takes the else branch and calls
     * unBindVoiceChat.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        isRunning = false
        return super.onUnbind(intent)
    }


    /**
     * Returns null when no floating view is currently attached.
     */
    fun getFloatingTv(): MyTextView? {
        return FloatingView.get()?.view?.findViewById<MyTextView?>(R.id.tv_voice_chat) ?: null
    }

    fun getFloatingView(): View? {
        return FloatingView.get()?.view ?: null
    }

    override fun onCreate() {
        super.onCreate()
        isRunning = true

        EventBus.getDefault().register(this)

        EventBus.getDefault().post(One2oneStatusManagerBean(-2))
        voiceChatStatus = -2
    }

    private val oneHour = 60 * 60

    private val oneMinute = 60


    /**
     * Remaining call time in seconds, set at bind from the bean and changeable through the binder
     * while the countdown runs.
     */
    var countDownTime: Int = -1


    /**
     * A single instance that reposts itself, so only one pending tick exists per started
     * countdown.
     */
    val countDownRun = CountDownRun()

    /**
     * 5 * 60 = 300 seconds remaining.
     */
    private val LAST_ALERT_TIME = oneMinute * 5//剩余5分钟的时候提示
    /**
     * Sound id shared by preloadEffect and playEffect so that the playback uses the preloaded
     * file.
     */
    private val LAST_ALERT = 2
    /**
     * The first tick fires one second after the call connects; the ringing tone is stopped first.
     */
    fun startCountDown() {
        if (!isCountDownRun) {
            isCountDownRun = true
            EaseChatRowVoicePlayer.getInstance(baseContext).stop()
            EventBus.getDefault().post(One2oneStatusManagerBean(-1))
            voiceChatStatus = -1
            EventBus.getDefault().post(VoiceChatCountDownStartBean(countDownTime.toString()))
            ThreadUtils.runOnUiThreadDelayed(countDownRun, 1000)
        }
    }


    private fun voiceWaitCallMp3Switch(open: Boolean) {
        if (open) {
            EaseChatRowVoicePlayer.getInstance(baseContext).play("voicelastalert.mp3")
        }
    }

    /**
     * Each tick decrements the remaining time, plays the alert at exactly 300, reschedules itself,
     * then updates the floating text and posts the formatted time. Example: 301 becomes 300, the
     * alert plays and "00:05:" plus the padded seconds is shown. From 1 it shows zero; the
     * following tick finds 0 and ends the call.
     */
    inner class CountDownRun : Runnable {
        override fun run() {
            if (countDownTime > 0 && isRunning) {
                countDownTime--

                /**
                 * 剩余5分钟时播放提示音
                 */
                when (countDownTime) {
                    LAST_ALERT_TIME -> {
                        mIAudioEffectManager?.playEffect(
                            LAST_ALERT,
                            "/assets/voicelastalert.mp3",
                            1,
                            1.0,
                            0.0,
                            100.0,
                            false,
                            0
                        )
                    }
                    else -> {

                    }
                }
                val voiceChatCountDownGetBean = VoiceChatCountDownGetBean()
                voiceChatCountDownGetBean.time = mBinder?.getFormatCountDownTimeStr()
                ThreadUtils.runOnUiThreadDelayed(this, 1000)
                getFloatingTv()?.setText(voiceChatCountDownGetBean.time.toString())
                EventBus.getDefault().post(voiceChatCountDownGetBean)
            } else {
                unBindVoiceChat()
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {


        return super.onStartCommand(intent, flags, startId)

    }

    /**
     * Order matters: leaveChannel must run before RtcEngine.destroy because it uses the engine,
     * and status -3 is posted before this service unregisters from EventBus.
     */
    override fun onDestroy() {
        super.onDestroy()
        isFinishTime = true
        EaseChatRowVoicePlayer.getInstance(baseContext).play4Other("voicehangup.mp3", false, null)
        sensorManager?.unregisterListener(sensorLis)
        if (mWakeLock?.isHeld == true) {
            mWakeLock?.release()
        }
        mWakeLock = null
        mPowerManager = null
        sensorManager = null
        mSensor = null
        isRunning = false
        isCountDownRun = false
        peoples?.clear()
        peoples = null
        FloatingView.get().remove()
        (Utils.getApp() as MyApplication).setOne2oneVoiceChatBinder(null)
        mIAudioEffectManager?.stopAllEffects()
        leaveChannel()
        RtcEngine.destroy()

        EventBus.getDefault().post(One2oneStatusManagerBean(-3))
        voiceChatStatus = -3

        EventBus.getDefault().unregister(this)

        mRtcEngine = null
        mIAudioEffectManager = null
        countDownTime = -1
        isBusy = false
        speakerphoneOpen = false
        muteOpen = false
        joinChannelSuccess = false
        timer?.onFinish()
        timer = null
    }


    private fun initializeAgoraEngine() {
        try {
            // If create or setup throws, the error is logged and the call is ended once the
            // bind has completed.
            mRtcEngine = RtcEngine.create(baseContext, "YOUR_AGORA_APP_ID", mRtcEventHandler)
            mRtcEngine?.setChannelProfile(CHANNEL_PROFILE_COMMUNICATION)
            mIAudioEffectManager = mRtcEngine?.audioEffectManager
            // Preloaded under LAST_ALERT so CountDownRun plays the cached effect by id.
            mIAudioEffectManager?.preloadEffect(LAST_ALERT, "/assets/voicelastalert.mp3");
        } catch (e: Exception) {
            Log.e("One2oneVoiceChatService", "voice engine init failed", e)
            ThreadUtils.getMainHandler().post {
                unBindVoiceChat()
            }
        }
    }

    /**
     * Null token or channel name become the string "null" through toString; a missing or
     * non-numeric mId becomes uid 0.
     */
    private fun joinChannel() {
        if (isBusy) {
            return
        }
        mRtcEngine?.joinChannel(
            o2oInfoBean?.mToken.toString(),
            o2oInfoBean?.mChannelName.toString(), "",
            o2oInfoBean?.mId?.toIntOrNull() ?: 0
        )
    }

    /**
     * Skips leaving when no join-success or rejoin-success callback has arrived.
     */
    private fun leaveChannel() {
        if (joinChannelSuccess) {
            mRtcEngine?.leaveChannel()
        }
    }
    private val mRtcEventHandler = object : IRtcEngineEventHandler() {
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
            joinChannelSuccess = true
            // Adds our own id from the bean, not the uid argument; if mId is null the string
            // "null" is added.
            peoples?.add(o2oInfoBean?.mId.toString())
        }

        override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            super.onRejoinChannelSuccess(channel, uid, elapsed)
            joinChannelSuccess = true
        }

        override fun onError(err: Int) {
            super.onError(err)
        }

        override fun onUserMuteAudio(uid: Int, muted: Boolean) {
            ThreadUtils.runOnUiThread {
            }
        }

        // Example: own id "12" and remote uid 34 give size 2, which marks the line busy and starts
        // the countdown; if the remote uid equals our own id string, the size stays 1.
        override fun onUserJoined(uid: Int, elapsed: Int) {
            super.onUserJoined(uid, elapsed)
            peoples?.add(uid.toString())
            if (peoples?.size == 2) {
                isBusy = true
                startCountDown()
            }
        }

        // Any remote user leaving ends the call, posted to the UI thread.
        override fun onUserOffline(uid: Int, reason: Int) {
            ThreadUtils.runOnUiThread {
                unBindVoiceChat()
            }
        }
    }

    /**
     * Client-facing API into the service's call state and engine.
     */
    inner class MyBinder : Binder() {

        fun getService(): One2oneVoiceChatService {
            return this@One2oneVoiceChatService
        }

        fun doTask() {
            showShortMsg("哈哈哈哈")
        }

        fun getCountDownTime(): String {
            return "${countDownTime}"
        }

        fun getPeopleSize(): Int {
            return peoples?.size ?: 0
        }

        /**
         * 获取格式化后的数字
         */
        fun getFormatCountDownTimeStr(): String? {
            var str: String
            val hour = countDownTime / oneHour
            val minute = (countDownTime % oneHour) / oneMinute
            val second = (countDownTime % oneHour) % oneMinute
            if (hour == 0 && minute == 0) {
                str = "00:00:" + timeFormatAddZero(second.toString())
            } else if (hour == 0) {
                str = "00:" + timeFormatAddZero(minute.toString()) + ":" + timeFormatAddZero(second.toString())
            } else {
                str =
                    timeFormatAddZero(hour.toString()) + ":" + timeFormatAddZero(minute.toString()) + ":" + timeFormatAddZero(
                        second.toString()
                    )
            }
            return str
        }

        /**
         * The change is picked up on the next tick; a value pushed to 0 or below ends the call on
         * that tick.
         */
        fun addCountDownTime(time: Int) {
            countDownTime += time
        }

        fun setCountDownTime(time: Int) {
            countDownTime = time
        }

        fun join() {
            joinChannel()
        }

        fun isBusy(): Boolean {
            return isBusy
        }

        fun isSender(): Boolean {
            return isSender
        }

        @get:JvmName("o2oInfoValue")
        val o2oInfo: One2oneCmdInfoBean? get() = getO2oInfo()

        fun getO2oInfo(): One2oneCmdInfoBean? {
            return o2oInfoBean
        }

        /**
         * Stores the token on the bean, then rejoins; with no bean the token is dropped, and once
         * busy the join is skipped.
         */
        fun resetToken(token: String?) {
            o2oInfoBean?.mToken = token
            joinChannel()
        }

        /**
         * The flag is stored even when the engine is null, so isSpeakerPhoneOpen reflects the
         * request, not engine state.
         */
        fun switchSpeakerphone(select: Boolean) {
            mRtcEngine?.setEnableSpeakerphone(select)
            speakerphoneOpen = select
        }

        fun switchMute(select: Boolean) {
            mRtcEngine?.muteLocalAudioStream(select)
            muteOpen = select
        }

        /**
         * 静音 不加log
         */
        fun muteDevicePure() {
            mRtcEngine?.muteLocalAudioStream(true)
        }

        fun isSpeakerPhoneOpen(): Boolean {
            return speakerphoneOpen
        }

        fun isMuteOpen(): Boolean {
            return muteOpen
        }

        /**
         * 获取状态
         */
        fun getVoiceChatStatus(): Int {
            return voiceChatStatus
        }

        /**
         * Clears any previous listener before installing this one. On release, the background
         * follows the nearest screen edge; a click opens the call screen from the top activity.
         */
        fun initFloating() {
            FloatingView.get().listener(null)
            FloatingView.get().listener(object : MagnetViewListener {
                override fun onRemove(magnetView: FloatingMagnetView?) {

                }

                override fun onMoveUp(magnetView: FloatingMagnetView?) {
                    var ll_open_voice_chat = getFloatingView()?.findViewById<MyRelativeLayout>(R.id.ll_open_voice_chat)
                    if (magnetView != null && magnetView.isNearestLeft) {
                        ll_open_voice_chat?.setBackgroundResource(R.drawable.btn_voice_chat_bg_l)
                    } else {
                        ll_open_voice_chat?.setBackgroundResource(R.drawable.btn_voice_chat_bg)
                    }
                }

                override fun onClick(magnetView: FloatingMagnetView?) {
                    startVoiceChat(ActivityUtils.getTopActivity())
                }

            })
        }
    }

    /**
     * Empty subscriber; its presence lets the EventBus registration in onCreate succeed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRe(string: Int) {

    }
}
