/*
 * Runs one conversation screen. It reads its arguments, loads history into the IM conversation and
 * the message list, and sends text, voice, images, emoji and the app's attribute-based messages.
 * It also reacts to IM events for this chat and raises alerts for other chats. The order check
 * runs on show and on resume, and refreshTitleStatus stores its checkBean. The role-dependent
 * builders (registerFloatItem, initVoiceChat, confirmUserinfoFun and others) read that checkBean.
 * Every outgoing message passes through sendMessage, which adds the shared attributes and the
 * status callback that redraws the list.
 */
package com.lorraro.providence.easeui.ui

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.hyphenate.EMCallBack
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMGroupReadAck
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.hyphenate.util.PathUtil
import com.hyphenate.util.VersionUtils
import com.luck.picture.lib.entity.LocalMedia
import com.permissionx.guolindev.PermissionX
import com.lorraro.providence.HxMessageType
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.databinding.EaseFragmentChatBinding
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.dialog.ItemSelectDialog
import com.lorraro.providence.easeui.EaseConstant
import com.lorraro.providence.easeui.EaseUI
import com.lorraro.providence.easeui.custom.EaseChatCustomRowProvider
import com.lorraro.providence.easeui.model.EaseCompat
import com.lorraro.providence.easeui.utils.EaseCommonUtils
import com.lorraro.providence.easeui.utils.EaseUserUtils
import com.lorraro.providence.easeui.widget.EaseChatExtendMenu
import com.lorraro.providence.easeui.widget.EaseChatInputMenu
import com.lorraro.providence.easeui.widget.EaseChatMessageList
import com.lorraro.providence.easeui.widget.EaseChatPrimaryMenu
import com.lorraro.providence.easeui.widget.EaseVoiceRecorderView
import com.lorraro.providence.easeui.domain.EaseEmojicon
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRowVoicePlayer
import com.lorraro.providence.entity.AdminOnlyRMasterBean
import com.lorraro.providence.entity.CheckChatBean
import com.lorraro.providence.entity.EaseGoodsBean
import com.lorraro.providence.entity.EventMessageStatusUpdateBean
import com.lorraro.providence.entity.HX_ADMIN_REMARK
import com.lorraro.providence.entity.HxMenuBean
import com.lorraro.providence.entity.ItemBean
import com.lorraro.providence.entity.MasterOnlyUpdateReason
import com.lorraro.providence.entity.MessageClickBean
import com.lorraro.providence.entity.MessageUserEvaluateKFClickBean
import com.lorraro.providence.entity.OnLineStatusBean
import com.lorraro.providence.entity.RecordClassBean
import com.lorraro.providence.entity.TotalNotReadMsgCountBean
import com.lorraro.providence.entity.UserInfoBean
import com.lorraro.providence.entity.VirtualTelephoneBean
import com.lorraro.providence.entity.VoiceChatClickRenewBean
import com.lorraro.providence.ext.G_AVATAR
import com.lorraro.providence.ext.G_NICKNAME
import com.lorraro.providence.ext.G_UID
import com.lorraro.providence.ext.G_USER_PHONE
import com.lorraro.providence.ext.G_UTYPE
import com.lorraro.providence.ext.IS_ADMIN
import com.lorraro.providence.ext.IS_MASTER
import com.lorraro.providence.ext.IS_USER
import com.lorraro.providence.ext.bindVoiceChat
import com.lorraro.providence.ext.createMyAgoraInfoBean
import com.lorraro.providence.ext.createPeerAgoraInfoBean
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.isVoiceChatServiceRunning
import com.lorraro.providence.ext.needAudit
import com.lorraro.providence.ext.sendCmdMessage
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.showNotification
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startAdminOnlyAftersaleOrderActivity
import com.lorraro.providence.ext.startAdminOnlyGoodsOrderActivity
import com.lorraro.providence.ext.startAdminOnlyMasterListActivity
import com.lorraro.providence.ext.startAdminOnlySubmitResultsActivity
import com.lorraro.providence.ext.startCancelORUpdateCauseActivity
import com.lorraro.providence.ext.startCommonReplyDetailActivity
import com.lorraro.providence.ext.startEaseMasterLookUserInfoActivity
import com.lorraro.providence.ext.startMasterActivity
import com.lorraro.providence.ext.startOpenLuckGoodsListActivity
import com.lorraro.providence.ext.startSubscribeAskActivity
import com.lorraro.providence.ext.startUserEvaluateActivity
import com.lorraro.providence.ext.startVoiceChat
import com.lorraro.providence.ext.startVoiceChatActivity
import com.lorraro.providence.ext.startWebViewActivity
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.MessageViewModel
import com.lorraro.providence.ui.activity.AppreciatedMasterActivity
import com.lorraro.providence.ui.activity.VoiceChatRenewActivity
import com.lorraro.providence.db.db.save
import com.lorraro.providence.util.AdminRemarkRealm
import com.lorraro.providence.util.HXUser
import com.lorraro.providence.util.adminOnlyFindRemark
import com.lorraro.providence.util.RegularUtils
import com.lorraro.providence.util.findHxUserFirstData
import com.lorraro.providence.util.isStatusSave
import com.lorraro.providence.util.saveKeyTrue
import com.lorraro.providence.view.MyTextView
import java.io.File
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The chat screen's fragment (ChatActivity): one conversation with a master, a user or the
 * customer service, about an order. Arguments: "userId" (the peer's IM id), "chatType" (1 single,
 * 2 group, 3 chat room; default 1), "DOID" (the order), "messageId" (a message to scroll to),
 * "userkid"/"userkidbean" (a course-recording chat).
 *
 * It shows the conversation's history (fetched from the server page by page into the local
 * store), sends text, emoji, images, voice and the app's custom messages, and runs the order
 * check (checkOrderChat) whose result decides what the screen offers (ChatModelObserver).
 */
class EaseChatFragment : EaseBaseFragment(), EMMessageListener {

    /**
     * Request codes are matched in onActivityResult. The ITEM_ ids, together with HX_ADMIN_REMARK,
     * are the extend menu item ids that onExtendMenuItemClick switches on.
     */
    companion object {
        private const val REQUEST_CODE_CAMERA = 2
        private const val REQUEST_CODE_LOCAL = 3
        private const val REQUEST_CODE_GOODS = 110
        private const val REQUEST_CODE_SUBSCRIBE_ASK = 700
        private const val ITEM_PICTURE = 0
        private const val ITEM_TAKE_PICTURE = 1
        private const val ITEM_GOODS = 2
        private const val ITEM_URGE = 3
        private const val ITEM_R_MASTER = 4
    }

    lateinit var binding: EaseFragmentChatBinding

    /**
     * Overwritten from the arguments in onActivityCreated, before any view setup reads it.
     */
    var chatType: Int = EaseConstant.CHATTYPE_SINGLE
    /**
     * Stored lower-cased, so peer comparisons elsewhere ignore case or lower-case the other side.
     */
    var toChatUsername: String? = null
    /** History also comes from the server (what this device has not stored yet). */
    var isRoaming = true
    /**
     * Size of each server fetch and store load. A load that adds fewer messages than this ends
     * paging.
     */
    var pagesize = 20

    /** This user is customer service, or the peer is. */
    var hasAdmin = false
    var heIsAdmin = false
    var heIsMaster = false
    var heIsUser = false
    var hasVoiceChat = false
    /** A grab-order chat ("app-grab"): no change of master, fewer master actions. */
    var isRobOrderStatus = false

    /**
     * The order id. In a course-recording chat it falls back to the course kid, otherwise it stays
     * empty, and an empty value turns off the order-bound actions.
     */
    var doid = ""
    private var mKid = ""
    private var hasKid = false
    var checkBean: CheckChatBean? = null

    var inputMenu: EaseChatInputMenu? = null
    var inputPrimary: EaseChatPrimaryMenu? = null
    var messageList: EaseChatMessageList? = null
    private var listView: ListView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    var voiceRecorderView: EaseVoiceRecorderView? = null
    var conversation: EMConversation? = null
    var contextMenuMessage: EMMessage? = null
    var chatFragmentHelper: HuaweiOnlyEaseChatFragment.EaseChatFragmentHelper? = null
    /**
     * Keeps refreshList and the list jumps idle until onMessageListInit has wired the list.
     */
    private var isMessageListInited = false
    /**
     * Set false once a load adds fewer messages than a page, after which paging only shows the
     * no-more toast.
     */
    private var haveMoreData = true
    /**
     * Blocks a second store load while one is in progress.
     */
    private var isloading = false
    /** Messages shown before a server page was fetched (-1: no fetch pending). */
    private var countBeforeLoad = -1
    /**
     * Where the camera is told to write. onActivityResult reads it back.
     */
    private var cameraFile: File? = null
    /**
     * A single worker, so server fetches run one at a time, in order, off the main thread.
     */
    private var fetchQueue: ExecutorService? = null
    /**
     * True once the first keyboard height has been passed to the input menu.
     */
    private var initExtraLayoutHeight = false

    /**
     * Main-thread handler. onDestroy clears all of its callbacks.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * The view models are created on first use.
     */
    val messageViewModel: MessageViewModel by lazy(MessageViewModelProvider)
    private val orderDetailViewModel by lazy(OrderViewModelProvider)
    private val recordClassViewModel by lazy(RecordClassViewModelProvider)

    /** Set from the order check; a masked number arriving here is dialled. */
    var virtualTelephoneBean: VirtualTelephoneBean? = null
        set(value) {
            // A null or empty number only stores the bean. A non-empty one dials on every
            // assignment, even when the number is repeated, as long as the activity is alive.
            field = value
            val phone = value?.getRealPhone() ?: ""
            if (phone.isNotEmpty() && ActivityUtils.isActivityAlive(mActivity)) {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
            }
        }

    /**
     * Every status change of a sent message redraws the list; a failure also says so.
     */
    val messageStatusCallback: EMCallBack = object : EMCallBack {
        override fun onSuccess() {
            // A success, a failure or each progress step all redraw the list so the message shows
            // its new state.
            refreshList()
        }

        override fun onError(code: Int, error: String?) {
            refreshList()
            // The error toast is posted to the UI thread, and only while the activity is alive.
            if (ActivityUtils.isActivityAlive(activity)) activity?.runOnUiThread(MessageStatusErrorToast(code))
        }

        override fun onProgress(progress: Int, status: String?) {
            refreshList()
        }
    }

    override fun getLayoutId(): Int = R.layout.ease_fragment_chat

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding must exist before onActivityCreated, because initView and setUpView read it.
        binding = EaseFragmentChatBinding.bind(view)
    }

    /**
     * Reads the arguments before the base class runs the setup steps.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Arguments are read before super, because EaseBaseFragment.onActivityCreated runs
        // initView and setUpView, which need chatType, toChatUsername and doid.
        val args = arguments
        chatType = args?.getInt("chatType", EaseConstant.CHATTYPE_SINGLE) ?: EaseConstant.CHATTYPE_SINGLE
        toChatUsername = args?.getString("userId")?.lowercase(Locale.getDefault())
        val recordBean = args?.getSerializable("userkidbean") as? RecordClassBean.CourseRecordBean
        // An empty "userkid" counts as missing. Example: no userkid and a bean with KID k1 give
        // mKid k1 and hasKid true.
        mKid = args?.getString("userkid").takeUnless { it.isNullOrEmpty() } ?: recordBean?.KID ?: ""
        hasKid = mKid.isNotEmpty()
        // An explicit DOID wins. Otherwise a course chat uses its kid as the order id, and any
        // other chat uses "".
        doid = args?.getString("DOID") ?: if (hasKid) mKid else ""
        super.onActivityCreated(savedInstanceState)
    }

    override fun initToolbar() {
        binding.commonBack.visible()
        binding.commonBack.setOnClickListener { onBackPressed() }
    }

    override fun initViews() {
        needAudit()
        // The first keyboard height sizes the quick-reply panel; opening the keyboard closes the
        // panels under the input row.
        KeyboardUtils.registerSoftInputChangedListener(mActivity) { height ->
            if (height > 0) {
                // Only the first positive height is passed on. Later openings only close the
                // panels.
                if (!initExtraLayoutHeight) {
                    initExtraLayoutHeight = true
                    inputMenu?.setKeyBHeight(height)
                }
                inputMenu?.hideExtendMenuContainer()
                inputMenu?.hideReplyLayout()
            }
        }
        // Offline at start: the disconnected toast shows at once.
        if (!MyConstants.NETWORK_IS_CONNECTED) netWorkChangeListener(false)
        setTitleData()
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
        // Listens to all chats. onDestroy removes this listener.
        EMClient.getInstance().chatManager().addMessageListener(this)
    }

    override fun onShow(show: Boolean) {
        // Re-checks the order every time the screen becomes visible.
        if (show) checkOrderChat()
    }

    override fun fetchData() {
    }

    override fun initObserver() {
    }

    override fun initView() {
        voiceRecorderView = binding.voiceRecorder
        messageList = binding.messageList
        inputMenu = binding.inputMenu
        // Group and room rows show sender nicknames.
        if (chatType != EaseConstant.CHATTYPE_SINGLE) messageList?.setShowUserNick(true)
        listView = messageList?.listView
        swipeRefreshLayout = messageList?.swipeRefreshLayout
        swipeRefreshLayout?.setColorSchemeResources(
            R.color.holo_blue_bright, R.color.holo_green_light,
            R.color.holo_orange_light, R.color.holo_red_light
        )
        inputMenu?.setToUserName(toChatUsername)
        // init returns the primary menu, which is kept for later access.
        inputPrimary = inputMenu?.init(null)
        inputMenu?.setOnMoreClickListener(object : EaseChatPrimaryMenu.OnMoreClickListener {
            override fun onMore() {
                inputMenu?.hideReplyLayout()
            }
        })
        inputMenu?.setChatInputMenuListener(object : EaseChatInputMenu.ChatInputMenuListener {
            // No "typing" notices are sent, as in the Huawei chat (its turnOnTyping() is off).
            override fun onTyping(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun onSendMessage(content: String?, message: EMMessage?) {
                sendTextMessage(content ?: "", message)
            }

            override fun onPressToSpeakBtnTouch(v: View?, event: MotionEvent?): Boolean =
                voiceRecorderView?.onPressToSpeakBtnTouch(v, event) { voiceFilePath, voiceTimeLength ->
                    sendVoiceMessage(voiceFilePath, voiceTimeLength)
                } ?: false

            override fun onBigExpressionClicked(emojicon: EaseEmojicon?) {
                sendBigExpressionMessage(emojicon?.name, emojicon?.identityCode)
            }
        })
        inputMenu?.setOnChatInputMenuListener(ChatInputMenuNoOpListener())
        // A master removes one of the own quick replies.
        inputMenu?.setFastReplyClickListener { bean ->
            messageViewModel.masterFastreply(mapOf("act" to "del", "id" to (bean?.ID ?: "")))
        }
        // The screen opens with the keyboard hidden.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // A fetch worker exists from the start only when roaming. loadMoreRoamingMessages creates
        // one if it is missing.
        if (isRoaming) fetchQueue = Executors.newSingleThreadExecutor()

        // True when this user is an admin, or when the peer's id equals MyConstants.ADMIN ignoring
        // case.
        hasAdmin = IS_ADMIN() || MyConstants.ADMIN == toChatUsername?.lowercase(Locale.getDefault())

        messageViewModel.liveData.observe(this, ChatModelObserver<Unit>(this))
        orderDetailViewModel.liveData.observe(this) {
            // Only a successful cancellation acts: its message is marked "-1", a toast confirms
            // it, and the screen closes.
            if (it?.orderCancelSuccess == true && ActivityUtils.isActivityAlive(mActivity)) {
                markMessageStatus(it.msgId, "-1")
                showShortMsg("取消订单成功！")
                ActivityUtils.finishActivity(mActivity, true)
            }
        }
        addLoadingCompleteEvent(orderDetailViewModel)
        recordClassViewModel.liveData.observe(this) {
            // A course-recording chat closes once the recording was reported.
            if (hasKid && it.updateRecordTimeStatus == true) {
                hideLoading2()
                if (ActivityUtils.isActivityAlive(mActivity)) ActivityUtils.finishActivity(mActivity, true)
            }
            // Speech recognised: the first sentence goes under its voice message.
            it.baiduVoice2TextBean?.let { bean ->
                val text = bean.result?.firstOrNull()
                // A result for a message no longer in the conversation is dropped.
                val message = conversation?.getMessage(bean.msgId, false) ?: return@let
                message.setAttribute("voice2textStr", text ?: "")
                // voice2textStatus is "2" when text came back and "0" when none did.
                message.setAttribute("voice2textStatus", if (text.isNullOrEmpty()) "0" else "2")
                conversation?.updateMessage(message)
                refreshList()
                if (text.isNullOrEmpty()) showShortMsg("未识别到文字")
            }
        }
        // checkBean is still null at this point, so registerFloatItem hides the row. It fills the
        // row when called again after the order check.
        registerFloatItem()
        // Repeat calls add nothing, because registerExtendMenuItem returns early once the menu has
        // items.
        registerExtendMenuItem()
    }

    override fun setUpView() {
        // Starts with the raw id, then a known nickname or group name replaces it.
        titleBar?.setTitle(toChatUsername)
        if (chatType == EaseConstant.CHATTYPE_SINGLE) {
            EaseUserUtils.getUserInfo(toChatUsername)?.let { titleBar?.setTitle(it.nickname) }
        } else if (chatType == EaseConstant.CHATTYPE_GROUP) {
            EMClient.getInstance().groupManager().getGroup(toChatUsername)?.let { titleBar?.setTitle(it.groupName) }
            // A group known locally shows its name at once. The server copy is requested anyway.
            EMClient.getInstance().groupManager().asyncGetGroupFromServer(toChatUsername, GroupInfoCallback(this))
        }
        titleBar?.setLeftLayoutClickListener { onBackPressed() }
        if (chatType == EaseConstant.CHATTYPE_CHATROOM) {
            // A chat room must be joined first. The conversation and list setup in the else branch
            // are not run here for rooms.
            val pd = ProgressDialog.show(activity, "", "Joining......")
            EMClient.getInstance().chatroomManager().joinChatRoom(toChatUsername, ChatRoomJoinCallback(this, pd))
        } else {
            onConversationInit()
            onMessageListInit()
        }
        swipeRefreshLayout?.setOnRefreshListener(RefreshLayoutListener(this))
        // May run before the roaming fetch finishes. onConversationInit tries the seek again after
        // its fetch.
        seekToOpened()
    }

    /** Scrolls to the message the chat was opened at (from a search); false when there is none. */
    private fun seekToOpened(): Boolean {
        val msgId = arguments?.getString("messageId")?.takeIf { it.isNotEmpty() } ?: return false
        // Searches only the messages loaded so far, and gives -1 when the target is not among
        // them.
        val index = conversation?.allMessages?.indexOfFirst { it.msgId == msgId } ?: -1
        if (index >= 0) messageList?.refreshSeekTo(index)
        return index >= 0
    }

    /**
     * Marks the conversation read and tops the loaded messages up to one page from the store (or,
     * when roaming, from the server first).
     */
    fun onConversationInit() {
        // The last argument creates the conversation if it does not exist yet.
        conversation = EMClient.getInstance().chatManager().getConversation(
            toChatUsername, EaseCommonUtils.getConversationType(chatType), true
        )
        conversation?.markAllMessagesAsRead()
        val topUp = Runnable {
            val msgs = conversation?.allMessages
            val count = msgs?.size ?: 0
            // Example: 5 messages loaded, 50 stored, page 20, so 15 more are loaded from the
            // store, older than msgs[0].
            if (count < (conversation?.allMsgCount ?: 0) && count < pagesize) {
                // A null start id is used when nothing is loaded yet.
                val msgId = if (msgs != null && msgs.isNotEmpty()) msgs[0].msgId else null
                conversation?.loadMoreMsgFromDB(msgId, pagesize - count)
            }
        }
        if (!isRoaming) {
            topUp.run()
        } else {
            // Runs on the fetch worker. The server fetch fills the store before topUp reads from
            // it.
            fetchQueue?.execute {
                try {
                    EMClient.getInstance().chatManager().fetchHistoryMessages(
                        toChatUsername, EaseCommonUtils.getConversationType(chatType), pagesize, ""
                    )
                } catch (e: Exception) {
                }
                topUp.run()
                // Jumps to the opened message, or to the newest one when there is none.
                if (!seekToOpened()) messageList?.refreshSelectLast()
            }
        }
    }

    fun onMessageListInit() {
        // The helper's row provider, if it gives one, takes over from the default custom-row
        // provider.
        messageList?.init(
            toChatUsername, chatType,
            chatFragmentHelper?.onSetCustomChatRowProvider() ?: EaseChatCustomRowProvider()
        )
        messageList?.setItemClickListener(ChatListItemClickListener(this))
        // Any touch on the list closes the keyboard and both panels. Returning false leaves
        // scrolling to the list.
        listView?.setOnTouchListener { _, _ ->
            hideKeyboard()
            inputMenu?.hideExtendMenuContainer()
            inputMenu?.hideReplyLayout()
            false
        }
        isMessageListInited = true
    }

    /**
     * One page older than the oldest loaded message, from the store; only when the list is at its
     * top and more may exist. After a server page (loadMoreRoamingMessages) the messages it added
     * count too; a short page means the start of the chat was reached.
     */
    fun loadMoreLocalMessage() {
        val lv = listView
        // Loads only when scrolled to the top, not already loading and more may exist. Any other
        // pull shows the no-more toast.
        if (lv != null && lv.firstVisiblePosition == 0 && !isloading && haveMoreData) {
            isloading = true
            // Example: roaming set countBeforeLoad to 40. After the load there are 60 messages, so
            // added is 20, the list seeks to 19 and paging goes on. With 52 messages, added is 12,
            // which is below 20, so paging ends.
            val before = if (countBeforeLoad >= 0) countBeforeLoad else conversation?.allMessages?.size ?: 0
            // Reset so that the next pull measures from the live count.
            countBeforeLoad = -1
            try {
                val all = conversation?.allMessages
                // "" is used as the start id when nothing is loaded.
                conversation?.loadMoreMsgFromDB(if (all.isNullOrEmpty()) "" else all[0].msgId, pagesize)
            } catch (e: Exception) {
            }
            val added = (conversation?.allMessages?.size ?: 0) - before
            if (added > 0) {
                // Selects the newest of the added rows, which keeps the previous first message
                // just below it in view.
                messageList?.refreshSeekTo(added - 1)
                if (added < pagesize) haveMoreData = false
            } else {
                haveMoreData = false
            }
            isloading = false
        } else {
            // The snapshot from a skipped roaming load is dropped as well.
            countBeforeLoad = -1
            ToastUtils.showShort(R.string.no_more_messages)
        }
        // Stops the spinner on every path.
        swipeRefreshLayout?.isRefreshing = false
    }

    /** One page older than the oldest loaded message, from the server, then from the store. */
    fun loadMoreRoamingMessages() {
        if (!haveMoreData) {
            ToastUtils.showShort(R.string.no_more_messages)
            swipeRefreshLayout?.isRefreshing = false
            return
        }
        // Counted before the server fetch, so the next store load also counts the messages that
        // the fetch brought in.
        countBeforeLoad = conversation?.allMessages?.size ?: 0
        (fetchQueue ?: Executors.newSingleThreadExecutor().also { fetchQueue = it })
            .execute(LoadMoreRoamingMessagesTask(this))
    }

    fun refreshList() {
        // Does nothing before the list is wired.
        if (isMessageListInited) messageList?.refresh()
    }

    // ---------------------------------------------------------------- order check

    /** Asks the server what this chat allows now (ChatModelObserver applies the answer). */
    fun checkOrderChat() {
        // Runs only for single chats with a known peer and no course kid. doid is sent only when
        // known.
        val peer = toChatUsername ?: return
        if (hasKid || chatType != EaseConstant.CHATTYPE_SINGLE) return
        val map = hashMapOf("muid" to peer)
        if (doid.isNotEmpty()) map["doid"] = doid
        messageViewModel.checkOrderChat(map)
    }

    fun netWorkChangeListener(isConnected: Boolean) {
        if (isConnected) checkOrderChat() else showShortMsg("网络已断开")
    }

    fun peerIsAdmin(): Boolean = MyConstants.ADMIN == toChatUsername?.lowercase(Locale.getDefault()) || heIsAdmin

    /** The title: the peer's saved name, fetched from the server when unknown. */
    private fun setTitleData() {
        // The stored profile is preferred, with its remark name over its plain name. Without a
        // non-empty name, the id shows and the profile is requested.
        val hx = findHxUserFirstData(toChatUsername)
        if (hx != null) {
            val name = if (hx.remarkName.isNullOrEmpty()) hx.name else hx.remarkName
            if (!name.isNullOrEmpty()) {
                binding.commonTitle.text = name
                titleBar?.setTitle(name)
                return
            }
        }
        binding.commonTitle.text = toChatUsername ?: ""
        if (!toChatUsername.isNullOrEmpty() && chatType == EaseConstant.CHATTYPE_SINGLE) {
            messageViewModel.getUserInfos(mapOf("uids" to (toChatUsername ?: "")))
        }
    }

    /** The peer's profile arrived (and was saved as hxinfo). */
    fun setTitleData(userInfoBean: UserInfoBean?, hxinfo: HXUser) {
        // Ignores profiles of other users, comparing ids without regard to case.
        if (!hxinfo.uid.equals(toChatUsername, true)) return
        // Remark name first, then nickname. With neither, the title stays as it is.
        val name = userInfoBean?.remarkName.takeUnless { it.isNullOrEmpty() } ?: userInfoBean?.nickName ?: return
        binding.commonTitle.text = name
        titleBar?.setTitle(name)
    }

    /** The order line under the title. */
    fun refreshTitleStatus(checkBean: CheckChatBean?) {
        checkBean ?: return
        // Stored for the role-dependent builders and click handlers that read checkBean.
        this.checkBean = checkBean
        val orderName = checkBean.oinfo?.DOName ?: ""
        binding.descTitle.text = orderName
        if (orderName.isEmpty()) binding.descTitle.gone() else binding.descTitle.visible()
    }

    fun refreshNoReadMsgCount(totalNotReadMsgCountBean: TotalNotReadMsgCountBean) {
        val count = totalNotReadMsgCountBean.notReadCount ?: 0
        // Counts above 99 show as "99+". Zero hides the badge.
        binding.noReadMsg.text = if (count > 99) "99+" else count.toString()
        if (count > 0) binding.noReadMsg.visible() else binding.noReadMsg.gone()
    }

    fun onLineStatusChange(ob: OnLineStatusBean) {
        if (!ob.uid.equals(toChatUsername, true)) return
        binding.onlineView.text = if (ob.onLineStatus) "在线" else "离线"
        binding.onlineView.visible()
    }

    // ---------------------------------------------------------------- role-dependent actions

    /** A user sees whether the master is followed and can follow from here. */
    fun userFollowMasterStatus() {
        val masterId = checkBean?.uinfo?.uid ?: return
        val followed = checkBean?.uinfo?.IsFans == "1"
        binding.userFollowMaster.text = if (followed) "已关注" else "+ 关注"
        binding.userFollowMaster.singleClickListener {
            // A tap on an already followed master does nothing, and the label is not updated here.
            if (!followed) messageViewModel.postFans(mapOf("did" to masterId))
        }
    }

    /** The pay channel of orders started from here ("app-grab" in grab-order chats). */
    fun robChannelSet() {
        // Written to the global pay channel, so it affects the next payment started anywhere.
        MyConstants.PAY_CHANNEL = if (isRobOrderStatus) "app-grab" else "app-chat"
    }

    /**
     * Customer service may call the user through a masked number: the title bar's right button
     * asks for one, and it is dialled when it arrives.
     */
    fun virtualTelephone() {
        val phone = checkBean?.fromInfo?.CellPhone
        // Only an admin, and only when the order's fromInfo has a phone number.
        if (!IS_ADMIN() || phone.isNullOrEmpty()) return
        binding.commonRightLayout.visible()
        binding.commonRightLayout.singleClickListener {
            messageViewModel.virtualTelephone(G_USER_PHONE, phone)
        }
    }

    /**
     * The master asked to go on with the order (cmd "continueChat"): the user chooses to continue
     * or to change the master.
     */
    fun receiveMasterEnterAction() {
        // Shown only to a user in an order chat whose key "userenter<doid>" isStatusSave reports
        // true. Agreeing calls saveKeyTrue for that key with "0".
        if (!IS_USER || doid.isEmpty() || !isStatusSave("userenter$doid")) {
            binding.reMasterSendEnterLayout.gone()
            return
        }
        binding.reMasterSendEnterLayout.visible()
        binding.reMasterStr.text = "老师邀请您继续测算，是否继续？"
        binding.reMasterEnter.singleClickListener {
            binding.reMasterSendEnterLayout.gone()
            saveKeyTrue("userenter$doid", "0")
            // The peer gets both a visible system notice and a confirmContinueAction cmd message
            // carrying this doid.
            sendTextMessageNew("同意继续沟通", hashMapOf("messageType" to HxMessageType.MESSAGE_SYSTEM, "continueChat" to "1"))
            val cmd = EMMessage.createSendMessage(EMMessage.Type.CMD)
            cmd.addBody(EMCmdMessageBody("confirmContinueAction"))
            cmd.to = toChatUsername
            cmd.setAttribute("action", "master")
            cmd.setAttribute("doid", doid)
            EMClient.getInstance().chatManager().sendMessage(cmd)
        }
        binding.reMasterUpdate.singleClickListener {
            binding.reMasterSendEnterLayout.gone()
            startCancelORUpdateCauseActivity(mActivity, doid)
        }
    }

    /**
     * A master sees a reminder to confirm the user's details once per order; sending it puts the
     * user-info card into the chat.
     */
    fun confirmUserinfoFun() {
        // Every condition must hold: a master, a chat-capable order, no course kid, oinfo.sex not
        // "9", not an admin chat, a known doid, and no saved "confirminfo<doid>" key.
        val show = IS_MASTER && checkBean?.canChat() == true && !hasKid && checkBean?.oinfo?.sex != "9" &&
            !hasAdmin && doid.isNotEmpty() && !isStatusSave("confirminfo$doid")
        if (!show) {
            binding.confirmUserInfoLayout.gone()
            return
        }
        binding.confirmUserInfoLayout.visible()
        binding.closeConfirmInfoBtn.singleClickListener {
            binding.confirmUserInfoLayout.gone()
            // Closing or sending both save the key, so the reminder is offered once per order.
            saveKeyTrue("confirminfo$doid")
        }
        binding.sendConfirmInfoBtn.singleClickListener {
            binding.confirmUserInfoLayout.gone()
            saveKeyTrue("confirminfo$doid")
            val oinfo = checkBean?.oinfo
            // Empty order fields are left out of the attributes by sendTextMessageNew.
            sendTextMessageNew(
                "请确认您的信息", hashMapOf(
                    "messageType" to HxMessageType.MESSAGE_TYPE_USER_INFO_SHOW,
                    "userName" to (oinfo?.DOName ?: ""),
                    "userSex" to (oinfo?.SexStr ?: ""),
                    "userBirthday" to (oinfo?.Birthday ?: ""),
                    "userBirthplace" to (oinfo?.Birth_Address ?: "")
                )
            )
        }
    }

    /**
     * The row of small actions above the input: urge a reply (user), continue the order (master,
     * until the user answered), the saved quick replies (master), report (user). Hidden in
     * course-recording and service chats.
     */
    fun registerFloatItem() {
        val layout = inputMenu?.floatLayout ?: return
        // Rebuilt from scratch on each call, so calling it again after the order check does not
        // duplicate items.
        layout.removeAllViews()
        if (hasKid || hasAdmin || checkBean?.canChat() != true) {
            layout.gone()
            return
        }
        fun item(text: String, action: () -> Unit) {
            // Each item is a MyTextView with fixed padding and a single-click guard, added in call
            // order.
            val tv = MyTextView(requireContext())
            tv.text = text
            tv.setPadding(24, 8, 24, 8)
            tv.singleClickListener { action() }
            layout.addView(tv)
        }
        if (IS_USER) {
            item("催回复") {
                showLoading2()
                messageViewModel.postUrgeReply(mapOf("doid" to doid))
            }
            item("举报") {
                val dialog = ItemSelectDialog.getInstance(mActivity)
                dialog.show()
                dialog.setItems(arrayListOf(ItemBean("辱骂骚扰", 0), ItemBean("索要联系方式", 1), ItemBean("其他", 2))) { _, bean ->
                    messageViewModel.updateIllegalMsg(mapOf("muid" to (toChatUsername ?: ""), "content" to "举报：${bean.text}"))
                    RegisterFloatItemCallback(this).invoke(0)
                }
            }
        } else if (IS_MASTER && !isRobOrderStatus && doid.isNotEmpty() && !isStatusSave("masterenter$doid")) {
            item("继续测算") {
                messageViewModel.confirmContinueOrder(mapOf("doid" to doid))
            }
        }
        // HX_FLOAT_FAST_REPLY: a tap opens or closes the panel of the master's saved replies.
        if (IS_MASTER) item("常用语") { inputMenu?.autoReplyLayout() }
        // The row shows only when at least one item was added.
        if (layout.childCount > 0) layout.visible() else layout.gone()
    }

    /** The "more" panel: photo and camera for all, plus goods, urge, recommend and the admin's note (待办事项) by role. */
    fun registerExtendMenuItem() {
        val menu = inputMenu ?: return
        // Items are registered once. Later calls find the menu filled and return.
        if ((menu.extendMenu?.adapter?.count ?: 0) > 0) return
        val items = arrayListOf(
            HxMenuBean.createHxMenuBean("照片", R.mipmap.lt_gd_zp, ITEM_PICTURE),
            HxMenuBean.createHxMenuBean("拍照", R.mipmap.lt_gd_pz, ITEM_TAKE_PICTURE)
        )
        if (IS_MASTER && !hasKid) items.add(HxMenuBean.createHxMenuBean("推荐商品", R.mipmap.lt_gd_zp, ITEM_GOODS))
        if (IS_USER && !hasAdmin) items.add(HxMenuBean.createHxMenuBean("提醒上线", R.mipmap.lt_gd_pz, ITEM_URGE))
        if (IS_ADMIN()) items.add(HxMenuBean.createHxMenuBean("推荐老师", R.mipmap.lt_gd_zp, ITEM_R_MASTER))
        if (IS_ADMIN()) items.add(HxMenuBean.createHxMenuBean("添加备注", R.mipmap.lt_gd_pz, HX_ADMIN_REMARK))
        val listener = EaseChatExtendMenu.EaseChatExtendMenuItemClickListener { itemId, _ -> onExtendMenuItemClick(itemId) }
        for (item in items) menu.registerExtendMenuItem(item.name, item.img, item.type, listener)
    }

    private fun onExtendMenuItemClick(itemId: Int) {
        inputMenu?.hideExtendMenuContainer()
        when (itemId) {
            // The gallery opens only if both storage permissions are granted. Otherwise a toast
            // explains the refusal.
            ITEM_PICTURE -> PermissionX.init(mActivity)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request { allGranted, _, _ ->
                    if (allGranted) selectPicFromLocal() else showShortMsg("您拒绝了读取相册的请求")
                }
            ITEM_TAKE_PICTURE -> PermissionX.init(mActivity).permissions(Manifest.permission.CAMERA)
                .request { allGranted, _, _ ->
                    if (allGranted) selectPicFromCamera() else showShortMsg("您拒绝了相机拍照的请求")
                }
            ITEM_GOODS -> startOpenLuckGoodsListActivity(mActivity, this)
            ITEM_URGE -> CommonDialog.getInstance().apply {
                showInActivity(mActivity)
                title("确认要提醒对方上线吗？")
                // Choice 0 sends the reminder as a MESSAGE_TYPE_SUBSCRIBE_ASK text.
                setOnClick { pos ->
                    if (pos == 0) sendTextMessageNew("发送了提醒上线消息", hashMapOf("messageType" to HxMessageType.MESSAGE_TYPE_SUBSCRIBE_ASK))
                }
            }
            ITEM_R_MASTER -> startAdminOnlyMasterListActivity(mActivity)
            HX_ADMIN_REMARK -> editAdminRemark()
        }
    }

    /** Customer service's note on this user, kept on the device (AdminRemarkRealm) for its to-do list; a note already kept is edited. */
    private fun editAdminRemark() {
        val uid = toChatUsername ?: return
        // A note already stored for this uid is reused. Otherwise a new one is keyed by uid, with
        // toid set the same.
        val remark = adminOnlyFindRemark(uid) ?: AdminRemarkRealm().apply { this.uid = uid; toid = uid }
        val input = EditText(mActivity).apply { setText(remark.content) }
        AlertDialog.Builder(mActivity).setTitle("添加备注").setView(input)
            .setPositiveButton("确定") { _, _ ->
                val hx = findHxUserFirstData(uid)
                // Name and avatar come from the stored profile. Without one, the name falls back
                // to the current title.
                remark.name = hx?.name ?: binding.commonTitle.text.toString()
                remark.photourl = hx?.avatar
                remark.content = input.text.toString()
                remark.time = System.currentTimeMillis().toString()
                // Written through Realm's copyToRealmOrUpdate, so a note with the same primary key
                // is overwritten.
                remark.save()
            }
            .setNegativeButton("取消", null).show()
    }

    /**
     * Customer service: the "more" button offers recommending a master, inviting a rating, and the
     * admin's screens on this user: sales results, goods orders and after-sale orders (with this
     * chat's order and the message the chat was opened at).
     */
    fun showMoreBtnWithAdmin() {
        if (!IS_ADMIN()) return
        binding.moreBtn.visible()
        binding.moreBtn.singleClickListener {
            val dialog = ItemSelectDialog.getInstance(mActivity)
            dialog.show()
            val items = arrayListOf(ItemBean("推荐老师", 0), ItemBean("邀请评价客服", 1), ItemBean("提交业绩", 2), ItemBean("用户饰品订单", 3), ItemBean("售后订单", 4))
            dialog.setItems(items) { _, bean ->
                when (bean.type) {
                    0 -> startAdminOnlyMasterListActivity(mActivity)
                    1 -> {
                        sendTextMessageNew("邀请您对本次服务进行评价", hashMapOf("messageType" to HxMessageType.MESSAGE_USER_EVALUATE_KF))
                        // Scrolls the list to the newest row so the invitation shows.
                        insertKfEvaluateMessageSuccess()
                    }
                    2 -> startAdminOnlySubmitResultsActivity(mActivity, toChatUsername)
                    3 -> startAdminOnlyGoodsOrderActivity(mActivity, toChatUsername, doid)
                    // After-sale orders also get this chat's order and the message id it was
                    // opened at.
                    4 -> startAdminOnlyAftersaleOrderActivity(mActivity, toChatUsername, doid = doid, msgId = arguments?.getString("messageId"))
                }
            }
        }
    }

    /** The voice-call button of orders that include calls. */
    fun initVoiceChat() {
        // Hidden unless the order includes calls, the chat is not a course chat and checkBean
        // allows chatting. A null checkBean hides it.
        if (!hasVoiceChat || hasKid || checkBean?.canChat() != true) {
            binding.llVoiceChat.gone()
            return
        }
        binding.llVoiceChat.visible()
        binding.llVoiceChat.singleClickListener { startOrResumeVoiceChat() }
    }

    private fun startOrResumeVoiceChat() {
        // A call already running is resumed rather than started again.
        if (isVoiceChatServiceRunning()) {
            startVoiceChat(mActivity)
            return
        }
        val info = createMyAgoraInfoBean(checkBean)
        // Without a channel name, no call can start.
        if (info.mChannelName.isNullOrEmpty()) {
            showShortMsg("暂时无法发起语音通话")
            return
        }
        // Order: bind the call service as caller, send the peer the invite cmd with its own call
        // info, post the visible notice, then open the call screen.
        bindVoiceChat(mActivity, true, info)
        sendCmdMessage("voiceChatInvite", toChatUsername ?: "", GsonUtils.toJson(createPeerAgoraInfoBean(checkBean)))
        sendTextMessageNew(
            "发起了语音通话", hashMapOf("messageType" to HxMessageType.MESSAGE_SYSTEM, "messageAction" to "voice_Request")
        )
        startVoiceChatActivity(mActivity, toChatUsername, true, info)
    }

    fun voiceChatStatusChangeListener(status: Int) {
        // The order is re-checked when a call ends. Every status change redraws the list.
        if (status == MyConstants.ONE2ONE_STATUS_FINISH) checkOrderChat()
        refreshList()
    }

    fun getCountDownTime(time: String?) {
        binding.onlineView.text = if (time.isNullOrEmpty()) "" else "通话剩余 $time"
        binding.onlineView.visible()
    }

    /** More call time: the renewal screen for this order and master. */
    fun voiceChatClickRenew(b: VoiceChatClickRenewBean) {
        // The first listed price is offered. Without one, a toast shows and nothing opens.
        val price = checkBean?.oinfo?.VoicecallPriceList?.firstOrNull() ?: return showShortMsg("暂无可购买的通话时长")
        val map = hashMapOf(
            "name" to (checkBean?.uinfo?.ByName ?: ""),
            "photo" to (checkBean?.uinfo?.photoURL ?: ""),
            "info" to (price.Title ?: ""),
            "price" to (price.Price ?: ""),
            "duration" to (price.Duration ?: ""),
            "doid" to doid
        )
        startActivity(Intent(mActivity, VoiceChatRenewActivity::class.java).putExtra("KEY", map))
    }

    // ---------------------------------------------------------------- clicks on rows (EventBus)

    /**
     * A button in a custom row (MessageClickBean through ChatActivity). Links open for everyone;
     * order actions only while the order allows chatting.
     */
    fun onMessageClick(messageBean: MessageClickBean?) {
        // Ignored once the activity is gone or the fragment is detached.
        if (!ActivityUtils.isActivityAlive(mActivity) || !isAdded) return
        val bean = messageBean ?: return
        val message = bean.message ?: return
        val type = bean.type ?: return
        try {
            when (type) {
                "0" -> {
                    // A link comes from the click's value, or else from the message text, and
                    // opens only for http or https.
                    val url = bean.value.takeUnless { it.isNullOrEmpty() } ?: (message.body as? EMTextMessageBody)?.message
                    if (isWebUrl(url)) startWebViewActivity(mActivity, url)
                    return
                }
                "VOICE2TEXT" -> {
                    voiceToText(message)
                    return
                }
                HxMessageType.MESSAGE_ADMIN_QA_CLICK -> {
                    // The question text goes out as a message, and its id is reported. An empty
                    // value stops the handler.
                    sendTextMessage(bean.value ?: return)
                    messageViewModel.commonProblem(mapOf("id" to (bean.key ?: "")))
                    return
                }
                HxMessageType.MESSAGE_ADMIN_ONLY_R_MASTER -> {
                    message.getStringAttribute("mid", "").takeIf { it.isNotEmpty() }?.let {
                        robChannelSet()
                        startMasterActivity(mActivity, it)
                    }
                    return
                }
                HxMessageType.START_VOICE_CHAT -> {
                    startOrResumeVoiceChat()
                    return
                }
            }
            // A "7" prefix marks a system-notice button: "7refresh" becomes
            // onSystemButton("refresh").
            if (type.startsWith("7")) {
                onSystemButton(type.substring(1))
                return
            }
            // Order actions need a chat-capable order and are never offered to an admin.
            if (checkBean?.canChat() != true || IS_ADMIN()) return
            if (IS_USER) {
                when (type) {
                    "5" -> startCancelORUpdateCauseActivity(mActivity, doid, message.msgId)
                    "cancel_master_order" -> orderDetailViewModel.cancelOrder(
                        hashMapOf("doid" to doid, "type" to "2", "reason" to "7"), message.msgId
                    )
                    "9" -> {
                        showLoading2()
                        messageViewModel.userSetMasterOnLine(hashMapOf("muid" to (checkBean?.uinfo?.uid ?: ""), "act" to "1"))
                        // "9" agrees ("act" 1) and "cancel_ask" declines ("act" 2). The message is
                        // marked "-1" or "-2" respectively.
                        markMessageStatus(message.msgId, "-1")
                    }
                    "cancel_ask" -> {
                        showLoading2()
                        messageViewModel.userSetMasterOnLine(hashMapOf("muid" to (checkBean?.uinfo?.uid ?: ""), "act" to "2"))
                        markMessageStatus(message.msgId, "-2")
                    }
                    "8" -> startUserEvaluate()
                    "6" -> userAppreciateMaster()
                }
            } else {
                when (type) {
                    "createDateTime" -> subscribeAsk(message.getStringAttribute("createDateTime", "") ?: "")
                    "masterDeduce" -> if (IS_MASTER) startEaseMasterLookUserInfoActivity(mActivity, doid)
                    "masterCancel" -> updateMasterIsMasterSend(false, message.msgId)
                    "15" -> {
                        // The master's answer is stored on the delay row as status "1" or "0", and
                        // a matching notice is sent.
                        val agree = bean.value == "1"
                        message.setAttribute("status", if (agree) "1" else "0")
                        conversation?.updateMessage(message)
                        refreshList()
                        sendTextMessageNew(
                            if (agree) "老师已同意延时沟通" else "老师已拒绝延时沟通",
                            hashMapOf("messageType" to HxMessageType.MESSAGE_SYSTEM)
                        )
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /** A button inside a system notice ("7" + its action). */
    private fun onSystemButton(action: String) {
        when (action) {
            "evaluate" -> startUserEvaluate()
            "refresh" -> checkOrderChat()
            else -> if (isWebUrl(action)) startWebViewActivity(mActivity, action)
        }
    }

    /** The user rated the customer service in an evaluation row. */
    fun onMessageUserEvaluateKFClick(messageBean: MessageUserEvaluateKFClickBean) {
        val message = messageBean.message ?: return
        // The rating is reported, then stored on the message so the row shows it as done.
        messageViewModel.userEvaluateKf(
            toChatUsername ?: "", messageBean.quality.toString(), messageBean.manner.toString(),
            messageBean.respond.toString(), messageBean.content
        )
        message.setAttribute("quality", messageBean.quality)
        message.setAttribute("manner", messageBean.manner)
        message.setAttribute("respond", messageBean.respond)
        message.setAttribute("content", messageBean.content)
        message.setAttribute("evaluated", true)
        conversation?.updateMessage(message)
        refreshList()
        showShortMsg("感谢您的评价")
    }

    /** Only type "5" status updates (change of master) apply here. */
    fun onMessageStatusUpdateExe(bean: EventMessageStatusUpdateBean) {
        // Needs type "5" and both a message id and a status.
        if (bean.type == "5" && !bean.messageId.isNullOrEmpty() && !bean.status.isNullOrEmpty()) {
            markMessageStatus(bean.messageId, bean.status ?: "")
        }
    }

    /** The master chose why to hand the order over: ask for it and tell the user. */
    fun masterOnlyUpdateReason(reasonBean: MasterOnlyUpdateReason) {
        showLoading2()
        // Hands the order over (act "0", type "2") with the chosen reason.
        val params = hashMapOf("doid" to doid, "act" to "0", "type" to "2", "reason" to (reasonBean.reason ?: ""))
        messageViewModel.orderAftersale(params, true)
    }

    /** Customer service recommends a master (picked in AdminOnlyMasterListActivity). */
    fun adminOnlyRMaster(adminOnlyRMasterBean: AdminOnlyRMasterBean) {
        sendTextMessageNew(
            "为您推荐老师：${adminOnlyRMasterBean.name ?: ""}", hashMapOf(
                "messageType" to HxMessageType.MESSAGE_ADMIN_ONLY_R_MASTER,
                "mid" to (adminOnlyRMasterBean.mid ?: ""),
                "avatar" to (adminOnlyRMasterBean.avatar ?: ""),
                "name" to (adminOnlyRMasterBean.name ?: ""),
                "score" to (adminOnlyRMasterBean.score ?: ""),
                "title" to (adminOnlyRMasterBean.title ?: "")
            )
        )
    }

    fun insertKfEvaluateMessageSuccess() {
        // Scrolls to the newest row once the list exists.
        if (isMessageListInited) messageList?.refreshSelectLast()
    }

    fun invitationEvaluate() {
        sendTextMessageNew(HxMessageType.HX_INVITATION_EVALUATE_CONTENT, hashMapOf("messageType" to HxMessageType.MESSAGE_TYPE_INVITATION_EVALUATE))
    }

    fun subscribeAsk(createTime: String? = null) {
        // Only a master may arrange the appointment.
        if (IS_MASTER) startSubscribeAskActivity(this, doid, createTime, checkBean?.fromInfo?.UID)
    }

    private fun userAppreciateMaster() {
        val masterId = checkBean?.uinfo?.uid ?: return
        // Tipping always pays through the chat channel, even in grab-order chats.
        MyConstants.PAY_CHANNEL = "app-chat"
        ActivityUtils.startActivity(Intent(mActivity, AppreciatedMasterActivity::class.java).putExtra("MASTER_ID", masterId))
    }

    /** Rating the order: "2" not yet rated, "3" already rated (show the reply); "1" no reply yet. */
    private fun startUserEvaluate() {
        // Any other status does nothing.
        when (checkBean?.oinfo?.status) {
            "1" -> showShortMsg("老师未回复，暂不可评价")
            "2" -> startUserEvaluateActivity(mActivity, doid, null)
            "3" -> startCommonReplyDetailActivity(mActivity, doid)
        }
    }

    /** The master asks ("0") or withdraws ("-1") a change of master. */
    private fun updateMasterIsMasterSend(isSend: Boolean, msgId: String? = null) {
        showLoading2()
        // isSend true gives act "0", false gives act "-1". The message id is added only when
        // given.
        val params = hashMapOf("doid" to doid, "act" to if (isSend) "0" else "-1", "type" to "2")
        msgId?.let { params["msgid"] = it }
        messageViewModel.orderAftersale(params, isSend, msgId)
    }

    private fun markMessageStatus(msgId: String?, status: String) {
        if (msgId.isNullOrEmpty()) return
        // A message id not in this conversation is skipped.
        val message = conversation?.getMessage(msgId, true) ?: return
        message.setAttribute("messageStatus", status)
        conversation?.updateMessage(message)
        refreshList()
    }

    /** Voice to text: the recording is converted to PCM and sent to the speech service. */
    private fun voiceToText(message: EMMessage) {
        // Only voice messages can be converted, and only once their file exists locally.
        val body = message.body as? EMVoiceMessageBody ?: return
        val local = body.localUrl
        if (!local.isNullOrEmpty() && File(local).isFile) {
            VoiceToTextCallback(this, body, local, message).callback(true, local)
        } else {
            showShortMsg("语音还未下载完成")
        }
    }

    /** Sends converted speech (see VoiceConvertCallback) to the speech service. */
    fun voice2text(json: JsonObject, msgId: String) {
        recordClassViewModel.voice2text("https://vop.baidu.com/pro_api", json, msgId)
    }

    private fun isWebUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val scheme = Uri.parse(url).scheme?.lowercase(Locale.getDefault()) ?: return false
        return scheme == "http" || scheme == "https"
    }

    // ---------------------------------------------------------------- sending

    /**
     * The attributes every message of this app carries: sender name, avatar, order and role, and
     * the quoted text.
     */
    private fun insertCommonAttribute(message: EMMessage, referenceMsg: EMMessage? = null) {
        // Every outgoing message carries these, with the role written under both "user_type" and
        // "uType".
        message.setAttribute("nickname", G_NICKNAME)
        message.setAttribute("avatar_url", G_AVATAR)
        message.setAttribute("orderID", doid)
        message.setAttribute("user_type", G_UTYPE)
        message.setAttribute("uType", G_UTYPE)
        (referenceMsg?.body as? EMTextMessageBody)?.let { message.setAttribute("referObj", it.message) }
    }

    fun sendMessage(message: EMMessage?, referenceMsg: EMMessage? = null) {
        if (message == null) return
        // The helper hook runs first, so the shared attributes below overwrite any of the same
        // keys it set.
        chatFragmentHelper?.onSetMessageAttributes(message)
        // Single chats keep the default chat type.
        if (chatType == EaseConstant.CHATTYPE_GROUP) message.chatType = EMMessage.ChatType.GroupChat
        else if (chatType == EaseConstant.CHATTYPE_CHATROOM) message.chatType = EMMessage.ChatType.ChatRoom
        // The callback redraws the list on every status change of this message.
        message.setMessageStatusCallback(messageStatusCallback)
        insertCommonAttribute(message, referenceMsg)
        EMClient.getInstance().chatManager().sendMessage(message)
        // Before the list is wired, the message is still sent but not shown.
        if (!isMessageListInited) return
        if (message.type == EMMessage.Type.IMAGE) {
            // Images scroll after a 200 ms delay, and only if the activity is still alive.
            messageList?.postDelayed({
                if (ActivityUtils.isActivityAlive(mActivity)) messageList?.refreshSelectLastAnim()
            }, 200L)
        } else {
            messageList?.refreshSelectLast()
        }
    }

    /**
     * Sends text (with the quoted message, if any). Text with contact details or abuse is also
     * reported, except in service and course-recording chats.
     */
    fun sendTextMessage(content: String, referenceMsg: EMMessage? = null) {
        // Empty text is neither sent nor checked.
        if (TextUtils.isEmpty(content)) return
        sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername), referenceMsg)
        // Sent text matched by either RegularUtils check is also reported. Service and course
        // chats are never reported.
        if (!hasAdmin && !hasKid) {
            val illegal = RegularUtils.isIllegal1(content)
            if (RegularUtils.isIllegal(content) || !TextUtils.isEmpty(illegal)) {
                messageViewModel.updateIllegalMsg(mapOf("muid" to (toChatUsername ?: ""), "content" to content))
            }
        }
    }

    /** A text message with extra attributes (pairs with an empty key or value are left out). */
    fun sendTextMessageNew(content: String, map: Map<String, String>) {
        val message = EMMessage.createTxtSendMessage(content, toChatUsername)
        // Example: {"createDateTime": ""} sends no createDateTime attribute at all.
        map.forEach { (k, v) -> if (k.isNotEmpty() && v.isNotEmpty()) message.setAttribute(k, v) }
        sendMessage(message)
    }

    fun sendBigExpressionMessage(name: String?, identityCode: String?) {
        sendMessage(EaseCommonUtils.createExpressionMessage(toChatUsername, name, identityCode))
    }

    fun sendVoiceMessage(filePath: String?, length: Int) {
        sendMessage(EMMessage.createVoiceSendMessage(filePath, length, toChatUsername))
        // A sound plays after every voice message is sent.
        EaseChatRowVoicePlayer.getInstance(mActivity).play("xiu.mp3")
    }

    fun sendImageMessage(imagePath: String?) {
        if (imagePath.isNullOrEmpty()) return
        sendMessage(EMMessage.createImageSendMessage(imagePath, false, toChatUsername))
    }

    private fun sendImageMessage(imageUri: Uri) {
        sendMessage(EMMessage.createImageSendMessage(imageUri, false, toChatUsername))
    }

    /** A goods card: the link as text, the goods details as attributes (type "0"). */
    private fun sendOrderTextMessage(goods: EaseGoodsBean) {
        val message = EMMessage.createTxtSendMessage(goods.goods_url ?: "", toChatUsername)
        message.setAttribute("goodsThumb", goods.thumb ?: "")
        message.setAttribute("goodsName", goods.name ?: "")
        message.setAttribute("messageType", HxMessageType.MESSAGE_TYPE_GOODS)
        message.setAttribute("goodsPrice", goods.price ?: "")
        message.setAttribute("goodsOrderCount", goods.order_count ?: "")
        message.setAttribute("url", goods.goods_url ?: "")
        sendMessage(message)
    }

    /** One picked picture (its compressed copy when there is one). */
    fun sendMyImageMessage(result: List<LocalMedia>?) {
        // Zero or several picks send nothing.
        val media = result?.singleOrNull() ?: return
        // Prefers the compressed path, then the real path, then the plain path.
        sendImageMessage(media.compressPath.takeUnless { it.isNullOrEmpty() } ?: media.realPath ?: media.path)
        listView?.post {
            inputMenu?.hideExtendMenuContainer()
            messageList?.refreshSelectLast()
        }
    }

    /** A local text message shown as if the peer sent it (e.g. the user's device details). */
    fun createSentTextMsg(content: String): EMMessage {
        // A receive-direction message from the peer, marked successful. Nothing here sends or
        // stores it.
        val msg = EMMessage.createReceiveMessage(EMMessage.Type.TXT)
        msg.addBody(EMTextMessageBody(content))
        msg.from = toChatUsername
        msg.to = G_UID.lowercase(Locale.getDefault())
        msg.setStatus(EMMessage.Status.SUCCESS)
        msg.msgTime = System.currentTimeMillis()
        return msg
    }

    /** A local system notice (never sent). */
    fun createLocalSystemMsg(content: String): EMMessage {
        // Sent-direction and marked successful without any send call, so it is never delivered.
        val msg = EMMessage.createSendMessage(EMMessage.Type.TXT)
        msg.addBody(EMTextMessageBody(content))
        msg.from = G_UID.lowercase(Locale.getDefault())
        msg.to = toChatUsername
        msg.setAttribute("messageType", HxMessageType.MESSAGE_SYSTEM)
        msg.setStatus(EMMessage.Status.SUCCESS)
        msg.msgTime = System.currentTimeMillis()
        return msg
    }

    private fun selectPicFromLocal() {
        EaseCompat.openImage(this, REQUEST_CODE_LOCAL)
    }

    private fun selectPicFromCamera() {
        // Without external storage there is nowhere for the camera file.
        if (!EaseCommonUtils.isSdcardExist()) {
            ToastUtils.showShort(R.string.sd_card_does_not_exist)
            return
        }
        // The name is the current IM user plus the current millis, under the SDK image folder,
        // whose parent folders are created.
        val file = File(PathUtil.getInstance().imagePath, "${EMClient.getInstance().currentUser}${System.currentTimeMillis()}.jpg")
        file.parentFile?.mkdirs()
        cameraFile = file
        startActivityForResult(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, EaseCompat.getUriForFile(context, file)),
            REQUEST_CODE_CAMERA
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Sends only if the camera actually wrote the file.
            REQUEST_CODE_CAMERA -> cameraFile?.takeIf { it.exists() }?.let { sendImageMessage(it.absolutePath) }
            REQUEST_CODE_LOCAL -> data?.data?.let { uri ->
                val path = EaseCompat.getPath(activity, uri)
                // Targets of Q and above, an unresolved path or a missing file send the content
                // Uri itself. Otherwise the file path is sent.
                if (VersionUtils.isTargetQ(context) || path.isNullOrEmpty() || !File(path).exists()) sendImageMessage(uri)
                else sendImageMessage(path)
            }
            REQUEST_CODE_GOODS -> (data?.getSerializableExtra("KEY") as? EaseGoodsBean)?.let { sendOrderTextMessage(it) }
            // The time from the appointment screen is sent as createDateTime, and is left out when
            // empty.
            REQUEST_CODE_SUBSCRIBE_ASK -> sendTextMessageNew(
                HxMessageType.HX_SUBSCRIBE_ASK_CONTENT, hashMapOf(
                    "messageType" to HxMessageType.MESSAGE_TYPE_SUBSCRIBE_ASK,
                    "createDateTime" to (data?.getStringExtra("KEY") ?: "")
                )
            )
        }
    }

    // ---------------------------------------------------------------- lifecycle and IM events

    /**
     * A course-recording chat reports the recording before leaving (and closes when that is
     * done); other chats leave at once.
     */
    fun hasKidBack2PrevPage(act: String = "2"): Boolean {
        // Returns false in other chats, so the caller finishes the screen at once.
        if (!hasKid) return false
        showLoading2()
        recordClassViewModel.postMasterRecordCourse(hashMapOf("act" to act, "kid" to mKid))
        return true
    }

    fun onBackPressed() {
        // The input menu first gets the back press. A false result means it consumed it. Without a
        // menu, leaving goes ahead.
        if (inputMenu?.onBackPressed() == false) return
        if (!hasKidBack2PrevPage()) activity?.finish()
        // A room is left on back press here, and again in onDestroy.
        if (chatType == EaseConstant.CHATTYPE_CHATROOM) EMClient.getInstance().chatroomManager().leaveChatRoom(toChatUsername)
    }

    private fun hideKeyboard() {
        hideSoftKeyboard()
    }

    override fun onResume() {
        super.onResume()
        refreshList()
        // Marks this chat as in front until onPause.
        EaseUI.getInstance().pushActivity(activity)
        checkOrderChat()
    }

    override fun onPause() {
        super.onPause()
        EaseUI.getInstance().popActivity(activity)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending posts on the handler.
        handler.removeCallbacksAndMessages(null)
        EMClient.getInstance().chatManager().removeMessageListener(this)
        // shutdown lets a queued fetch finish but accepts no new task.
        fetchQueue?.shutdown()
        if (chatType == EaseConstant.CHATTYPE_CHATROOM) EMClient.getInstance().chatroomManager().leaveChatRoom(toChatUsername)
    }

    private fun isForThisChat(msg: EMMessage): Boolean {
        val me = toChatUsername ?: return false
        // Group and room messages belong to their target id, single messages to their sender. A
        // message to group g1 matches when toChatUsername is g1.
        val key = if (msg.chatType == EMMessage.ChatType.GroupChat || msg.chatType == EMMessage.ChatType.ChatRoom) msg.to else msg.from
        return key.equals(me, true) || msg.conversationId().equals(me, true)
    }

    /** Messages of this chat show at once (and are read); others raise a notification. */
    override fun onMessageReceived(messages: List<EMMessage>) {
        for (msg in messages) {
            if (isForThisChat(msg)) {
                // Messages for this chat are read at once and the list jumps to them.
                conversation?.markMessageAsRead(msg.msgId)
                messageList?.refreshSelectLast()
            } else {
                activity?.runOnUiThread { mActivity.showNotification(msg) }
                // Other chats raise a notification. Room messages do not vibrate or ring.
                if (msg.chatType != EMMessage.ChatType.ChatRoom) EaseUI.getInstance().notifier.vibrateAndPlayTone(msg)
            }
        }
    }

    override fun onCmdMessageReceived(messages: List<EMMessage>) {
        // Cmd messages are dropped once the activity is gone. Each one is handled on the UI
        // thread.
        if (!ActivityUtils.isActivityAlive(mActivity)) return
        for (message in messages) {
            val body = message.body as? EMCmdMessageBody ?: continue
            activity?.runOnUiThread(CmdMessageReceivedTask(this, message, body))
        }
    }

    override fun onMessageRead(messages: List<EMMessage>) = refreshList()

    override fun onMessageDelivered(messages: List<EMMessage>) = refreshList()

    override fun onMessageRecalled(messages: List<EMMessage>) = refreshList()

    /**
     * Group read receipts are not shown on this screen.
     */
    override fun onGroupMessageRead(groupMessageAckList: List<EMGroupReadAck>) {
    }

    override fun onReadAckForGroupMessageUpdated() {
    }

    override fun onMessageChanged(message: EMMessage, change: Any?) = refreshList()
}
