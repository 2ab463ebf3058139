/*
 * Hosts one chat fragment, registered in the fragment manager under the tag "0". The intent's ID,
 * KID and BEAN extras become that fragment's arguments. EventBus events for unread counts, network
 * state, message clicks and message status are forwarded to the fragment only while the activity
 * is alive and the fragment is added. The global MyConstants.MAIN_EASE_NOTIFICATION_OPEN flag is
 * switched off in onCreateV and back on in finish. Chat voice playback is stopped on finish and on
 * the play button. Audio, camera and storage permissions are requested once the views are set up.
 */
package com.lorraro.providence.ui.activity

import android.Manifest
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextUtils

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.easeui.ui.HuaweiOnlyEaseChatFragment
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRowVoicePlayer
import com.lorraro.providence.entity.EventMessageStatusUpdateBean
import com.lorraro.providence.entity.MessageClickBean
import com.lorraro.providence.entity.NetworkStatusChangeBean
import com.lorraro.providence.entity.PauseEclassMp3Bean
import com.lorraro.providence.entity.RecordClassBean
import com.lorraro.providence.entity.TotalNotReadMsgCountBean
import com.lorraro.providence.ext.pauseOtherMp3
import com.lorraro.providence.mvvm.vm.MainViewModel
import com.lorraro.providence.view.MyFrameLayout

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HuaweiChatActivity : BaseVmActivity<MainViewModel>() {
    override fun createVm(): MainViewModel = MainViewModel()

    /**
     * The lookup by tag runs on first access, so a fragment the manager already holds under "0" is
     * reused instead of a second instance being created. Whichever instance exists at first access
     * is kept for the activity's lifetime.
     */
    private val chatFragment: HuaweiOnlyEaseChatFragment by lazy {
        supportFragmentManager.findFragmentByTag("0") as? HuaweiOnlyEaseChatFragment
                ?: HuaweiOnlyEaseChatFragment()
    }
    /**
     * Passed to the fragment lowercased, so an ID of "AbC" arrives as "abc".
     */
    private var toUserName: String = ""
    private var kid: String = ""
    private var recordBean: RecordClassBean.CourseRecordBean? = null
    /**
     * Obtained in initViews. Until then it is null, and the safe calls in finish and
     * onPlayBtnClick do nothing.
     */
    private var voicePlayer: EaseChatRowVoicePlayer? = null

    /**
     * Returns early if the fragment is already added or any fragment is registered under "0". This
     * keeps the same tag from being added twice.
     */
    private fun addFragment() {
        // The tag check also catches a fragment already registered under "0", such as one restored
        // after recreation, which the lazy chatFragment then refers to.
        if (chatFragment.isAdded || supportFragmentManager.findFragmentByTag("0") != null) {
            return
        }
        FragmentUtils.add(supportFragmentManager, chatFragment, R.id.content_container, "0")
    }


    /**
     * A true result from hasKidBack2PrevPage means the fragment consumed the back press. A false
     * result, or any exception, falls back to the default back handling.
     */
    override fun onBackPressed() {
        try {
            if (!chatFragment.hasKidBack2PrevPage()) {
                super.onBackPressed()
            }
        } catch (ep: Exception) {
            super.onBackPressed()
        }
    }

    /**
     * The notification flag is restored before super.finish, and playback is stopped afterwards.
     * Errors from the player are ignored so that finishing still proceeds.
     */
    override fun finish() {

        //恢复常规通知
        MyConstants.MAIN_EASE_NOTIFICATION_OPEN = true;

        super.finish()

        try {
            if (voicePlayer?.isPlaying == true) {
                voicePlayer?.stop()
            }
        } catch (ep: Exception) {
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_chat
    }

    override fun initViews() {
        //获取用户固定Id
        toUserName = intent.getStringExtra("ID") ?: ""
        kid = intent.getStringExtra("KID") ?: ""
        // Only a CourseRecordBean is kept. Any other type or a missing extra leaves recordBean
        // null, and then "userkidbean" is left out of the arguments.
        val temp = intent.getSerializableExtra("BEAN")
        if (temp is RecordClassBean.CourseRecordBean) {
            recordBean = temp
        }
        val bundle = Bundle()
        bundle.putString("userId", toUserName.lowercase())
        bundle.putString("userkid", kid)
        recordBean?.let {
            bundle.putSerializable("userkidbean", it)
        }
        // The arguments are attached before addFragment, so the fragment already has them when it
        // is added.
        chatFragment.arguments = bundle
        addFragment()
        voicePlayer = EaseChatRowVoicePlayer.getInstance(this)
        //页面过渡动画
        ObjectAnimator.ofFloat(findViewById<MyFrameLayout>(R.id.content_container), "alpha", 0f, 1f).apply {
            duration = 300L
            start()
        }
        //请求权限
        PermissionX.init(this).permissions(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
                .onExplainRequestReason { _, _ ->

                }
                .request(object : RequestCallback {
                    override fun onResult(
                            allGranted: Boolean,
                            grantedList: MutableList<String>,
                            deniedList: MutableList<String>
                    ) {
                        // A dialog appears only when audio, camera or read-storage is among the
                        // denied permissions. A denial of only WRITE_EXTERNAL_STORAGE shows
                        // nothing. For example, if CAMERA and WRITE_EXTERNAL_STORAGE are denied,
                        // cameraP is false and the message lists just the photo line.
                        if (!allGranted) {
                            if (deniedList != null && deniedList.size > 0) {
                                val recordP = !deniedList.contains(Manifest.permission.RECORD_AUDIO)
                                val cameraP = !deniedList.contains(Manifest.permission.CAMERA)
                                val readP = !deniedList.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                                if (!recordP || !cameraP || !readP) {
                                    //有某个权限没授予
                                    val showStr = "您拒绝了如下权限${if (!recordP) "\n*录音权限" else ""}${if (!cameraP) "\n*拍照权限" else ""}${if (!readP) "\n*图片读取权限" else ""}\n如需完整体验请重新赋予权限"
                                    CommonDialog.getInstance().apply {
                                        showInActivity(this@HuaweiChatActivity)
                                        title(showStr)
                                        enterText("去设置")
                                        cancelText("取消")
                                        // Only state 0 launches the app details settings page, and
                                        // any exception from that launch is swallowed.
                                        setOnClick { state ->
                                            if (state == 0) {
                                                //打开应用详情设置页
                                                try{
                                                    PermissionUtils.launchAppDetailsSettings()
                                                }catch (ex:Exception){}

                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }

                })
    }

    override fun beforeLoadContentView() {
        super.beforeLoadContentView()
    }

    /**
     * Chat notifications are muted for as long as this screen is open. finish sets the flag back
     * to true.
     */
    override fun onCreateV(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        KeyboardUtils.fixSoftInputLeaks(this)
        //进入信息列表时需要关闭常规通知
        MyConstants.MAIN_EASE_NOTIFICATION_OPEN = false
    }

    override fun fetchData() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    //接收EventBus事件
    override fun openEventBus(): Boolean {
        return true
    }

    /**
     * Drops the event if the activity is no longer alive, the bean is null or the fragment is not
     * yet added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun totalNotReadMsgEvent(totalNotReadMsgCountBean: TotalNotReadMsgCountBean?) {
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        if (totalNotReadMsgCountBean == null) {
            return
        }
        if (chatFragment == null) {
            return
        }
        if (!chatFragment.isAdded) {
            return
        }
        chatFragment?.refreshNoReadMsgCount(totalNotReadMsgCountBean)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun netWorkChangeListener(n: NetworkStatusChangeBean?) {
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        if (n == null) {
            return
        }
        if (chatFragment == null) {
            return
        }
        // Also requires a fragment registered under "0" before passing the connection state on.
        if (!chatFragment.isAdded || supportFragmentManager.findFragmentByTag("0") == null) {
            return
        }
        chatFragment.netWorkChangeListener(n.isConnected)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageClick(messageBean: MessageClickBean) {
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        //消息点击
        try {
            // Skips the event while the fragment is hidden as well as when it is absent.
            // Exceptions from the fragment's handler are swallowed.
            if (supportFragmentManager.findFragmentByTag("0") == null || !chatFragment.isAdded || chatFragment.isHidden) {
                return
            }
            chatFragment?.onMessageClick(messageBean)
        } catch (ep: Exception) {

        }
    }

    /**
     * Unlike the other handlers this one has no liveness check. It pauses other audio through the
     * pauseOtherMp3 extension and then calls pauseMyMp3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPauseEclassMp3Event(b: PauseEclassMp3Bean) {
        pauseOtherMp3(this)
        pauseMyMp3()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageStatusUpdateExe(bean: EventMessageStatusUpdateBean?) {
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        if (bean == null) {
            return
        }
        // Ignores updates unless type, status and messageId are all non-empty.
        if (TextUtils.isEmpty(bean.type) || TextUtils.isEmpty(bean.status) || TextUtils.isEmpty(bean.messageId)) {
            return
        }
        if (supportFragmentManager.findFragmentByTag("0") == null || !chatFragment.isAdded || chatFragment.isHidden) {
            return
        }
        chatFragment?.onMessageStatusUpdateExe(bean)
    }

    //停止聊天语音播放
    override fun onPlayBtnClick() {
        super.onPlayBtnClick()
        try {
            if (voicePlayer?.isPlaying == true) {
                voicePlayer?.stop()
            }
        } catch (ep: Exception) {
        }
    }

}
