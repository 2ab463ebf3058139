/*
 * Hosts one EaseChatFragment under the tag "0" and passes intent extras, back presses and EventBus
 * events to it. initViews reads the extras, builds the fragment's argument bundle, adds the
 * fragment, fades in the container and asks for audio, camera and storage permissions. The
 * @Subscribe handlers run on the main thread. Most of them forward an event only while the
 * activity is alive and the fragment is found by tag, added and not hidden, so events that arrive
 * before the add or during teardown are dropped. MyConstants.MAIN_EASE_NOTIFICATION_OPEN is false
 * from onCreateV until finish, and the shared voice player is stopped on finish and on play-button
 * clicks.
 */
package com.lorraro.providence.ui.activity

import android.Manifest
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.permissionx.guolindev.PermissionX
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.easeui.EaseConstant
import com.lorraro.providence.easeui.ui.EaseChatFragment
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRowVoicePlayer
import com.lorraro.providence.entity.AdminOnlyRMasterBean
import com.lorraro.providence.entity.EventMessageStatusUpdateBean
import com.lorraro.providence.entity.MasterOnlyUpdateReason
import com.lorraro.providence.entity.MessageClickBean
import com.lorraro.providence.entity.MessageUserEvaluateKFClickBean
import com.lorraro.providence.entity.NetworkStatusChangeBean
import com.lorraro.providence.entity.OnLineStatusBean
import com.lorraro.providence.entity.One2oneStatusManagerBean
import com.lorraro.providence.entity.PauseEclassMp3Bean
import com.lorraro.providence.entity.RecordClassBean
import com.lorraro.providence.entity.TotalNotReadMsgCountBean
import com.lorraro.providence.entity.VoiceChatClickRenewBean
import com.lorraro.providence.entity.VoiceChatCountDownGetBean
import com.lorraro.providence.entity.event.InsertKfEvaluateMessageSuccessEvent
import com.lorraro.providence.ext.pauseOtherMp3
import com.lorraro.providence.ext.showRequestPermissionTipDialog
import com.lorraro.providence.mvvm.vm.MainViewModel
import com.lorraro.providence.view.MyFrameLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

class ChatActivity : BaseVmActivity<MainViewModel>() {

    private var toUserName = ""
    private var kid = ""
    private var msgId = ""
    private var doid = ""
    /**
     * Reuses a fragment already registered under tag "0", which the fragment manager can hold
     * after the activity is recreated. Otherwise it creates a new one, so every handler below
     * talks to the same instance.
     */
    private val chatFragment: EaseChatFragment by lazy {
        (supportFragmentManager.findFragmentByTag("0") as? EaseChatFragment) ?: EaseChatFragment()
    }
    /**
     * Set only when the BEAN extra is a CourseRecordBean. Any other type, or a missing extra,
     * leaves it null and the fragment gets no "userkidbean" argument.
     */
    private var recordBean: RecordClassBean.CourseRecordBean? = null

    /**
     * Filled in initViews from EaseChatRowVoicePlayer.getInstance. It is read in finish and
     * onPlayBtnClick to stop audio that is still playing.
     */
    private var voicePlayer: EaseChatRowVoicePlayer? = null

    private fun addFragment() {
        // Both checks guard against adding the fragment twice. This covers the case where the lazy
        // property returned a restored fragment that is already in the manager.
        if (!chatFragment.isAdded && supportFragmentManager.findFragmentByTag("0") == null) {
            FragmentUtils.add(supportFragmentManager, chatFragment, R.id.content_container, "0")
        }
    }

    override fun onBackPressed() {
        try {
            // hasKidBack2PrevPage returning true means the fragment consumed the back press, so
            // the activity stays. Any exception falls back to the default back behaviour, so the
            // user is never stuck.
            if (!chatFragment.hasKidBack2PrevPage()) {
                super.onBackPressed()
            }
        } catch (e: java.lang.Exception) {
            super.onBackPressed()
        }
    }

    override fun finish() {
        // Restores the flag that onCreateV cleared. The player is stopped after super.finish, and
        // any failure while stopping is ignored so closing still completes.
        MyConstants.MAIN_EASE_NOTIFICATION_OPEN = true
        super.finish()
        try {
            if (voicePlayer != null && voicePlayer!!.isPlaying()) {
                voicePlayer?.stop()
            }
        } catch (e: Exception) {
        }
    }

    override fun createVm() = MainViewModel()
    override fun getLayoutId(): Int {
        return R.layout.activity_chat
    }

    override fun fetchData() {
    }

    override fun initViews() {
        // Missing extras become empty strings, so the later isNotEmpty checks simply skip those
        // arguments.
        toUserName = intent.getStringExtra("ID") ?: ""
        kid = intent.getStringExtra("KID") ?: ""
        msgId = intent.getStringExtra("msgId") ?: ""
        doid = intent.getStringExtra("DOID") ?: ""
        val bean = intent.getSerializableExtra("BEAN")
        if (bean is RecordClassBean.CourseRecordBean) {
            recordBean = bean
        }
        val args = Bundle()
        // The peer id is lowercased with Locale.ROOT so the result does not depend on the device
        // language; for example, "User01" becomes "user01".
        args.putString("userId", toUserName.lowercase(Locale.ROOT))
        if (msgId.isNotEmpty()) {
            args.putString("messageId", msgId)
        }
        if (recordBean != null) {
            args.putSerializable("userkidbean", recordBean)
        }
        // chatType is written only for group chats. Without the extra, no chatType argument is
        // written to the bundle.
        if (intent.getBooleanExtra("groupChat", false)) {
            args.putInt("chatType", EaseConstant.CHATTYPE_GROUP)
        }
        if (doid.isNotEmpty()) {
            args.putString("DOID", doid)
        }
        // Arguments are attached before addFragment because a fragment's arguments cannot be
        // replaced once its state has been saved.
        chatFragment.setArguments(args)
        addFragment()
        voicePlayer = EaseChatRowVoicePlayer.getInstance(this)

        // Fades the chat container from fully transparent to opaque over 300 ms.
        val animator = ObjectAnimator.ofFloat(
            findViewById<MyFrameLayout>(R.id.content_container), "alpha", 0f, 1f
        )
        animator.setDuration(300)
        animator.start()

        val permissionList = arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // The first callback closes the chat and the second runs the PermissionX request for the
        // same four permissions, which are also passed to the tip dialog.
        showRequestPermissionTipDialog("", {
            finish()
        }, {
            //申请权限
            PermissionX.init(this).permissions(*permissionList)
                .onExplainRequestReason { _, _ ->
                }.request { allGranted, grantedList, deniedList ->
                    if (allGranted) return@request
                    // A result that is not fully granted but has no denied entries needs no
                    // follow-up dialog.
                    if (deniedList == null || deniedList.size <= 0) return@request

                    //判断是否拒绝录音，弹出再次申请框
                    val requestRecordAudio = !deniedList.contains(Manifest.permission.RECORD_AUDIO)
                    val requestCamera = !deniedList.contains(Manifest.permission.CAMERA)
                    val requestExternalStorage =
                        !deniedList.contains(Manifest.permission.READ_EXTERNAL_STORAGE)

                    // Leaves without a dialog when none of the three checked permissions was
                    // denied.
                    if (requestRecordAudio && requestCamera && requestExternalStorage) {
                        return@request
                    }
                    //再次申请权限
                    var tip = "您拒绝了如下权限"
                    if (!requestRecordAudio) {
                        tip += "\n*录音权限"
                    }
                    if (!requestCamera) {
                        tip += "\n*拍照权限"
                    }
                    if (!requestExternalStorage) {
                        tip += "\n*图片读取权限"
                    }
                    tip += "\n如需完整体验请重新赋予权限"
                    val dialog = CommonDialog.getInstance()
                    dialog.showInActivity(this)
                    dialog.title(tip)
                    dialog.enterText("去设置")
                    dialog.cancelText("取消")
                    // Position 0 opens the system app-details screen so the user can grant
                    // permissions by hand; position 1 closes the chat.
                    dialog.setOnClick { pos ->
                        when (pos) {
                            0 -> {
                                //再次去系统弹出申请权限
                                try {
                                    // Exceptions from opening the settings screen are swallowed,
                                    // so the dialog action does nothing rather than crash.
                                    PermissionUtils.launchAppDetailsSettings()
                                } catch (e: java.lang.Exception) {
                                }
                            }
                            1 -> {
                                finish()
                            }
                        }
                    }
                }
        }, *permissionList)
    }

    override fun beforeLoadContentView() {
        super.beforeLoadContentView()
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        KeyboardUtils.fixSoftInputLeaks(this)
        // The flag stays false for as long as this screen is open and is set back to true only in
        // finish.
        MyConstants.MAIN_EASE_NOTIFICATION_OPEN = false
    }

    override fun needUseSoftInput(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The checks run in order: the activity must be alive, the payload non-null and the fragment
     * added before the unread count is passed on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun totalNotReadMsgEvent(totalNotReadMsgCountBean: TotalNotReadMsgCountBean?) {
        if (!ActivityUtils.isActivityAlive(this)) return
        if (totalNotReadMsgCountBean == null) return
        if (chatFragment == null) return
        if (!chatFragment.isAdded) return
        chatFragment?.refreshNoReadMsgCount(totalNotReadMsgCountBean)
    }

    override fun openEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun netWorkChangeListener(n: NetworkStatusChangeBean?) {
        if (!ActivityUtils.isActivityAlive(this)) return
        if (n == null) return
        if (chatFragment == null) return
        if (!chatFragment.isAdded) return
        // Unlike the unread-count handler, this one also needs the fragment to be registered under
        // tag "0" before it forwards the connectivity flag.
        if (supportFragmentManager.findFragmentByTag("0") != null) {
            chatFragment.netWorkChangeListener(n.isConnected)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageClick(messageBean: MessageClickBean) {
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        // Any exception thrown by the fragment while it handles the click is swallowed, so one
        // failed click does not close the chat.
        try {
            if (supportFragmentManager.findFragmentByTag("0") != null && chatFragment.isAdded) {
                if (!chatFragment.isHidden) {
                    chatFragment?.onMessageClick(messageBean)
                }
            }
        } catch (e: Exception) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageUserEvaluateKFClick(messageBean: MessageUserEvaluateKFClickBean) {
        if (!ActivityUtils.isActivityAlive(this)) return
        try {
            if (supportFragmentManager.findFragmentByTag("0") != null && chatFragment.isAdded) {
                if (!chatFragment.isHidden) {
                    chatFragment?.onMessageUserEvaluateKFClick(messageBean)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Pauses the other side's audio first and then this user's own audio. The event payload is not
     * read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPauseEclassMp3Event(b: PauseEclassMp3Bean) {
        //暂停对方的
        this.pauseOtherMp3()
        //暂停自己的
        this.pauseMyMp3()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageStatusUpdateExe(bean: EventMessageStatusUpdateBean?) {
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        if (bean == null) {
            return
        }
        // Forwards the status update only when type, status and messageId are all non-empty.
        // TextUtils.isEmpty also treats null as empty, so a partially filled bean is ignored.
        if (!TextUtils.isEmpty(bean.type)
            && !TextUtils.isEmpty(bean.status)
            && !TextUtils.isEmpty(bean.messageId)
        ) {
            if (supportFragmentManager.findFragmentByTag("0") != null && chatFragment.isAdded) {
                if (!chatFragment.isHidden) {
                    chatFragment?.onMessageStatusUpdateExe(bean)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLineStatusChange(ob: OnLineStatusBean) {
        // This handler has no isActivityAlive check and relies only on the fragment being
        // registered, added and visible before it forwards the change.
        if (supportFragmentManager.findFragmentByTag("0") != null && chatFragment.isAdded) {
            if (!chatFragment.isHidden) {
                chatFragment.onLineStatusChange(ob)
            }
        }
    }

    /**
     * After the base handling, stops any playing chat voice clip so it does not overlap other
     * audio. Any failure while stopping is ignored.
     */
    override fun onPlayBtnClick() {
        super.onPlayBtnClick()
        try {
            if (voicePlayer != null && voicePlayer!!.isPlaying()) {
                voicePlayer?.stop()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Passes only the bean's status to the fragment's voice-chat state listener, and only when the
     * fragment is registered, added and visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun countDownTimeStart(b: One2oneStatusManagerBean?) {
        if (!ActivityUtils.isActivityAlive(this)) return
        if (b == null) return
        if (supportFragmentManager.findFragmentByTag("0") != null && chatFragment.isAdded) {
            if (!chatFragment.isHidden) {
                chatFragment.voiceChatStatusChangeListener(b.status)
            }
        }
    }

    /**
     * Passes only the time field of the bean on to the fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getCountDownTime(b: VoiceChatCountDownGetBean?) {
        if (!ActivityUtils.isActivityAlive(this)) return
        if (b == null) return
        if (supportFragmentManager.findFragmentByTag("0") != null && chatFragment.isAdded) {
            if (!chatFragment.isHidden) {
                chatFragment.getCountDownTime(b.time)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun voiceChatClickRenew(b: VoiceChatClickRenewBean?) {
        if (!ActivityUtils.isActivityAlive(this)) return
        if (b == null) return
        if (supportFragmentManager.findFragmentByTag("0") != null && chatFragment.isAdded) {
            if (!chatFragment.isHidden) {
                chatFragment.voiceChatClickRenew(b)
            }
        }
    }

    /**
     * Any TextView, including EditText subclasses, makes this return false. Touching text
     * therefore never dismisses the soft keyboard, even when the base rule would.
     */
    override fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        return (super.isShouldHideKeyboard(v, event) && v !is TextView)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun masterOnlyUpdateReason(reasonBean: MasterOnlyUpdateReason?) {
        if (!ActivityUtils.isActivityAlive(this)) return
        if (reasonBean == null) return
        if (supportFragmentManager.findFragmentByTag("0") != null && chatFragment.isAdded) {
            if (!chatFragment.isHidden) {
                chatFragment.masterOnlyUpdateReason(reasonBean)
            }
        }
    }

    /**
     * The bean is not null-checked here, since the parameter type is non-nullable.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun adminOnlyRMaster(adminOnlyRMasterBean: AdminOnlyRMasterBean) {
        if (!ActivityUtils.isActivityAlive(this)) return
        if (supportFragmentManager.findFragmentByTag("0") != null && chatFragment.isAdded) {
            if (!chatFragment.isHidden) {
                chatFragment.adminOnlyRMaster(adminOnlyRMasterBean)
            }
        }
    }

    /**
     * The event carries no data to pass on; it only tells the visible fragment that the evaluation
     * message was inserted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun insertKfEvaluateMessageSuccess(event: InsertKfEvaluateMessageSuccessEvent) {
        if (!ActivityUtils.isActivityAlive(this)) return
        if (supportFragmentManager.findFragmentByTag("0") != null && chatFragment.isAdded) {
            if (!chatFragment.isHidden) {
                chatFragment.insertKfEvaluateMessageSuccess()
            }
        }
    }

}
