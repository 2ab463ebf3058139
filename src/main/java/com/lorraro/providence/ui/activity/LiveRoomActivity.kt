/*
 * Live room screen. fetchData asks LiveViewModel for the room of the intent's LiveListBean, and
 * setRoomData fills the header, chat notice and mic list, then binds the voice service unless it
 * is already serving this room. Chat text arrives through an EMMessageListener filtered to this
 * room and leaves through sendText. Other room events, such as joins, mic queue changes, links,
 * the timer and the end of the broadcast, arrive as LiveRoomEventBusBean on the main thread.
 * Queue, link and mic/speaker state live in the app-wide liveRoomVoiceChatBinder, so they outlast
 * this activity when it is minimized. Back presses are ignored, and leaving goes through
 * LiveRoomExitDialog.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ServiceUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.entity.LiveRoomInfoBean
import com.lorraro.providence.mvvm.vm.LiveViewModel
import com.lorraro.providence.service.LiveRoomChatService
import com.lorraro.providence.view.floatingview.FloatingView
import android.view.View
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.lorraro.providence.HxMessageType
import com.lorraro.providence.dialog.LiveRoomExitDialog
import com.lorraro.providence.dialog.LiveRoomFollowMasterDialog
import com.lorraro.providence.dialog.LiveRoomGiftDialog
import com.lorraro.providence.dialog.LiveRoomMasterInfoDialog
import com.lorraro.providence.dialog.LiveRoomUserDetailDialog
import com.lorraro.providence.entity.LiveOrderDetail
import com.lorraro.providence.entity.LiveRoomEventBusBean
import com.lorraro.providence.entity.LiveRoomMicSpeakerStatusBean
import com.lorraro.providence.entity.OpenLuckBean
import com.lorraro.providence.epoxy.controller.LiveRoomChatController
import com.lorraro.providence.epoxy.controller.LiveRoomEvenWheatListController
import com.lorraro.providence.ext.G_AVATAR
import com.lorraro.providence.ext.G_NICKNAME
import com.lorraro.providence.ext.G_UID
import com.lorraro.providence.ext.G_UTYPE
import com.lorraro.providence.ext.bindLiveRoomVoice
import com.lorraro.providence.ext.code200
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.isLiveVoiceChatServiceRunning
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startFeedbackActivity
import com.lorraro.providence.ext.unBindLiveRoomVoiceChatPure
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyEditText
import com.lorraro.providence.view.MyEpoxyRecyclerView
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveRoomActivity : BaseVmActivity<LiveViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_live_room
    }

    override fun createVm(): LiveViewModel {
        return LiveViewModel()
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    override  fun statusTextColorIsBlack(): Boolean {
        return false
    }

    var liveItem: OpenLuckBean.LiveListBean? = null
    val chatController by lazy { LiveRoomChatController() }
    val evenWheatController by lazy { LiveRoomEvenWheatListController() }
    /**
     * The server's ChatRoomID is preferred, then the list item's chatRoomID, then "". With an
     * empty id sendText sends nothing.
     */
    private val roomId get() = liveRoomInfo?.ChatRoomID ?: liveItem?.chatRoomID ?: ""

    /** Chat-room text messages of this room go into the chat list. */
    private val roomMessageListener = object : EMMessageListener {
        override fun onMessageReceived(messages: MutableList<EMMessage>?) {
            // Only chat-room messages addressed to this room pass. The chat list is changed only
            // inside runOnUiThread, followed by a scroll to the newest row.
            messages?.filter { it.chatType == EMMessage.ChatType.ChatRoom && it.to == roomId }?.let { list ->
                runOnUiThread { list.forEach { chatController.addData(it) }; scrollChatToEnd() }
            }
        }
        override fun onCmdMessageReceived(messages: MutableList<EMMessage?>?) {}
        override fun onMessageRead(messages: MutableList<EMMessage>?) {}
        override fun onMessageDelivered(messages: MutableList<EMMessage>?) {}
        override fun onMessageRecalled(messages: MutableList<EMMessage>?) {}
        override fun onMessageChanged(message: EMMessage?, change: Any?) {}
    }

    override fun initViews() {
        liveItem = intent.getSerializableExtra("KEY") as? OpenLuckBean.LiveListBean
        findViewById<MyEpoxyRecyclerView>(R.id.room_recyclerview).setController(chatController)
        findViewById<MyEpoxyRecyclerView>(R.id.even_wheat_list_recyclerview).setController(evenWheatController)
        // The room's master taps a mic row: that order's detail, then the user's dialog.
        evenWheatController.setBlock { bean ->
            getVm()?.takeIf { liveRoomInfo?.masterInfo?.uid == G_UID }?.getLiveOrderDetail(hashMapOf("loid" to bean.loid), bean)
        }
        // Removed again in onDestroy, and the two calls must stay paired so the SDK holds no
        // listener of a destroyed activity.
        EMClient.getInstance().chatManager().addMessageListener(roomMessageListener)
        findViewById<View>(R.id.sendContent).singleClickListener { sendText() }
        findViewById<View>(R.id.follow).singleClickListener {
            // act carries the current isFans value, and on success the observer flips isFans
            // locally.
            getVm()?.postFans(hashMapOf("act" to (liveRoomInfo?.isFans ?: ""), "type" to "99", "did" to (liveRoomInfo?.masterInfo?.uid ?: "")))
        }
        findViewById<View>(R.id.giftBtn).singleClickListener {
            LiveRoomGiftDialog().apply {
                showInActivity(this@LiveRoomActivity)
                // Icons are set after the dialog is shown, and gifts without an icon are dropped.
                setData(liveRoomInfo?.GiftList?.mapNotNull { it.Icon })
            }
        }
        // The host's card: the master's page and a follow while the user isn't a fan; the master himself sees no follow.
        findViewById<View>(R.id.masterAvatar).singleClickListener {
            LiveRoomMasterInfoDialog().apply {
                showInActivity(this@LiveRoomActivity)
                setData(liveRoomInfo, getVm(), liveRoomInfo?.isFans != "1", liveRoomInfo?.masterInfo?.uid == G_UID)
            }
        }
        // Queue for the mic: a live order the master can link.
        findViewById<View>(R.id.upMic).singleClickListener {
            // A second queue request is refused while the binder already reports a pending queue.
            // Otherwise the order result comes back as liveOrderBean.
            if (appInstance()?.liveRoomVoiceChatBinder?.isPaimai() == true) {
                showShortMsg("您已在排麦中")
                return@singleClickListener
            }
            getVm()?.postLiveOrder(hashMapOf("lid" to (liveRoomInfo?.LID ?: liveItem?.lid ?: "")))
        }
        // The link bar: mic and speaker switch the room service's; closing ends the link as the master's 请下麦 does.
        findViewById<View>(R.id.lianmai_mic_btn).singleClickListener {
            appInstance()?.liveRoomVoiceChatBinder?.let { it.openMic(!it.isOpenMic()) }
        }
        findViewById<View>(R.id.lianmai_speaker_btn).singleClickListener {
            appInstance()?.liveRoomVoiceChatBinder?.let { it.openSpeaker(!it.isOpenSpeaker()) }
        }
        findViewById<View>(R.id.lianmai_close_btn).singleClickListener {
            // Sends status act "4" for the binder's current link, with loid "" when there is no
            // current link.
            getVm()?.postLiveOrderStatus(hashMapOf("loid" to (appInstance()?.liveRoomVoiceChatBinder?.getCurrentLianmaiBean()?.loid ?: ""), "act" to "4"))
        }
        val exit = View.OnClickListener {
            LiveRoomExitDialog().apply {
                setBlock { action ->
                    when (action) {
                        "report" -> startFeedbackActivity(this@LiveRoomActivity)
                        "minimize" -> myBackMiniPage()
                        "exit" -> {
                            // Exit unbinds the voice service before finishing. Minimize finishes
                            // without unbinding, which keeps the room audio running.
                            unBindLiveRoomVoiceChatPure()
                            ActivityUtils.finishActivity(this@LiveRoomActivity, true)
                        }
                    }
                }
                showInActivity(this@LiveRoomActivity)
            }
        }
        findViewById<View>(R.id.close_room).setOnClickListener(exit)
        findViewById<View>(R.id.return_list).setOnClickListener(exit)
    }

    private fun sendText() {
        val edit = findViewById<MyEditText>(R.id.edit_content)
        val content = edit.text?.toString()?.trim() ?: ""
        if (content.isEmpty()) {
            showShortMsg("请输入内容")
            return
        }
        if (roomId.isEmpty()) return
        // The message carries the sender's nickname, avatar, uType and a "1"/"0" master flag,
        // together with the message type the chat list reads.
        val message = EMMessage.createTxtSendMessage(content, roomId)
        message.chatType = EMMessage.ChatType.ChatRoom
        message.setAttribute("messageType", HxMessageType.LIVE_ROOM_NORMAL_MESSAGE)
        message.setAttribute("nickname", G_NICKNAME)
        message.setAttribute("avatar_url", G_AVATAR)
        message.setAttribute("uType", G_UTYPE)
        message.setAttribute(HxMessageType.LIVE_ROOM_IS_MASTER, if (liveRoomInfo?.masterInfo?.uid == G_UID) "1" else "0")
        EMClient.getInstance().chatManager().sendMessage(message)
        // The sent message is added to the list here; only received messages pass through
        // roomMessageListener.
        chatController.addData(message)
        edit.setText("")
        scrollChatToEnd()
    }

    private fun scrollChatToEnd() {
        val rv = findViewById<MyEpoxyRecyclerView>(R.id.room_recyclerview)
        // Posting lets the controller rebuild its models before the scroll, and an empty list is
        // not scrolled.
        rv.post { if (chatController.getSize() > 0) rv.scrollToPosition(chatController.getSize() - 1) }
    }

    var liveRoomInfo: LiveRoomInfoBean? = null
    override fun fetchData() {
        getVm()?.getLiveInfo(hashMapOf("lid" to (liveItem?.lid ?: "")))
    }

    private fun setRoomData(info: LiveRoomInfoBean) {
        liveRoomInfo = info
        findViewById<MyTextView>(R.id.mTitle).text = info.Theme ?: ""
        findViewById<MyTextView>(R.id.userMasterNickName).text = info.masterInfo?.byName ?: ""
        findViewById<MyImageView>(R.id.masterAvatar).loadAvatar(info.masterInfo?.masterHeaderUrl?.fullImageUrl())
        findViewById<MyTextView>(R.id.totalPeople).text = info.ChatRoomNum ?: "0"
        findViewById<MyTextView>(R.id.live_room_tv_notice).text = info.Notice ?: ""
        setFollow()
        chatController.setSystemNotice(info.SystemReminder)
        evenWheatController.setData(info.LianMaiList?.toMutableList())
        // The room's voice and chat run in LiveRoomChatService, which stays bound while the room is minimized.
        if (appInstance()?.liveRoomVoiceChatBinder?.liveItem?.lid != info.LID || !isLiveVoiceChatServiceRunning()) {
            bindLiveRoomVoice(this, info)
        }
        appInstance()?.liveRoomVoiceChatBinder?.liveItem = liveItem
    }

    private fun setFollow() {
        val follow = findViewById<MyTextView>(R.id.follow)
        // The master sees no follow button in the own room.
        if (liveRoomInfo?.isFans == "1" || liveRoomInfo?.masterInfo?.uid == G_UID) follow.gone() else follow.visible()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(bean: LiveRoomEventBusBean?) {
        if (bean == null || !ActivityUtils.isActivityAlive(this)) return
        // An event without a roomId is accepted, while one naming another room is dropped.
        if (!bean.roomId.isNullOrEmpty() && bean.roomId != roomId) return
        val total = findViewById<MyTextView>(R.id.totalPeople)
        when (bean.action) {
            "joinSuccess" -> appInstance()?.liveRoomVoiceChatBinder?.liveItem = liveItem
            "onMemberJoined" -> total.text = "${(total.text.toString().toIntOrNull() ?: 0) + 1}"
            "onMemberExited" -> total.text = "${((total.text.toString().toIntOrNull() ?: 1) - 1).coerceAtLeast(0)}"
            "shangmai" -> bean.lianmaiBean?.let { evenWheatController.addData(it) }
            "xiamai", "jieshu" -> {
                // "jieshu" also hides the link bar, which "xiamai" leaves as it is.
                bean.lianmaiBean?.let { evenWheatController.removeBean(it) }
                if (bean.action == "jieshu") findViewById<View>(R.id.lianmai_bottom_layout).gone()
            }
            "lianmai" -> exeLianmaiData(bean.lianmaiBean)
            "agreeLianmai" -> getVm()?.postLiveOrderStatus(hashMapOf("loid" to (bean.lianmaiBean?.loid ?: ""), "act" to "2"))
            "startCount" -> findViewById<MyTextView>(R.id.time_count).text =
                String.format("%02d:%02d", bean.currentStartCount / 60, bean.currentStartCount % 60)
            "showFollowMe" -> if (liveRoomInfo?.isFans != "1" && liveRoomInfo?.masterInfo?.uid != G_UID) LiveRoomFollowMasterDialog().apply {
                showInActivity(this@LiveRoomActivity)
                setData(liveRoomInfo, getVm())
            }
            "jieshuzhibo" -> {
                findViewById<View>(R.id.live_room_end_layout).visible()
                findViewById<MyTextView>(R.id.live_room_end_info).text = "直播已结束"
            }
        }
    }

    /** The room service's mic and speaker state, shown on the link bar's buttons. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMicSpeakerStatus(bean: LiveRoomMicSpeakerStatusBean?) {
        bean?.isOpenMic?.let { findViewById<View>(R.id.lianmai_mic_btn).isSelected = it }
        bean?.isOpenSpeaker?.let { findViewById<View>(R.id.lianmai_speaker_btn).isSelected = it }
    }

    override fun openEventBus(): Boolean = true

    override fun needUseSoftInput(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        EMClient.getInstance().chatManager().removeMessageListener(roomMessageListener)
        try {
            KeyboardUtils.unregisterSoftInputChangedListener(window)
        } catch (e: Exception) {
        }
    }

    fun myBackMiniPage() {
        // The floating window is added only while LiveRoomChatService runs, but the activity
        // finishes either way.
        if (ServiceUtils.isServiceRunning(LiveRoomChatService::class.java)) {
            FloatingView.get().customView(R.layout.live_voice_chat)
            FloatingView.get().add()
            appInstance()?.liveRoomVoiceChatBinder?.initFloating()
        }
        ActivityUtils.finishActivity(this, false)
    }

    override fun initObserver() {
        super.initObserver()
        getVm()?.liveData?.observe(this) { model ->
            model?.liveInfoBean?.let { setRoomData(it) }
            model?.fans?.let { ok ->
                if (ok) {
                    // A successful follow call flips the local flag: "1" becomes "0", and anything
                    // else becomes "1".
                    liveRoomInfo?.isFans = if (liveRoomInfo?.isFans == "1") "0" else "1"
                    showShortMsg(if (liveRoomInfo?.isFans == "1") "关注成功" else "已取消关注")
                    setFollow()
                }
            }
            model?.lookLiveOrderDetailBean?.let { showUserDetail(it, model?.lookLiveOrderUseLianmaiBean) }
            model?.liveOrderBean?.let { result ->
                if (result.code200()) {
                    val order = result.data
                    appInstance()?.liveRoomVoiceChatBinder?.setPaimai(true)
                    appInstance()?.liveRoomVoiceChatBinder?.setCurrentPaimaiBean(LiveRoomInfoBean.LianMaiListBean().apply {
                        LID = liveRoomInfo?.LID
                        loid = order?.LOID
                        UID = G_UID
                        nickName = G_NICKNAME
                        photoURL = G_AVATAR
                    })
                    showShortMsg("已申请连麦，请等待主播同意")
                } else {
                    showShortMsg(result.errmsg ?: "申请失败")
                }
            }
        }
    }

    /**
     * Back does nothing, so the room can only be left through the exit dialog's actions.
     */
    override fun onBackPressed() {

    }

    fun exeLianmaiData(bean: LiveRoomInfoBean.LianMaiListBean?) {
        // The linked guest is shown at the head of the mic list.
        bean?.let { evenWheatController.setData(evenWheatController.getData().filter { b -> b.uid != it.uid }.toMutableList().apply { add(0, it) }) }
        // ChatListListener posts this before the room service takes the link: it links the guest and the master.
        val linked = bean?.uid == G_UID || liveRoomInfo?.masterInfo?.uid == G_UID
        findViewById<MyTextView>(R.id.currentUserName).text = bean?.nickName ?: ""
        findViewById<MyImageView>(R.id.currentUserAvatar).loadAvatar(bean?.photoURL?.fullImageUrl())
        // The link bar shows only for the linked guest and the master; other viewers only see the
        // name and avatar change.
        findViewById<View>(R.id.lianmai_bottom_layout).visibility = if (linked) View.VISIBLE else View.GONE
    }

    /** The master's view of a mic row: the linked guest heads the list, the first queued one may be invited while none is linked. */
    private fun showUserDetail(detail: LiveOrderDetail, bean: LiveRoomInfoBean.LianMaiListBean?) {
        // The flags passed on are: the row is the current guest (index 0 while linked), the row is
        // in the list (index not negative), and the row is the next one to invite (index 1 while
        // linked, otherwise 0). In [G, Q1, Q2] with G linked, Q1 is invitable; with nobody linked
        // in [Q1, Q2], Q1 is invitable again.
        val linked = appInstance()?.liveRoomVoiceChatBinder?.isLianmai() == true
        val index = evenWheatController.getCurrentIndex(bean?.uid ?: "")
        LiveRoomUserDetailDialog().apply {
            showInActivity(this@LiveRoomActivity)
            setData(getVm(), detail, bean, linked && index == 0, index >= 0, index == (if (linked) 1 else 0), linked)
        }
    }
}
