/*
 * Sets up process-wide state at startup and holds objects shared across screens. onCreate always
 * initialises utilities, the Realm database and LoadSir, but runs the third-party SDK setup only
 * when IS_FIRST_OPEN is false; otherwise initPrivacyAgreement must be called later, and a flag
 * makes any repeat call return at once. The class also stores the voice-chat service binders,
 * which callers set and clear, and the global audio player with its current course, which
 * releaseMp3Player clears together.
 */
package com.lorraro.providence

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.blankj.utilcode.util.Utils
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMOptions
import com.kingja.loadsir.core.LoadSir
import com.mob.MobSDK
import com.umeng.commonsdk.UMConfigure
import cn.jiguang.api.utils.JCollectionAuth
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jpush.android.api.JPushInterface
import chuangyuan.ycj.videolibrary.video.ExoUserPlayer
import androidx.core.app.NotificationManagerCompat
import com.lorraro.providence.entity.Mp3BroadcastBean
import com.lorraro.providence.entity.OnLineVideoBean
import org.greenrobot.eventbus.EventBus
import com.lorraro.providence.ext.IS_FIRST_OPEN
import com.lorraro.providence.ext.initUM
import com.lorraro.providence.load.EmptyCallback
import com.lorraro.providence.service.LiveRoomChatService
import com.lorraro.providence.service.One2oneVoiceChatService
import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * 应用入口: 本地数据库和页面状态在启动时初始化; 环信、推送、统计等第三方 SDK 在用户同意隐私协议后
 * (IS_FIRST_OPEN 为 false, 见 GuidePageActivity) 才初始化
 */
class MyApplication : Application() {

    /*当前支付所在的页面(支付结果只由该页面处理)*/
    var payPageSign: String? = null

    /*直播间、一对一语音服务的 binder(服务连接时设置, 断开时置空)*/
    private var liveRoomBinder: LiveRoomChatService.MyBinder? = null
    private var one2oneBinder: One2oneVoiceChatService.MyBinder? = null
    /**
     * These read-only views stay null until a set call supplies a binder, and become null again
     * when a set call passes null.
     */
    val liveRoomVoiceChatBinder: LiveRoomChatService.MyBinder? get() = liveRoomBinder
    val one2oneVoiceChatBinder: One2oneVoiceChatService.MyBinder? get() = one2oneBinder

    /*音频课程播放器(全局悬浮播放)*/
    var exoPlayerManager: ExoUserPlayer? = null
    var currentVideo: OnLineVideoBean.DirectoryBean? = null
    var allBean: OnLineVideoBean? = null

    private var privacyInited = false

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        initLocal()
        if (!IS_FIRST_OPEN) initPrivacyAgreement()
    }

    fun setLiveRoomVoiceChatBinder(binder: LiveRoomChatService.MyBinder?) {
        liveRoomBinder = binder
    }

    fun setOne2oneVoiceChatBinder(binder: One2oneVoiceChatService.MyBinder?) {
        one2oneBinder = binder
    }

    /*设置音频播放的课程和当前节目*/
    fun setPlayerMp3DataSource(currentVideo: OnLineVideoBean.DirectoryBean?, allBean: OnLineVideoBean?) {
        this.currentVideo = currentVideo
        this.allBean = allBean
    }

    /*释放音频播放器*/
    fun releaseMp3Player() {
        // The fields are cleared before the player is released. The notification cancel and the
        // Mp3BroadcastBean(false) event only follow when a player existed, so a second call just
        // clears the fields.
        val player = exoPlayerManager
        exoPlayerManager = null
        currentVideo = null
        allBean = null
        player?.releasePlayers()
        if (player != null) {
            NotificationManagerCompat.from(this).cancel(MyConstants.MP3_NOTIFICATION_CODE)
            EventBus.getDefault().post(Mp3BroadcastBean(false))
        }
    }

    /*本地数据库和 LoadSir 页面状态(不涉及隐私)*/
    private fun initLocal() {
        // A Realm failure is only logged, so startup continues without a default Realm
        // configuration.
        try {
            Realm.init(this)
            Realm.setDefaultConfiguration(
                RealmConfiguration.Builder()
                    .name("providence.realm")
                    .schemaVersion(1)
                    .migration(MyMigration())
                    .allowWritesOnUiThread(true)
                    .allowQueriesOnUiThread(true)
                    .build()
            )
        } catch (e: Exception) {
            LogUtils.eTag("MyApplication", "realm: ${e.message}")
        }
        LoadSir.beginBuilder()
            .addCallback(EmptyCallback())
            .commit()
    }

    /**
     * 同意隐私协议后初始化: 环信 IM、极光推送/认证、友盟统计、MobSDK
     */
    fun initPrivacyAgreement() {
        // The flag is set before any SDK runs, so a later call returns at once even if an SDK
        // block failed the first time, for example a consent-screen call after onCreate already
        // ran this.
        if (privacyInited) return
        privacyInited = true
        // If the UMENG_CHANNEL lookup fails, null is passed as the channel to UMConfigure.preInit.
        val channel = try {
            MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL")
        } catch (e: Exception) {
            null
        }
        // Each SDK block is wrapped on its own, so a failure in one is logged and the following
        // blocks still run, in the order IM, push, analytics, Mob.
        safe("im") {
            val options = EMOptions()
            options.setAppKey(MyConstants.EASEMOB_KEY)
            options.setAcceptInvitationAlways(false)
            options.setAutoLogin(true)
            options.setRequireAck(true)
            options.setRequireDeliveryAck(true)
            EMClient.getInstance().init(this, options)
            EMClient.getInstance().setDebugMode(MyConstants.LOG_SHOW)
        }
        safe("push") {
            JCollectionAuth.setAuth(this, true)
            JPushInterface.setDebugMode(MyConstants.LOG_SHOW)
            JPushInterface.init(this)
            JVerificationInterface.init(this)
        }
        safe("analytics") {
            UMConfigure.preInit(this, null, channel)
            UMConfigure.submitPolicyGrantResult(this, true)
            initUM(this)
        }
        safe("mob") { MobSDK.init(this) }
    }

    /**
     * Catches Throwable, so Errors as well as exceptions from a block are logged under the block's
     * name and do not end startup.
     */
    private fun safe(name: String, block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            LogUtils.eTag("MyApplication", "$name: ${e.message}")
        }
    }
}
