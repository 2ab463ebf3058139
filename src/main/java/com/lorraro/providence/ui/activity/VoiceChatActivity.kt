/*
 * Drives the screen for a one-to-one voice call. It reads the caller role, the peer name and a
 * One2oneCmdInfoBean from the intent, then attaches to the call through the
 * One2oneVoiceChatService binder held by the application. Button clicks pass join, mute,
 * speakerphone and hang-up actions to that binder, and also send command or chat messages to the
 * peer. EventBus handlers running on the main thread switch the page to the busy style and update
 * the countdown and toggle states. The binder can be null when the page opens, so each action
 * calls initBinder first; leaving the page while the service runs adds a floating countdown view.
 */
package com.lorraro.providence.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ServiceUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityVoiceChatBinding
import com.lorraro.providence.entity.MuteSwitchEventBean
import com.lorraro.providence.entity.One2oneCmdInfoBean
import com.lorraro.providence.entity.VoiceChatClickRenewBean
import com.lorraro.providence.entity.VoiceChatCountDownGetBean
import com.lorraro.providence.entity.VoiceChatCountDownStartBean
import com.lorraro.providence.ext.IS_MASTER
import com.lorraro.providence.ext.IS_USER
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.ext.sendCmdMessage
import com.lorraro.providence.ext.sendMessageExt
import com.lorraro.providence.ext.bindVoiceChat
import com.lorraro.providence.ext.unBindVoiceChat
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.startChatActivity
import com.lorraro.providence.mvvm.vm.One2oneViewModel
import com.lorraro.providence.service.One2oneVoiceChatService
import com.lorraro.providence.view.floatingview.FloatingView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VoiceChatActivity : BaseVmActivity<One2oneViewModel>() {

    /**
     * Stays null when the "BEAN" extra is missing or is not a One2oneCmdInfoBean; the name, avatar
     * and bindVoiceChat calls then receive null-derived values.
     */
    var o2oInfoBean: One2oneCmdInfoBean? = null

    var isSender: Boolean = true

    var toUserName: String = ""

    var binder: One2oneVoiceChatService.MyBinder? = null

    private lateinit var binding: ActivityVoiceChatBinding


    override fun createVm(): One2oneViewModel = One2oneViewModel()

    /**
     * Ignores layoutResID and inflates the view binding instead, so binding is set before
     * initViews and the event handlers use it.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityVoiceChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
        keepScreenLight()
    }

    override fun statusTextColorIsBlack(): Boolean = false

    override fun fetchData() {

    }

    override fun getLayoutId(): Int = R.layout.activity_voice_chat

    protected override fun openEventBus(): Boolean = true

    /**
     * Set by exeAutoCloseActivity and cleared in onResume; while it is true, exitPage returns at
     * once without adding the floating view or finishing.
     */
    var autoCloseActivity: Boolean = false

    fun exeAutoCloseActivity() {
        autoCloseActivity = true
    }

    override fun onResume() {
        super.onResume()
        autoCloseActivity = false
    }

    override fun initViews() {
        isSender = intent.getBooleanExtra("ISSENDER", true)
        // Lowercased here because hang-up and the chat shortcut both address the peer by this
        // name.
        toUserName = intent.getStringExtra("TO_USERNAME")?.lowercase() ?: ""
        val bean = intent.getSerializableExtra("BEAN")
        if (bean is One2oneCmdInfoBean) {
            o2oInfoBean = bean
        }
        binding.otherName?.text = o2oInfoBean?.mPeerName.toString()
        binding.otherHead?.loadAvatar(o2oInfoBean?.mPeerHeader?.fullImageUrl().toString())

        binder = appInstance()?.one2oneVoiceChatBinder

        // The sender gets the in-call controls at once. The receiver gets the accept and hang-up
        // buttons (status false) unless the binder already reports busy.
        if (isSender) {
            bindVoiceChat(this, true, o2oInfoBean)
            setOnTheLineStatus()
        } else {
            bindVoiceChat(this, isSender = false, o2oInfoBean = o2oInfoBean)
            setOnTheLineStatus(binder?.isBusy() ?: false)
        }

        // A busy binder shows the countdown style. Otherwise grey waiting text appears and the
        // countdown is hidden; a sender waiting on a teacher (IS_USER) or on a user sees a waiting
        // prompt, and a receiver sees the invitation text.
        if (binder?.isBusy() == true) {
            one2oneVoiceChatBusyStyle(true)
        } else {
            binding.tempTv?.setTextColor(Color.parseColor("#8B898A"))
            binding.countDownTime?.gone()
            val str = if (isSender) {
                if (IS_USER) "正在等待老师接受邀请..." else "正在等待用户接受邀请..."
            } else {
                "邀请您语音通话.."
            }
            binding.tempTv?.text = str
        }

        // Accepting sends noticeJoinChannel to the peer named in the binder's info, switches to
        // the in-call controls and then joins.
        binding.openLayout?.singleClickListener {
            initBinder()
            sendCmdMessage("noticeJoinChannel", binder?.getO2oInfo()?.toUserName ?: "")
            setOnTheLineStatus()
            binder?.join()
        }

        // Flips the selected state first, so switchMute receives the new value; the hands-free
        // button below follows the same pattern with switchSpeakerphone.
        binding.muteBtn?.setOnClickListener {
            if (it.isSelected) {
                it.isSelected = false
            } else {
                it.isSelected = true
            }
            initBinder()
            binder?.switchMute(it.isSelected)
        }

        binding.handsFreeBtn?.setOnClickListener {
            if (it.isSelected) {
                it.isSelected = false
                // 关闭扬声器
                showShortMsg("免提已关闭")
            } else {
                it.isSelected = true
                // 开启扬声器
                showShortMsg("免提已打开")
            }
            initBinder()
            binder?.switchSpeakerphone(it.isSelected)
        }

        binding.closeLayout?.singleClickListener {
            initBinder()
            // 挂断消息
            if (binder?.isBusy() == false) {
                this.sendMessageExt(
                    content = "通话已结束",
                    toChatUsername = binder?.getO2oInfo()?.toUserName?.lowercase() ?: "",
                    doid = binder?.getO2oInfo()?.mChannelName ?: "",
                    hashMapOf(
                        "messageType" to "7",
                        "messageAction" to (if (binder?.isSender() == true) "voice_cancel" else "voice_refuse")
                    )
                )
            }
            sendCmdMessage("voiceChatHangup", toUserName.lowercase())
            unBindVoiceChat()
        }

        // When returning to an existing call, the toggle buttons are restored from the binder's
        // current mute and speakerphone state.
        if (binder != null) {
            if ((binder?.isMuteOpen() ?: false) == true) {
                binding.muteBtn.isSelected = true
            } else {
                binding.muteBtn.isSelected = false
            }
            if ((binder?.isSpeakerPhoneOpen() ?: false) == true) {
                binding.handsFreeBtn.isSelected = true
            } else {
                binding.handsFreeBtn.isSelected = false
            }
        }

        binding.closeThisPage?.singleClickListener {
            exitPage()
        }

        // Renewing posts VoiceChatClickRenewBean for other subscribers and then leaves the page;
        // the button is hidden when IS_MASTER is set.
        binding.renewLayout?.singleClickListener {
            EventBus.getDefault().post(VoiceChatClickRenewBean())
            exitPage()
        }

        if (IS_MASTER) {
            binding.renewLayout?.gone()
        }

        // The shortcut to the text chat is shown only to the receiving side.
        if (isSender) {
            binding.goChat.gone()
        } else {
            binding.goChat.visible()
        }
        binding.goChat.singleClickListener {
            exitPage()
            startChatActivity(this, toUserName)
        }

    }

    /**
     * Acts only when isBusy is true; passing false changes nothing. The countdown text is read
     * from the binder, which may still be null here.
     */
    private fun one2oneVoiceChatBusyStyle(isBusy: Boolean) {
        if (isBusy) {
            binding.tempTv?.setTextColor(Color.WHITE)
            binding.countDownTime?.visible()
            binding.tempTv?.text = "剩余沟通时间"
            binding.countDownTime?.text = binder?.getFormatCountDownTimeStr().toString()
        }
    }

    /**
     * Runs when a countdown starts. It ignores events that arrive after the activity is gone or
     * that carry a null bean, then switches to the busy style and the in-call controls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun countDownTimeStart(bean: VoiceChatCountDownStartBean?) {
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        if (bean == null) {
            return
        }

        if (binding.countDownTime?.visibility != View.VISIBLE) binding.countDownTime?.visible()

        initBinder()
        one2oneVoiceChatBusyStyle(true)
        setOnTheLineStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getCountDownTime(bean: VoiceChatCountDownGetBean?) {
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        if (bean == null) {
            return
        }
        // Shows the bean's time as-is; any formatting is done by the sender of the event.
        binding.countDownTime?.text = bean.time.toString()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun muteStyleChange(muteBean: MuteSwitchEventBean?) {
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        if (muteBean == null) {
            return
        }
        //回归主线程 ， 使用runOnUiThread
        runOnUiThread {
            // A null mute flag counts as not muted.
            binding.muteBtn?.isSelected = muteBean.mute == true
            binding.handsFreeBtn?.isSelected = muteBean.isSpeakPhoneOpen
        }
    }

    /**
     * The false branch only shows the close and open buttons; it does not hide the mute or
     * hands-free layouts, which keep whatever visibility they already have.
     */
    private fun setOnTheLineStatus(isOnTheLineStatus: Boolean = true) {
        if (isOnTheLineStatus) {
            binding.muteLayout?.visible()
            binding.closeLayout?.visible()
            binding.handsFreeLayout?.visible()
            binding.openLayout?.gone()
        } else {
            binding.closeLayout?.visible()
            binding.openLayout?.visible()
        }
    }

    override fun onBackPressed() {
        exitPage()
    }

    /**
     * While the call service is running, a floating countdown view is added and handed to the
     * binder before finishing, so the call stays reachable after the page closes.
     */
    private fun exitPage() {
        if (autoCloseActivity) return
        if (ServiceUtils.isServiceRunning(One2oneVoiceChatService::class.java)) {
            FloatingView.get()
                .customView(R.layout.voice_chat_count_down_layout)
            FloatingView.get()
                .add()
            initBinder()
            binder?.initFloating()
        }
        ActivityUtils.finishActivity(this, true)
    }

    /**
     * Fetches the binder from the application again only when it is still null; an existing
     * reference is never replaced.
     */
    private fun initBinder() {
        if (binder == null) {
            binder = appInstance()?.one2oneVoiceChatBinder
        }
    }

    override fun finish() {
        super.finish()
        // Applies the close animation on every finish, including the one triggered through
        // exitPage.
        this.overridePendingTransition(R.anim.activity_close_in_anim, R.anim.activity_close_out_anim)
    }
}
