/*
 * Runs a single, group or chat-room conversation screen on top of the EMClient chat SDK. It ties
 * the input menu, message list and pull-to-refresh together, builds and sends outgoing messages,
 * and reacts to incoming message and command events. Setup runs in a fixed order:
 * onActivityCreated reads the arguments and peer id, initView finds the widgets and starts the
 * view-model observers, and setUpView opens the conversation and initialises the list. Every
 * outgoing message passes through sendMessage, which adds the chat type, a status callback and the
 * sender's profile and order attributes. The server answer to checkOrderChat is stored in
 * checkBean, which later decides which message-bubble clicks are acted on.
 */
package com.lorraro.providence.easeui.ui

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ListView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.EMCallBack
import com.hyphenate.EMMessageListener
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMChatRoom
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMGroupReadAck
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.exceptions.HyphenateException
import com.hyphenate.util.EMLog
import com.hyphenate.util.PathUtil
import com.hyphenate.util.VersionUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.easeui.EaseConstant
import com.lorraro.providence.easeui.EaseUI
import com.lorraro.providence.easeui.custom.EaseChatCustomRowProvider
import com.lorraro.providence.easeui.domain.EaseEmojicon
import com.lorraro.providence.easeui.domain.EaseUser
import com.lorraro.providence.easeui.model.EaseAtMessageHelper
import com.lorraro.providence.easeui.model.EaseCompat
import com.lorraro.providence.easeui.model.EaseDingMessageHelper
import com.lorraro.providence.easeui.utils.EaseCommonUtils
import com.lorraro.providence.easeui.utils.EaseUserUtils
import com.lorraro.providence.easeui.widget.EaseAlertDialog
import com.lorraro.providence.easeui.widget.EaseChatExtendMenu
import com.lorraro.providence.easeui.widget.EaseChatInputMenu
import com.lorraro.providence.easeui.widget.EaseChatMessageList
import com.lorraro.providence.easeui.widget.EaseChatPrimaryMenu
import com.lorraro.providence.easeui.widget.EaseVoiceRecorderView
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRowVoicePlayer
import com.lorraro.providence.easeui.widget.chatrow.EaseCustomChatRowProvider
import com.lorraro.providence.entity.CheckChatBean
import com.lorraro.providence.entity.CommonDialogShowInMainActivityBean
import com.lorraro.providence.entity.EaseGoodsBean
import com.lorraro.providence.entity.EventMasterRecordVideoClassBean
import com.lorraro.providence.entity.EventMessageStatusUpdateBean
import com.lorraro.providence.entity.HxMenuBean
import com.lorraro.providence.entity.MessageClickBean
import com.lorraro.providence.entity.RecordClassBean
import com.lorraro.providence.entity.TotalNotReadMsgCountBean
import com.lorraro.providence.ext.G_AVATAR
import com.lorraro.providence.ext.G_NICKNAME
import com.lorraro.providence.ext.G_UID
import com.lorraro.providence.ext.G_UTYPE
import com.lorraro.providence.ext.IS_ADMIN
import com.lorraro.providence.ext.IS_MASTER
import com.lorraro.providence.ext.IS_USER
import com.lorraro.providence.ext.finish2MainActivity
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.needAudit
import com.lorraro.providence.ext.rFocus
import com.lorraro.providence.ext.requestWidth
import com.lorraro.providence.ext.resetMarginLeftAndRight
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.showNotification
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startCancelORUpdateCauseActivity
import com.lorraro.providence.ext.startCommonReplyDetailActivity
import com.lorraro.providence.ext.startEaseMasterLookUserInfoActivity
import com.lorraro.providence.ext.startOpenLuckGoodsListActivity
import com.lorraro.providence.ext.startSubscribeAskActivity
import com.lorraro.providence.ext.startUserEvaluateActivity
import com.lorraro.providence.ext.startWebViewActivity
import com.lorraro.providence.mvvm.vm.EClassViewModel
import com.lorraro.providence.mvvm.vm.MessageViewModel
import com.lorraro.providence.mvvm.vm.OrderViewModel
import com.lorraro.providence.ui.activity.AppreciatedMasterActivity
import com.lorraro.providence.ui.activity.HuaweiChatActivity
import com.lorraro.providence.util.RegularUtils
import com.lorraro.providence.view.MyLinearLayout

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import org.greenrobot.eventbus.EventBus

/**
 * Added as an EMMessageListener in onCreateV and removed again in onDestroy, so the SDK callbacks
 * below only reach this fragment between those two points. The command handler moves its view work
 * onto the UI thread with runOnUiThread.
 */
open class HuaweiOnlyEaseChatFragment : EaseBaseFragment(), EMMessageListener {

    /**
     * The REQUEST_CODE_* values pick the branch taken in onActivityResult. The MSG_TYPING_* values
     * are the what codes that typingHandler handles.
     */
    companion object {
        protected const val ACTION_TYPING_BEGIN = "TypingBegin"
        protected const val ACTION_TYPING_END = "TypingEnd"
        const val ITEM_LOCATION = 3
        const val ITEM_PICTURE = 2
        const val ITEM_TAKE_PICTURE = 1
        protected const val MSG_TYPING_BEGIN = 0
        protected const val MSG_TYPING_END = 1
        protected const val REQUEST_CODE_CAMERA = 2
        protected const val REQUEST_CODE_DING_MSG = 4
        protected const val REQUEST_CODE_LOCAL = 3
        protected const val REQUEST_CODE_MAP = 1
        protected const val TAG = "EaseChatFragment"
        /* Show "Typing" for 5 seconds */
        protected const val TYPING_SHOW_TIME = 5000
    }

    /**
     * params to fragment
     */
    private var fragmentArgs: Bundle? = null

    /**
     * Holds one of the EaseConstant chat types. It falls back to single chat when the argument is
     * missing, and it drives the title, the chat type stamped on outgoing messages and the joining
     * or leaving of chat rooms.
     */
    internal var chatType: Int = 0
    /**
     * Peer id of the conversation, stored in lower case. onMessageReceived compares incoming
     * senders with it in lower case, but the command handler compares message.from with it
     * exactly.
     */
    internal var toChatUsername: String? = null

    //是否是管理员
    var hasAdmin = false

    /**
     * True when the fragment was opened with a non-empty userkid argument. In that mode the face
     * button opens the photo picker, the illegal-content report in sendTextMessage is skipped, and
     * hasKidBack2PrevPage handles leaving the screen.
     */
    internal var hasKid = false
    internal var inputMenu: EaseChatInputMenu? = null
    protected var messageList: EaseChatMessageList? = null
    private var listView: ListView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    internal var handler = Handler()
    private var clipboard: ClipboardManager? = null
    internal var voiceRecorderView: EaseVoiceRecorderView? = null
    internal var inputPrimary: EaseChatPrimaryMenu? = null
    private var floatLayout: MyLinearLayout? = null

    /**
     * Optional hook. When it is null, sendMessage adds no extra attributes, onMessageListInit uses
     * the default EaseChatCustomRowProvider, and extend-menu clicks go straight to the built-in
     * handling in MyItemClickListener.
     */
    internal var chatFragmentHelper: EaseChatFragmentHelper? = null
    /**
     * Stays null until onConversationInit runs. Until then every conversation?. call used for
     * status updates does nothing.
     */
    internal var conversation: EMConversation? = null
    internal var contextMenuMessage: EMMessage? = null

    /**
     * The first positive keyboard height sets this flag, so the input menu is told the keyboard
     * height only once. keyboardHeright keeps the most recent height reported.
     */
    private var initExtraLayoutHeight = false
    private var keyboardHeright = 0

    private var inputManager: InputMethodManager? = null
    private var extendMenuItemClickListener: MyItemClickListener? = null
    /**
     * Set at the end of onMessageListInit. Every refresh of the message list checks it, so refresh
     * requests that come earlier are dropped.
     */
    private var isMessageListInited = false
    var inf: LayoutInflater? = null
    //对方是否是管理员
    var heIsAdmin = false
    //对方是否是老师
    var heIsMaster = false
    //对方是否是用户
    var heIsUser = false
    private var recordBean: RecordClassBean.CourseRecordBean? = null
    var chatActivity: HuaweiChatActivity? = null
    private var cameraFile: File? = null

    private val recordClassViewModel: EClassViewModel by lazy { EClassViewModel() }

    private val orderDetailViewModel: OrderViewModel by lazy { OrderViewModel() }

    /**
     * Read lazily on first access, so the value of G_UID at that moment is kept for the fragment's
     * lifetime.
     */
    private val userId by lazy {
        G_UID
    }

    val messageViewModel: MessageViewModel by lazy { MessageViewModel() }

    override fun getLayoutId(): Int {
        return R.layout.ease_fragment_chat
    }

    override fun initViews() {
        needAudit()
        // Runs on every soft-input change. A positive height means the keyboard is showing, so the
        // extend menu and the reply layout are hidden and do not sit under the keyboard. The first
        // positive height is also passed to setKeyBHeight.
        KeyboardUtils.registerSoftInputChangedListener(mActivity) { height ->
            keyboardHeright = height
            if (height > 0) {
                if (!initExtraLayoutHeight) {
                    initExtraLayoutHeight = true
                    inputMenu?.let {
                        it.setKeyBHeight(height)
                    }
                }
                inputMenu?.let {
                    it.hideExtendMenuContainer()
                }
                inputMenu?.let {
                    it.hideReplyLayout()
                }
            }
        }
        // When the app starts offline, netWorkChangeListener(false) sends nothing. The order check
        // runs once the listener is later called with true.
        if (!MyConstants.NETWORK_IS_CONNECTED) {
            netWorkChangeListener(false)
        }
        setTitleData()
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
        // Paired with removeMessageListener in onDestroy. Without that removal the chat manager
        // would keep calling this fragment after it is gone.
        EMClient.getInstance().chatManager().addMessageListener(this)
    }

    override fun onShow(show: Boolean) {
        if (show) {
            // Checks the order chat again each time the fragment becomes visible, so checkBean and
            // the flags that depend on it stay current.
            checkOrderChat()
        }
    }

    override fun fetchData() {
    }

    override fun initObserver() {
    }

    override fun initToolbar() {
    }

    internal var isRoaming: Boolean = false

    /**
     * This overload takes an extra roaming flag. isRoaming has to be set before initView runs,
     * because initView creates fetchQueue only when the flag is true. Without it every
     * fetchQueue?.execute call is skipped.
     */
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        roaming: Boolean
    ): View {
        isRoaming = roaming
        return inflater.inflate(R.layout.ease_fragment_chat, container, false)
    }

    /**
     * The chat type, peer id and kid fields are all set before super.onActivityCreated is called,
     * so any setup started from that call already sees them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        fragmentArgs = arguments
        // Example: when there are no arguments, or no "chatType" key, the value becomes
        // CHATTYPE_SINGLE.
        chatType = fragmentArgs?.getInt("chatType", EaseConstant.CHATTYPE_SINGLE) ?: EaseConstant.CHATTYPE_SINGLE
        toChatUsername = "ZTM6095EF93C6FB8".toLowerCase()

        // A non-empty userkid becomes both mKid and the order id doid that insertCommonAttribute
        // writes as "orderID". A later checkChatBean answer replaces doid with the server's order
        // id.
        mKid = fragmentArgs?.getString("userkid", "") ?: ""
        hasKid = !TextUtils.isEmpty(mKid)
        if (hasKid) {
            doid = mKid
            (fragmentArgs?.getSerializable("userkidbean") as? RecordClassBean.CourseRecordBean)?.let {
                recordBean = it
            }
        }

        // The flag is worked out once here. typingHandler reads this field, not the function.
        turnOnTyping = turnOnTyping()
        super.onActivityCreated(savedInstanceState)
    }

    private var turnOnTyping = false

    private fun setHasKidTitle() {
    }

    private fun setTitleData() {
    }

    private fun turnOnTyping(): Boolean {
        return false
    }

    fun checkOrderChat() {
        // No request is made while the peer id is null. The answer comes back through
        // messageViewModel.liveData, which initView observes.
        val peer = toChatUsername ?: return
        messageViewModel.checkOrderChat(hashMapOf("muid" to peer))
    }

    internal var typingHandler: Handler? = null

    override fun initView() {
        // chatActivity is only set when the host is a HuaweiChatActivity. Otherwise it stays null.
        if (activity != null && activity is HuaweiChatActivity) {
            chatActivity = activity as HuaweiChatActivity
        }
        voiceRecorderView = view?.findViewById(R.id.voice_recorder)
        messageList = view?.findViewById(R.id.message_list)
        inputMenu = view?.findViewById(R.id.input_menu)
        // Group and chat-room lists show sender nicknames. Single chats do not.
        if (chatType != EaseConstant.CHATTYPE_SINGLE) {
            messageList?.setShowUserNick(true)
        }
        listView = messageList?.listView
        extendMenuItemClickListener = MyItemClickListener()
        inputMenu?.setToUserName(toChatUsername)
        // init(null) returns the primary menu that holds the face and more buttons changed below.
        inputPrimary = inputMenu?.init(null)
        //移除面部表情
        inputPrimary?.let { primary ->
            if (hasKid) {
                // In kid mode the face area is turned into an image-picker button with a picture
                // icon. The more button is collapsed to zero width with no side margins, so it
                // takes no space.
                primary.getFaceLayout()?.apply {
                    singleClickListener {
                        hxPhotoOpen()
                    }
                }
                primary.getFaceNormal()?.setImageResource(R.mipmap.lk_tp)
                primary.getButtonMore()?.requestWidth(0)
                primary.getButtonMore()?.resetMarginLeftAndRight(0)
            }
        }
        inputMenu?.let {
            // Opening the more panel closes any reply layout, so the two panels never show
            // together.
            it.setOnMoreClickListener(object : EaseChatPrimaryMenu.OnMoreClickListener {
                override fun onMore() {
                    inputMenu?.hideReplyLayout()
                }
            })
        }
        floatLayout = inputMenu?.floatLayout
        registerFloatItem()
        inputMenu?.setChatInputMenuListener(ChatInputMenuListenerImpl(this))
        inputMenu?.setOnChatInputMenuListener(ChatInputMenuNoOpListener())
        swipeRefreshLayout = messageList?.swipeRefreshLayout
        swipeRefreshLayout?.setColorSchemeResources(
            R.color.holo_blue_bright,
            R.color.holo_green_light,
            R.color.holo_orange_light, R.color.holo_red_light
        )
        inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        clipboard =
            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        activity?.getWindow()?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        // A single-thread executor runs roaming history fetches one at a time, in the order they
        // were submitted.
        if (isRoaming) {
            fetchQueue = Executors.newSingleThreadExecutor()
        }
        // The typing-indicator state machine works only when turnOnTyping is set and the chat is
        // single. BEGIN sends a TypingBegin command only if no END is pending, and in either case
        // it schedules END 5000 ms later. Example: BEGIN at 0 ms sends the command and schedules
        // END at 5000. A second BEGIN at 3000 ms cancels that END and schedules one at 8000
        // without sending again. With no more input, TypingEnd goes out at 8000.
        typingHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    MSG_TYPING_BEGIN -> {
                        if (!turnOnTyping) {
                            return
                        }
                        if (chatType != EaseConstant.CHATTYPE_SINGLE) {
                            return
                        }
                        // A pending END means the peer has already been told typing began.
                        // Removing it only extends the window, so no second command is sent.
                        if (hasMessages(MSG_TYPING_END)) {
                            removeMessages(MSG_TYPING_END)
                        } else {
                            val action: EMMessage = EMMessage.createSendMessage(EMMessage.Type.CMD)
                            val cmdBody: EMCmdMessageBody = EMCmdMessageBody(ACTION_TYPING_BEGIN)
                            // Only deliver the event to online users. If the receiver is offline, ignore the event
                            cmdBody.deliverOnlineOnly(true)
                            action.addBody(cmdBody)
                            action.setTo(toChatUsername)
                            EMClient.getInstance().chatManager().sendMessage(action)
                        }
                        sendEmptyMessageDelayed(MSG_TYPING_END, TYPING_SHOW_TIME.toLong())
                    }

                    MSG_TYPING_END -> {
                        if (!turnOnTyping) {
                            return
                        }
                        if (chatType != EaseConstant.CHATTYPE_SINGLE) {
                            return
                        }
                        // Clears any END still queued. A manual END, such as the one sent from
                        // onPause, is then not followed by a second TypingEnd.
                        removeCallbacksAndMessages(null)
                        val action: EMMessage = EMMessage.createSendMessage(EMMessage.Type.CMD)
                        val cmdBody: EMCmdMessageBody = EMCmdMessageBody(ACTION_TYPING_END)
                        // Only deliver the event to online users. If the receiver is offline, ignore the event
                        cmdBody.deliverOnlineOnly(true)
                        action.addBody(cmdBody)
                        action.setTo(toChatUsername)
                        EMClient.getInstance().chatManager().sendMessage(action)
                    }

                    else -> super.handleMessage(msg)
                }
            }
        }

        // hasAdmin is true when the current user is an admin or when the peer id equals
        // MyConstants.ADMIN. Once true it is not reset here.
        if (IS_ADMIN()) {
            hasAdmin = true
        } else if (MyConstants.ADMIN == toChatUsername?.toLowerCase()) {
            hasAdmin = true
        }
        // Each emission can carry several optional results. Every branch below acts only on the
        // field that is set, so one observer serves all the requests messageViewModel makes.
        messageViewModel.liveData.observe(this, Observer {
            hideLoading2()
            it.checkChatBean?.let { checkBean ->
                this.checkBean = checkBean
                // The peer's role comes from fromUtype: "3" sets heIsAdmin, "2" sets heIsMaster
                // and "1" sets heIsUser. Any other value leaves all three false.
                heIsAdmin = checkBean.fromUtype == "3"
                heIsMaster = checkBean.fromUtype == "2"
                heIsUser = checkBean.fromUtype == "1"
                // Replaces doid with the server's order id, or with an empty string when there is
                // no order info. This also overrides a doid taken from the kid argument.
                doid = checkBean.oinfo?.dOID ?: ""
                //初始化
                EaseUI.getInstance().illegalKeyword = checkBean.illegalKeyword
                EaseUI.getInstance().abuseKeyword = checkBean.abuseKeyword
                checkBean.uinfo
                val oinfo = checkBean.oinfo
                //判断 我是IS_USER 并且 oinfo -> sex 是9
                if (oinfo?.sex == "9" && IS_USER) {
                    val commonDialogShowInMainActivityBean = CommonDialogShowInMainActivityBean()
                    commonDialogShowInMainActivityBean.type = 1
                    commonDialogShowInMainActivityBean.data = checkBean
                    EventBus.getDefault().post(commonDialogShowInMainActivityBean)
                    finish2MainActivity()
                    return@Observer
                }
                // Refreshes the title, float layout, admin state and extend menu with the new
                // checkBean. registerExtendMenuItem adds nothing if items already exist.
                refreshTitleStatus(checkBean)
                registerFloatItem()
                showMoreBtnWithAdmin()
                registerExtendMenuItem()
                confirmUserinfoFun()
            }
            it.userInfoBeans
            it.urgeReplyStatus?.let { }
            // On success, the message named by msgId gets messageStatus "-1". updateMessage saves
            // that change and refreshList redraws the row. An empty msgId skips the update.
            it.setMasterOnlineStatus?.let { status ->
                if (status) {
                    hideLoading2()
                    showShortMsg("操作成功！")
                    if (!TextUtils.isEmpty(it.msgId)) {
                        val message = conversation?.getMessage(it.msgId, true)
                        message?.setAttribute("messageStatus", "-1")
                        conversation?.updateMessage(message)
                        refreshList()
                    }
                }
            }
            // Sends the type "5" text only when the server call succeeded and the request was a
            // send. The cancel path of updateMasterIsMasterSend passes isSend false, so it sends
            // nothing.
            it.orderAftersale?.let { status ->
                if (status && it.isSend == true) {
                    sendTextMessageNew("发送了更换老师消息", hashMapOf("messageType" to "5"))
                }
            }
            it.setMasterOnLineEnter?.let {
                showShortMsg("操作成功！")
            }
            it.setMasterOnLineCancel?.let {
                showShortMsg("操作成功！")
            }
        })
        inf = LayoutInflater.from(mActivity)

        // The same chat_head_view layout is inflated twice, once as the list header and once as
        // the footer, with no parent.
        val userinfo_ll = inf?.inflate(R.layout.chat_head_view, null)
        userinfo_ll?.let { listView?.addHeaderView(it) }

        val userinfo_ll_bottom = inf?.inflate(R.layout.chat_head_view, null)
        userinfo_ll_bottom?.let { listView?.addFooterView(it) }

        if (hasKid) {
            // Only kid mode observes recording results. On success with recordAct "1", the
            // RECORD_CLASS_USERNAME conversation and its stored messages are deleted. Any failure
            // there is ignored, the act is posted on the EventBus, and the activity finishes.
            recordClassViewModel.liveData.observe(this, Observer {
                it.updateRecordTimeStatus?.let { success ->
                    hideLoading2()
                    if (success) {
                        try {
                            if (it.recordAct == "1") {
                                EMClient.getInstance()?.chatManager()
                                    ?.let { chatManager ->
                                        chatManager.deleteConversation(
                                            MyConstants.RECORD_CLASS_USERNAME,
                                            true
                                        )
                                    }
                            }
                        } catch (e: Exception) {
                        }
                        val eventMasterRecordVideoClassBean = EventMasterRecordVideoClassBean()
                        eventMasterRecordVideoClassBean.act = it.recordAct
                        EventBus.getDefault().post(eventMasterRecordVideoClassBean)
                        if (ActivityUtils.isActivityAlive(mActivity)) {
                            ActivityUtils.finishActivity(mActivity, true)
                        }
                    }
                }
            })
        }

        // On a cancelled order, the related message is marked "-1" and the list refreshed, then
        // the activity finishes. Nothing happens if the activity is no longer alive.
        orderDetailViewModel.liveData.observe(this, Observer {
            if (it == null) return@Observer
            if (it.orderCancelSuccess == true) {
                if (!ActivityUtils.isActivityAlive(mActivity)) return@Observer
                val msgId = it.msgId
                if (!TextUtils.isEmpty(msgId)) {
                    val message = conversation?.getMessage(msgId, true)
                    message?.setAttribute("messageStatus", "-1")
                    conversation?.updateMessage(message)
                    refreshList()
                }
                showShortMsg("取消订单成功！")
                ActivityUtils.finishActivity(mActivity, true)
            }
        })
        addLoadingCompleteEvent(orderDetailViewModel)

        // Fills the extend menu with the defaults once the input menu exists. Later calls add
        // nothing while items are present.
        registerExtendMenuItem()
    }

    private var mKid = ""
    private var doid = ""

    /**
     * Returns true when kid mode handles leaving the screen. It posts act (default "2") and the
     * kid, and the activity is closed later by the recordClassViewModel observer when the call
     * succeeds. Returns false so the caller can handle a normal back press.
     */
    fun hasKidBack2PrevPage(act: String = "2"): Boolean {
        if (hasKid) {
            showLoading2()
            val params = hashMapOf<String, String>()
            params["act"] = act
            params["kid"] = mKid
            recordClassViewModel.postMasterRecordCourse(params)
            return true
        }
        return false
    }

    private fun confirmUserinfoFun() {
        if (IS_MASTER && checkBean?.canChat() == true && !hasKid && checkBean?.oinfo?.sex != "9" && !hasAdmin) {
            userId
        }
    }

    internal var checkBean: CheckChatBean? = null

    private fun registerFloatItem() {
        // Both branches hide the float layout, so it ends up hidden whether or not a kid is set.
        if (hasKid) {
            floatLayout?.gone()
        } else {
            floatLayout?.let {
                it.gone()
            }
        }
    }

    private fun invitationEvaluate() {
        sendTextMessageNew("发送了邀请评价消息", hashMapOf("messageType" to "8"))
    }

    private fun userAppreciateMaster() {
        // Does nothing without the peer's uinfo.uID. MyConstants.PAY_CHANNEL is a shared global
        // and is set before the activity starts, so the appreciation screen can read it.
        checkBean?.uinfo?.uID?.let {
            MyConstants.PAY_CHANNEL = "app-chat"
            val intent = Intent(mActivity, AppreciatedMasterActivity::class.java)
            intent.putExtra("MASTER_ID", it)
            ActivityUtils.startActivity(intent)
        }
    }

    private fun subscribeAsk(createTime: String? = null) {
        // Only masters open the scheduling screen. It gets the order id, the optional creation
        // time and the id of the other party.
        if (IS_MASTER) {
            startSubscribeAskActivity(this, doid, createTime, checkBean?.fromInfo?.uID)
        }
    }

    private fun startUserEvaluate() {
        // Uses the three-state result of canReply. null stops here (status "1" also shows a
        // toast), true opens the evaluation screen, and false opens the reply detail for the
        // order, or for an empty id when there is no order.
        val canReply = canReply()
        if (canReply == null) {
            return
        } else if (canReply) {
            startUserEvaluateActivity(mActivity, checkBean?.oinfo?.dOID, null)
        } else {
            startCommonReplyDetailActivity(mActivity, checkBean?.oinfo?.dOID ?: "")
        }
    }

    private fun refreshTitleStatus(checkBean: CheckChatBean?) {
        checkBean ?: return
        this.checkBean = checkBean
        setTitleData()
    }

    fun getHeaderAndNickName(muid: String?) {
        // A null muid is sent as an empty uids value. The result comes back on
        // messageViewModel.liveData as userInfoBeans.
        val paramsMaster = hashMapOf<String, String>()
        paramsMaster["uids"] = muid ?: ""
        messageViewModel.getUserInfos(paramsMaster)
    }

    fun refreshNoReadMsgCount(totalNotReadMsgCountBean: TotalNotReadMsgCountBean) {
        totalNotReadMsgCountBean.notReadCount?.let { }
    }

    private fun showMoreBtnWithAdmin() {
        IS_ADMIN()
    }

    // 构造一条对方发来的本地文本消息，用于展示设备信息
    private fun createSentTextMsg(content: String): EMMessage {
        // The message is created as a send message but then marked as RECEIVE, from the peer to
        // the current user, with status SUCCESS. Once saved locally it shows as an incoming bubble
        // without being sent over the network.
        val msg = EMMessage.createSendMessage(EMMessage.Type.TXT)
        msg.addBody(EMTextMessageBody(content))
        msg.setFrom(toChatUsername?.toLowerCase())
        msg.setTo(userId?.toLowerCase())
        msg.setStatus(EMMessage.Status.SUCCESS)
        msg.setMsgTime(System.currentTimeMillis())
        msg.setDirection(EMMessage.Direct.RECEIVE)
        return msg
    }

    /**
     * The title starts as the peer id. A single chat then uses the cached user's nickname, and a
     * group uses its name when the group is known locally.
     */
    override protected fun setUpView() {
        titleBar.setTitle(toChatUsername)
        // set click listener
        if (chatType == EaseConstant.CHATTYPE_SINGLE) {
            if (EaseUserUtils.getUserInfo(toChatUsername) != null) {
                val user: EaseUser? = EaseUserUtils.getUserInfo(toChatUsername)
                if (user != null) {
                    titleBar.setTitle(user.getNickname())
                }
            }
            titleBar.setRightImageResource(R.drawable.ease_mm_title_remove)
        } else {
            titleBar
                .setRightImageResource(R.drawable.ease_to_group_details_normal)
            if (chatType == EaseConstant.CHATTYPE_GROUP) {
                val group: EMGroup? =
                    EMClient.getInstance().groupManager().getGroup(toChatUsername)
                if (group != null) {
                    titleBar.setTitle(group.getGroupName())
                }
            } else { // for chatroom
                // A chat room must be joined first. Its conversation and list are set up in the
                // join callback instead of below.
                onChatRoomViewCreation()
            }
        }
        // Single and group chats open the conversation and list right away. Chat rooms are skipped
        // here because onChatRoomViewCreation does it after joining.
        if (chatType != EaseConstant.CHATTYPE_CHATROOM) {
            onConversationInit()
            onMessageListInit()
        }
        titleBar.setLeftLayoutClickListener {
            this@HuaweiOnlyEaseChatFragment.onBackPressed()
        }
        // The right title button clears history in a single chat. Otherwise it opens group or
        // chat-room details.
        titleBar.setRightLayoutClickListener {
            if (this@HuaweiOnlyEaseChatFragment.chatType == EaseConstant.CHATTYPE_SINGLE) {
                emptyHistory()
            } else {
                toGroupDetails()
            }
        }
        setRefreshLayoutListener()
        // A missing forward id becomes an empty string before it is passed to forwardMessage.
        val forward_msg_id: String = arguments?.getString("forward_msg_id") ?: ""
        forwardMessage(forward_msg_id)
    }

    protected fun registerExtendMenuItem() {
        // Registers items only when the extend menu is empty. initView and every checkChatBean
        // answer call this, and the check stops the two default items being added again. Their
        // types 0 and 1 map to the photo and camera branches in MyItemClickListener.
        val itemSize = inputMenu?.extendMenu?.adapter?.count ?: 0
        if (itemSize == 0) {
            //使用默认的
            val hxMenuList = ArrayList<HxMenuBean>()
            hxMenuList.add(
                HxMenuBean.createHxMenuBean(
                    "照片",
                    R.mipmap.lt_gd_zp,
                    0
                )
            )
            hxMenuList.add(
                HxMenuBean.createHxMenuBean(
                    "拍照",
                    R.mipmap.lt_gd_pz,
                    1
                )
            )
            for (item in hxMenuList) {
                inputMenu?.registerExtendMenuItem(
                    item.name,
                    item.img,
                    item.type,
                    extendMenuItemClickListener
                )
            }
        }
    }

    fun noAdmin(): Boolean {
        // True only when neither the peer (by id or by the checkChatBean role) nor the current
        // user is an admin.
        return !peerIsAdmin() && !IS_ADMIN()
    }

    internal fun onConversationInit() {
        // The last argument true makes the SDK create the conversation if it does not exist.
        // Marking everything read happens before the list shows it.
        conversation = EMClient.getInstance().chatManager().getConversation(
            toChatUsername, EaseCommonUtils.getConversationType(chatType), true
        )
        conversation?.markAllMessagesAsRead()
        getNoReadMsgCount(true)
        if (!isRoaming) {
            var msgId: String? = null
            val allMessages: MutableList<EMMessage>? = conversation?.getAllMessages()
            val actualMsgCount = allMessages?.size ?: 0
            // Tops the in-memory list up to one page from the local database. Example: 3 messages
            // in memory and 50 stored with pagesize 20 loads 17 messages older than the first one
            // held. With nothing in memory, msgId stays null.
            if (actualMsgCount < (conversation?.getAllMsgCount() ?: 0) && actualMsgCount < pagesize) {
                if (allMessages != null && allMessages.size > 0) {
                    msgId = allMessages[0].getMsgId()
                }
                conversation?.loadMoreMsgFromDB(msgId, pagesize - actualMsgCount)
            }
        } else {
            // When roaming, the newest page is first fetched from the server on fetchQueue, then
            // the same top-up from the database runs, and the list jumps to the last message. A
            // HyphenateException is only printed.
            fetchQueue?.execute(Runnable {
                try {
                    EMClient.getInstance().chatManager().fetchHistoryMessages(
                        toChatUsername,
                        EaseCommonUtils.getConversationType(chatType),
                        pagesize,
                        ""
                    )
                    var msgId: String? = null
                    val allMessages: MutableList<EMMessage>? = conversation?.getAllMessages()
                    val actualMsgCount = allMessages?.size ?: 0
                    if (actualMsgCount < (conversation?.getAllMsgCount() ?: 0) && actualMsgCount < pagesize) {
                        if (allMessages != null && allMessages.size > 0) {
                            msgId = allMessages[0].getMsgId()
                        }
                        conversation?.loadMoreMsgFromDB(msgId, pagesize - actualMsgCount)
                    }
                    messageList?.refreshSelectLast()
                } catch (e: HyphenateException) {
                    e.printStackTrace()
                }
            })
        }
    }

    internal fun onMessageListInit() {
        // A custom row provider from the helper is used when one is present. Otherwise rows use
        // EaseChatCustomRowProvider.
        messageList?.init(
            toChatUsername,
            chatType,
            chatFragmentHelper?.onSetCustomChatRowProvider() ?: EaseChatCustomRowProvider()
        )
        setListItemClickListener()
        messageList?.let {
            // Touching the list hides the keyboard, extend menu and reply layout. Returning false
            // leaves the touch to the list, so scrolling and clicks still work.
            it.listView?.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    hideKeyboard()
                    inputMenu?.hideExtendMenuContainer()
                    inputMenu?.hideReplyLayout()
                    return false
                }
            })
        }
        isMessageListInited = true
    }

    fun hideMenu() {
        inputMenu?.let {
            it.hideExtendMenuContainer()
        }
    }

    protected fun setListItemClickListener() {
        messageList?.setItemClickListener(ListItemClickListener(this))
    }

    protected fun setRefreshLayoutListener() {
        // Pull-to-refresh loads older history, from the server first when roaming, otherwise
        // straight from the local database.
        swipeRefreshLayout?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                if (isRoaming) {
                    loadMoreRoamingMessages()
                } else {
                    loadMoreLocalMessage()
                }
            }
        })
    }

    /**
     * haveMoreData turns false once a page comes back short or empty, and only emptyHistory sets
     * it back to true. pagesize is the number of messages loaded per page.
     */
    private var haveMoreData = true
    internal var pagesize: Int = 20
    private var isloading = false

    internal fun loadMoreLocalMessage() {
        val listView = listView
        // Loads only when the list is scrolled to its top and more data is expected. In every
        // other case the "no more messages" toast is shown.
        if (listView != null && listView.firstVisiblePosition == 0 && !isloading && haveMoreData) {
            var messages: MutableList<EMMessage>? = null
            try {
                // The oldest message in memory is the anchor, and an empty string is used when the
                // conversation holds none. A failed load stops the spinner and returns.
                messages = conversation?.loadMoreMsgFromDB(
                    if (conversation?.getAllMessages()?.size == 0) "" else conversation?.getAllMessages()?.get(
                        0
                    )?.msgId, pagesize
                )
            } catch (e: Exception) {
                swipeRefreshLayout?.setRefreshing(false)
                return
            }

            if ((messages?.size ?: 0) > 0) {
                messages?.let { data ->
                    val position: Int = data.size - 1
                    messageList?.refreshSeekTo(position)
                }
                if (messages?.size != pagesize) {
                    haveMoreData = false
                }
            } else {
                haveMoreData = false
            }

            isloading = false
        } else {
            ToastUtils.showShort(resources.getString(R.string.no_more_messages))
        }
        swipeRefreshLayout?.setRefreshing(false)
    }

    internal fun loadMoreRoamingMessages() {
        // Once history has run out, no server call is made. Only the toast is shown and the
        // spinner stops.
        if (!haveMoreData) {
            ToastUtils.showShort(resources.getString(R.string.no_more_messages))
            swipeRefreshLayout?.setRefreshing(false)
            return
        }
        fetchQueue?.execute(Runnable {
            try {
                val messages = conversation?.getAllMessages()
                // Fetches the page older than the earliest message in memory into the local store.
                // The finally block always runs loadMoreLocalMessage on the UI thread, which moves
                // those messages from the database into the list and stops the spinner.
                EMClient.getInstance().chatManager().fetchHistoryMessages(
                    toChatUsername,
                    EaseCommonUtils.getConversationType(chatType),
                    pagesize,
                    if (messages != null && messages.size > 0) messages[0].msgId else ""
                )
            } catch (e: HyphenateException) {
                e.printStackTrace()
            } finally {
                activity?.runOnUiThread {
                    loadMoreLocalMessage()
                }
            }
        })
    }

    private var fetchQueue: ExecutorService? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled. Cancelled pickers or camera runs send nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAMERA) { // capture new image
                // The photo is read from the file prepared in selectPicFromCamera. Nothing is sent
                // if the camera did not write it.
                if (cameraFile != null && cameraFile!!.exists()) sendImageMessage(
                    cameraFile!!.absolutePath
                )
            } else if (requestCode == REQUEST_CODE_LOCAL) { // send local image
                if (data != null) {
                    val selectedImage: Uri? = data.data
                    if (selectedImage != null) {
                        // Apps targeting Q send the content Uri directly. Older targets first try
                        // to resolve a file path through sendPicByUri.
                        if (VersionUtils.isTargetQ(context)) {
                            sendImageMessage(selectedImage)
                        } else {
                            sendPicByUri(selectedImage)
                        }
                    }
                }
            } else if (requestCode == REQUEST_CODE_MAP) { // location
                val latitude: Double? = data?.getDoubleExtra("latitude", 0.0)
                val longitude: Double? = data?.getDoubleExtra("longitude", 0.0)
                val locationAddress: String? = data?.getStringExtra("address")
                // A location without an address is not sent and a toast is shown instead. Missing
                // coordinates are read as 0.0.
                if (locationAddress != null && !locationAddress.equals("")) {
                    sendLocationMessage(latitude, longitude, locationAddress)
                } else {
                    ToastUtils.showShort(R.string.unable_to_get_loaction)
                }
            } else if (requestCode == REQUEST_CODE_DING_MSG) { // To send the "ding" msg.
                val ackContent: String? = data?.getStringExtra("msg")
                EMLog.i(
                    TAG,
                    "To send the ding-type msg, content: " + ackContent
                )
                val ackMessage: EMMessage =
                    EaseDingMessageHelper.get().createDingMessage(toChatUsername, ackContent)
                sendMessage(ackMessage)
            } else if (requestCode == MyConstants.REQUEST_CODE) {
                // The returned goods item is sent as a goods card only when the "KEY" extra really
                // is an EaseGoodsBean.
                val data: EaseGoodsBean? = data?.getSerializableExtra("KEY") as? EaseGoodsBean
                if (data is EaseGoodsBean) {
                    sendOrderTextMessage(data)
                }
            } else if (requestCode == MyConstants.REQUEST_CODE_FOR_SUB_ASK) {
                // A missing "KEY" extra becomes an empty createDateTime. insertExtendParams then
                // drops that attribute and keeps only messageType "9".
                val data: String = data?.getStringExtra("KEY") ?: ""
                sendTextMessageNew("发送了预约沟通消息", hashMapOf("messageType" to "9", "createDateTime" to data))
            }
        }
    }

    /**
     * sendMessage applies these to every outgoing message. "user_type" and "uType" get the same
     * value. "referObj" is written only when the quoted message has a text body.
     */
    private fun insertCommonAttribute(message: EMMessage, referenceMsg: EMMessage? = null) {
        message.setAttribute("nickname", G_NICKNAME)
        message.setAttribute("avatar_url", G_AVATAR)
        message.setAttribute("orderID", doid)
        message.setAttribute("user_type", G_UTYPE)
        message.setAttribute("uType", G_UTYPE)
        referenceMsg?.let {
            if (it.body is EMTextMessageBody) {
                message.setAttribute("referObj", (it.body as EMTextMessageBody).message)
            }
        }
    }

    /**
     * Copies map entries into message attributes, skipping any entry whose key or value is empty.
     * Example: {"messageType":"9","createDateTime":""} sets only messageType.
     */
    private fun insertExtendParams(map: Map<String, String>?, message: EMMessage) {
        map?.let { map ->
            map.takeIf { it.isNotEmpty() }?.apply {
                map.keys.forEach { k ->
                    val value = map[k]
                    if (TextUtils.isEmpty(k)
                        || TextUtils.isEmpty(value)
                    ) {
                    } else {
                        message.setAttribute(k, value)
                    }
                }
            }
        }
    }

    /**
     * 发送给对方图文混排
     */
    protected open fun sendOrderTextMessage(shopVo: EaseGoodsBean) {
        // The text body is the goods URL and the card fields travel as attributes with messageType
        // "0". Any exception while building the card is swallowed and nothing is sent.
        try {
            val emMessage: EMMessage = EMMessage.createTxtSendMessage(shopVo.goods_url.toString(), toChatUsername)
            insertCommonAttribute(emMessage, null)
            emMessage.setAttribute("goodsThumb", (shopVo.thumb?.let { it.fullImageUrl() }).toString())
            emMessage.setAttribute("goodsName", shopVo.name.toString())
            emMessage.setAttribute("messageType", "0")
            emMessage.setAttribute("goodsPrice", shopVo.price.toString())
            emMessage.setAttribute("goodsOrderCount", shopVo.order_count.toString())
            sendMessage(emMessage)
        } catch (e: Exception) {
        }
    }

    /**
     * Redraws the list, registers the activity with EaseUI and clears group @-me marks. It also
     * checks the order chat again, since its state may have changed while the screen was hidden.
     */
    override fun onResume() {
        super.onResume()
        if (isMessageListInited) messageList?.refresh()
        EaseUI.getInstance().pushActivity(activity)
        if (chatType == EaseConstant.CHATTYPE_GROUP) EaseAtMessageHelper.get()
            .removeAtMeGroup(toChatUsername)
        checkOrderChat()
    }

    fun refreshList() {
        if (isMessageListInited) messageList?.refresh()
    }

    /**
     * popActivity matches the pushActivity call in onResume. Sending TYPING_END tells the peer
     * that typing stopped when the screen is left, under the same turnOnTyping and single-chat
     * checks as the handler.
     */
    override fun onPause() {
        super.onPause()
        EaseUI.getInstance().popActivity(activity)
        handler.removeCallbacksAndMessages(null)
        typingHandler?.sendEmptyMessage(MSG_TYPING_END)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            EMClient.getInstance().chatManager().removeMessageListener(this)
        } catch (e: Exception) {
        }
        // Chat rooms are left when the fragment is destroyed, as well as in onBackPressed.
        if (chatType == EaseConstant.CHATTYPE_CHATROOM) {
            EMClient.getInstance().chatroomManager().leaveChatRoom(toChatUsername)
        }
    }

    fun onBackPressed() {
        // The activity finishes only when the input menu's onBackPressed returns true. Group
        // @-state and chat-room membership are cleaned up after finish is requested.
        if (inputMenu?.onBackPressed() == true) {
            activity?.finish()

            if (chatType == EaseConstant.CHATTYPE_GROUP) {
                EaseAtMessageHelper.get().removeAtMeGroup(toChatUsername)
                EaseAtMessageHelper.get().cleanToAtUserList()
            }
            if (chatType == EaseConstant.CHATTYPE_CHATROOM) {
                EMClient.getInstance().chatroomManager().leaveChatRoom(toChatUsername)
            }
        }
    }

    protected fun onChatRoomViewCreation() {
        // Shows a progress dialog while joining. Both callbacks move back to the UI thread before
        // touching the dialog or the views.
        val progressDialog =
            ProgressDialog.show(
                activity,
                "",
                "Joining......"
            )
        EMClient.getInstance().chatroomManager()
            .joinChatRoom(toChatUsername, object : EMValueCallBack<EMChatRoom?> {
                // After a successful join, the dialog is dismissed and the conversation and list
                // are set up, the steps setUpView skips for chat rooms.
                override fun onSuccess(value: EMChatRoom?) {
                    val runnable: Runnable = object : Runnable {
                        override fun run() {
                            if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss()
                            onConversationInit()
                            onMessageListInit()
                        }
                    }
                    activity?.runOnUiThread(runnable)
                }

                // A failed join shows a toast and closes the activity, so the chat room cannot be
                // used without being joined.
                override fun onError(error: Int, errorMsg: String?) {
                    activity?.runOnUiThread(Runnable {
                        progressDialog?.dismiss()
                        Toast.makeText(context, "join Faild", Toast.LENGTH_LONG)
                            .show()
                        activity?.finish()
                    })
                }
            })
    }

    /**
     * Attached to every outgoing message in sendMessage. Progress, success and error all redraw
     * the list so the row shows the current send state. An error also shows its code when the
     * activity is alive.
     */
    internal var messageStatusCallback: EMCallBack = object : EMCallBack {
        override fun onSuccess() {
            if (isMessageListInited) messageList?.refresh()
        }

        override fun onError(code: Int, error: String) {
            Log.i("EaseChatRowPresenter", "onError: " + code + ", error: " + error)
            if (isMessageListInited) messageList?.refresh()
            if (activity != null && ActivityUtils.isActivityAlive(activity)) {
                activity?.runOnUiThread(Runnable {
                    ToastUtils.showShort("onError: $code")
                })
            }
        }

        override fun onProgress(progress: Int, status: String) {
            Log.i("EaseChatFragment", "onProgress: $progress")
            if (isMessageListInited) messageList?.refresh()
        }
    }

    override fun onMessageReceived(messages: List<EMMessage>) {
        for (msg in messages) {
            // 判断消息是否属于当前会话
            val username: String? =
                if ((msg.getChatType() == EMMessage.ChatType.GroupChat) || (msg.getChatType() == EMMessage.ChatType.ChatRoom)) msg.getTo() else msg.getFrom()
            //判断是否是当前用户的信息
            if ((username?.toLowerCase() == toChatUsername?.toLowerCase()) || (msg.getTo() == toChatUsername?.toLowerCase())
                || msg.conversationId() == toChatUsername?.toLowerCase()
            ) {
                messageList?.refreshSelectLast()
                // if the message is for current conversation
                conversation?.markMessageAsRead(msg.msgId)
            } else {
                // 不是当前会话的消息
                if (mActivity != null) {
                    mActivity.showNotification(msg)
                }
                if (msg.getChatType() != EMMessage.ChatType.ChatRoom) EaseUI.getInstance()
                    ?.getNotifier()?.vibrateAndPlayTone(msg)
            }
            getNoReadMsgCount()
        }
    }

    /**
     * Command messages are handled only while the activity is alive. A body that is not a command
     * body throws, and the outer catch then skips the rest of the batch.
     */
    override fun onCmdMessageReceived(messages: List<EMMessage>) {
        if (!ActivityUtils.isActivityAlive(mActivity)) return
        try {
            for (message in messages) {
                val cmdMsgBody: EMCmdMessageBody =
                    message.body as EMCmdMessageBody
                EMLog.i(
                    TAG,
                    "Receive cmd message: " + cmdMsgBody.action() + " - " + cmdMsgBody.isDeliverOnlineOnly()
                )
                activity?.runOnUiThread(object : Runnable {
                    override fun run() {
                        // Every action except sendDeviceInfo's admin check also requires the
                        // sender to equal the peer id exactly. Typing actions swap the title
                        // between the typing notice and the peer id.
                        if (ACTION_TYPING_BEGIN == cmdMsgBody.action()
                            && message.from == toChatUsername
                        ) {
                            titleBar.setTitle(getString(R.string.alert_during_typing))
                        } else if (ACTION_TYPING_END == cmdMsgBody.action()
                            && message.from == toChatUsername
                        ) {
                            titleBar.setTitle(toChatUsername)
                        } else if ("agreeDate" == cmdMsgBody.action() && message.from == toChatUsername) {
                        } else if ("cancelOrderAction" == cmdMsgBody.action() && message.from == toChatUsername) {
                            try {
                                // cancelOrderAction carries the id of an existing message and a
                                // new messageStatus, default "1". The local copy is updated and
                                // saved, and a missing id ends the handling.
                                val msgId = message.getStringAttribute("msgId")
                                if (TextUtils.isEmpty(msgId)) return
                                val messageStatus = message.getStringAttribute("messageStatus", "1") ?: "1"
                                val message = conversation?.getMessage(msgId, true)
                                message?.setAttribute("messageStatus", messageStatus)
                                conversation?.updateMessage(message)
                                refreshList()
                            } catch (e: Exception) {
                            }

                        } else if ("refresh" == cmdMsgBody.action() && message.from == toChatUsername) {
                            checkOrderChat()
                        } else if ("sendDeviceInfo" == cmdMsgBody.action() && IS_ADMIN() && message.from == toChatUsername) {
                            val extraDeviceInfo = message.getStringAttribute("extraDeviceInfo", "") ?: ""
                            if (extraDeviceInfo != "") {
                                val emMessage = createSentTextMsg(extraDeviceInfo.toString())
                                EMClient.getInstance().chatManager().saveMessage(emMessage)
                                refreshList()
                            }
                        }
                    }
                })
            }
        } catch (e: Exception) {
        }
    }

    override fun onMessageRead(messages: List<EMMessage>) {
        if (isMessageListInited) messageList?.refresh()
    }

    override fun onMessageDelivered(message: List<EMMessage>) {
        if (isMessageListInited) messageList?.refresh()
    }

    override fun onMessageRecalled(messages: List<EMMessage>) {
        if (isMessageListInited) messageList?.refresh()
    }

    override fun onGroupMessageRead(groupMessageAckList: List<EMGroupReadAck>) {
    }

    override fun onReadAckForGroupMessageUpdated() {
    }

    override fun onMessageChanged(message: EMMessage, change: Any) {
        if (isMessageListInited) messageList?.refresh()
    }

    fun sendMyImageMessage(result: List<LocalMedia>?) {
        // Only a single picked item is sent, using its compressed file path. Empty, null or
        // multi-item results are ignored.
        if (result.isNullOrEmpty()) return
        if (result.size != 1) return
        val media = result[0]
        if (media != null) {
            sendImageMessage(media.compressPath)
            // Posting to the list delays the panel close and scroll until after the send has
            // changed the list.
            listView?.post {
                inputMenu?.hideExtendMenuContainer()
                messageList?.refreshSelectLast()
            }
        }
    }

    private fun hxPhotoOpen() {
        // Asks for storage permissions, showing a reason dialog for refused ones. When all are
        // granted, it opens a single-image picker with compression, and the chosen image goes to
        // sendMyImageMessage.
        PermissionX.init(mActivity)
            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "您当前的操作需要存储权限",
                    "授权",
                    "取消"
                )
            }
            .request { allGranted, _, deniedList ->
                if (allGranted) {
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .selectionMode(
                            PictureConfig.SINGLE
                        )
                        .compress(true)
                        .rotateEnabled(false)
                        .maxSelectNum(1)
                        .isCamera(true)// 是否显示拍照按钮
                        .cutOutQuality(70)// 裁剪输出质量
                        .imageSpanCount(3)// 每行显示个数
                        .compressQuality(90)
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: MutableList<LocalMedia>?) {
                                result?.apply {
                                    sendMyImageMessage(this)
                                }
                            }

                            override fun onCancel() {
                            }
                        })
                } else {
                    Toast.makeText(
                        context,
                        "These permissions are denied: $deniedList",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
    }

    protected fun inputAtUsername(username: String, autoAddAtSymbol: Boolean = true) {
        // Works only in group chats and never for the current user. The @-name is inserted using
        // the cached nickname when one exists, otherwise the raw username.
        if (EMClient.getInstance().currentUser != username && chatType == EaseConstant.CHATTYPE_GROUP) {
            EaseAtMessageHelper.get().addAtUser(username)
            var name = username
            val user: EaseUser? = EaseUserUtils.getUserInfo(username)
            if (user != null) {
                name = user.nickname
            }
            if (autoAddAtSymbol) {
                inputMenu?.insertText("@$name ")
            } else {
                inputMenu?.insertText("$name ")
            }
        }
    }

    internal fun sendTextMessage(content: String, referenceMsg: EMMessage? = null) {
        // Empty text is ignored. Text that the @-helper says contains an @username goes through
        // sendAtMessage, which sends only in group chats.
        if (TextUtils.isEmpty(content)) return
        if (EaseAtMessageHelper.get().containsAtUsername(content)) {
            sendAtMessage(content, referenceMsg = referenceMsg)
        } else {
            sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername), referenceMsg)
        }
        // When neither side is an admin and there is no kid, text that RegularUtils flags is
        // reported to the server with the conversation id as muid. The report is made after the
        // message has already been sent.
        if (!hasAdmin && !hasKid) {
            val illegal1 = RegularUtils.isIllegal1(content)
            if (RegularUtils.isIllegal(content) || !TextUtils.isEmpty(illegal1)) {
                val params = hashMapOf<String, String>()
                params["muid"] = conversation?.conversationId() ?: ""
                params["content"] = content
                TextUtils.isEmpty(illegal1)
                messageViewModel.updateIllegalMsg(params)
            }
        }
    }

    protected fun sendTextMessageNew(content: String, map: Map<String, String>) {
        // Extra attributes are added before sendMessage, so the common attributes added there
        // override any keys they share.
        val message = EMMessage.createTxtSendMessage(content, toChatUsername)
        insertExtendParams(map, message)
        sendMessage(message)
    }

    private fun sendAtMessage(content: String, messageType: String? = null, referenceMsg: EMMessage? = null) {
        if (chatType != EaseConstant.CHATTYPE_GROUP) {
            EMLog.e(TAG, "only support group chat message")
            return
        }
        val message = EMMessage.createTxtSendMessage(content, toChatUsername)
        val group = EMClient.getInstance().groupManager().getGroup(toChatUsername)
        // "ALL" is written only when the current user owns the group and the text contains @all.
        // Otherwise the named @-users are sent as a JSON array.
        if (EMClient.getInstance().currentUser == group.owner && EaseAtMessageHelper.get().containsAtAll(content)) {
            message.setAttribute("em_at_list", "ALL")
        } else {
            message.setAttribute(
                "em_at_list",
                EaseAtMessageHelper.get()
                    .atListToJsonArray(EaseAtMessageHelper.get().getAtMessageUsernames(content))
            )
        }
        sendMessage(message, referenceMsg)
    }

    internal fun sendBigExpressionMessage(name: String?, identityCode: String?) {
        sendMessage(EaseCommonUtils.createExpressionMessage(toChatUsername, name, identityCode))
    }

    internal fun sendVoiceMessage(filePath: String?, length: Int) {
        sendMessage(EMMessage.createVoiceSendMessage(filePath, length, toChatUsername))
        // Plays a local sound after a voice message is queued for sending.
        EaseChatRowVoicePlayer.getInstance(mActivity).play("xiu.mp3")
    }

    protected fun sendImageMessage(imagePath: String?) {
        sendMessage(EMMessage.createImageSendMessage(imagePath, false, toChatUsername))
    }

    protected fun sendImageMessage(imageUri: Uri?) {
        sendMessage(EMMessage.createImageSendMessage(imageUri, false, toChatUsername))
    }

    protected fun sendLocationMessage(latitude: Double?, longitude: Double?, locationAddress: String?) {
        sendMessage(
            EMMessage.createLocationSendMessage(
                latitude ?: 0.0,
                longitude ?: 0.0,
                locationAddress,
                toChatUsername
            )
        )
    }

    protected fun sendVideoMessage(videoPath: String?, thumbPath: String, videoLength: Int) {
        EMLog.d("EMClient", "sendVideoMessage 1 thumbPath = " + thumbPath)
        val message: EMMessage =
            EMMessage.createVideoSendMessage(videoPath, thumbPath, videoLength, toChatUsername)
        sendMessage(message)
    }

    protected fun sendVideoMessage(videoUri: Uri?, thumbPath: String?, videoLength: Int) {
        sendMessage(EMMessage.createVideoSendMessage(videoUri, thumbPath, videoLength, toChatUsername))
    }

    protected fun sendFileMessage(filePath: String?) {
        sendMessage(EMMessage.createFileSendMessage(filePath, toChatUsername))
    }

    protected fun sendFileMessage(fileUri: Uri?) {
        sendMessage(EMMessage.createFileSendMessage(fileUri, toChatUsername))
    }

    /**
     * A null message is ignored. Helper attributes go on first, then the chat type, status
     * callback and common attributes, so the common attributes override any helper values with the
     * same keys.
     */
    internal fun sendMessage(message: EMMessage?, referenceMsg: EMMessage? = null) {
        if (message == null) return
        chatFragmentHelper?.onSetMessageAttributes(message)
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat)
        } else if (chatType == EaseConstant.CHATTYPE_CHATROOM) {
            message.setChatType(EMMessage.ChatType.ChatRoom)
        }
        message.setMessageStatusCallback(messageStatusCallback)
        insertCommonAttribute(message, referenceMsg)
        EMClient.getInstance().chatManager().sendMessage(message)
        // Image messages redraw 200 ms later with animation, and only while the activity is alive.
        // Other messages redraw and scroll to the end at once.
        if (message.type == EMMessage.Type.IMAGE) {
            messageList?.postDelayed({
                if (!ActivityUtils.isActivityAlive(mActivity)) return@postDelayed
                if (isMessageListInited) messageList?.refreshSelectLastAnim()
            }, 200L)
        } else if (isMessageListInited) {
            messageList?.refreshSelectLast()
        }
    }

    protected fun sendPicByUri(selectedImage: Uri) {
        // Sends the file when the Uri resolves to an existing path. Otherwise it falls back to
        // sending the Uri itself.
        val path = EaseCompat.getPath(activity, selectedImage)
        if (!TextUtils.isEmpty(path) && File(path).exists()) {
            sendImageMessage(path)
        } else {
            sendImageMessage(selectedImage)
        }
    }

    protected fun sendFileByUri(uri: Uri) {
        // Apps targeting Q send the Uri directly. Older targets need an existing file path and
        // show a toast or return silently when there is none.
        if (VersionUtils.isTargetQ(context)) {
            sendFileMessage(uri)
        } else {
            val path = EaseCompat.getPath(activity, uri)
            EMLog.i(TAG, "sendFileByUri: $path")
            if (path == null) return
            if (!File(path).exists()) {
                ToastUtils.showShort(R.string.File_does_not_exist)
                return
            }
            sendFileMessage(path)
        }
    }

    protected fun selectPicFromCamera() {
        if (!EaseCommonUtils.isSdcardExist()) {
            ToastUtils.showShort(R.string.sd_card_does_not_exist)
            return
        }
        // The file name joins the current user id, the current time in milliseconds and ".jpg".
        // The path is kept in cameraFile so onActivityResult can find the photo.
        cameraFile = File(
            PathUtil.getInstance().imagePath,
            EMClient.getInstance().currentUser + System.currentTimeMillis() + ".jpg"
        )
        cameraFile?.parentFile?.mkdirs()
        startActivityForResult(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(
                MediaStore.EXTRA_OUTPUT,
                EaseCompat.getUriForFile(context, cameraFile!!)
            ),
            REQUEST_CODE_CAMERA
        )
    }

    protected fun selectPicFromLocal() {
        EaseCompat.openImage(this, REQUEST_CODE_LOCAL)
    }

    protected fun emptyHistory() {
        val msg = resources.getString(R.string.Whether_to_empty_all_chats)
        // After confirmation, local messages are cleared and haveMoreData is set back to true, so
        // paging works again for new history.
        EaseAlertDialog(activity, null, msg, null, object : EaseAlertDialog.AlertDialogUser {
            override fun onResult(confirmed: Boolean, bundle: Bundle?) {
                if (confirmed) {
                    if (conversation != null) {
                        conversation?.clearAllMessages()
                    }
                    messageList?.refresh()
                    haveMoreData = true
                }
            }
        }, true).show()
    }

    protected fun toGroupDetails() {
        // Group details open only for groups known locally. Chat rooms go straight to the helper.
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            if (EMClient.getInstance().groupManager().getGroup(toChatUsername) == null) {
                ToastUtils.showShort(R.string.gorup_not_found)
                return
            }
            chatFragmentHelper?.onEnterToChatDetails()
        } else if (chatType == EaseConstant.CHATTYPE_CHATROOM) {
            chatFragmentHelper?.onEnterToChatDetails()
        }
    }

    protected fun hideKeyboard() {
        // Skips hiding when the window's soft input mode is exactly SOFT_INPUT_STATE_HIDDEN.
        // Otherwise it hides the keyboard for whichever view has focus, if any.
        if (activity != null && activity?.getWindow() != null && activity
                ?.getWindow()
                ?.getAttributes() != null && activity?.getWindow()
                ?.getAttributes()
                ?.softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        ) {

        } else {
            if (activity?.getCurrentFocus() != null) inputManager?.hideSoftInputFromWindow(
                activity?.getCurrentFocus()?.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    protected fun forwardMessage(forward_msg_id: String?) {
        if (forward_msg_id == null) return
        val forward_msg: EMMessage? = EMClient.getInstance().chatManager().getMessage(forward_msg_id)

        val type: EMMessage.Type? = forward_msg?.type
        // Text is sent again as text, or as a big expression when it carries that flag. Images
        // resend the local file, falling back to the thumbnail when the full image is missing.
        // Other types are ignored.
        when (type) {
            EMMessage.Type.TXT -> {
                if (forward_msg!!.getBooleanAttribute(
                        "em_is_big_expression",
                        false
                    )
                ) {
                    sendBigExpressionMessage(
                        (forward_msg.body as EMTextMessageBody).message,
                        forward_msg.getStringAttribute(
                            "em_expression_id",
                            null
                        )
                    )
                } else {
                    val content: String = (forward_msg.body as EMTextMessageBody).message
                    sendTextMessage(content)
                }
            }
            EMMessage.Type.IMAGE -> {
                var filePath: String? = (forward_msg!!.body as EMImageMessageBody).getLocalUrl()
                if (filePath != null) {
                    val file = File(filePath)
                    if (!file.exists()) {
                        // 不存在大图发送缩略图
                        filePath =
                            (forward_msg.body as EMImageMessageBody).thumbnailLocalPath()
                    }
                    sendImageMessage(filePath)
                }
            }
            else -> {
            }
        }
        // When the forwarded message came from a chat room, that room is left after forwarding.
        if (forward_msg?.chatType == EMMessage.ChatType.ChatRoom) {
            EMClient.getInstance().chatroomManager()
                .leaveChatRoom(forward_msg.to)
        }
    }

    fun requestF(b: Boolean) {
        inputMenu?.let {
            it.editText?.let {
                // Focus is changed 100 ms later, and only if the activity is still alive then.
                it.postDelayed(Runnable {
                    if (ActivityUtils.isActivityAlive(mActivity)) {
                        inputMenu?.editText?.rFocus(b)
                    }
                }, 100)
            }
        }
    }

    fun editIsCursorVisible(b: Boolean) {
        inputMenu?.editText?.let {
            it.setCursorVisible(b)
        }
    }

    private fun peerIsAdmin(): Boolean {
        // The peer counts as an admin by its id matching MyConstants.ADMIN or by the role from
        // checkChatBean.
        var isADMIN = false
        if (MyConstants.ADMIN == toChatUsername?.toLowerCase()) {
            isADMIN = true
        } else if (heIsAdmin) {
            isADMIN = true
        }
        return isADMIN
    }

    private fun canReply(): Boolean? {
        // Maps the order status: "1" shows a toast and returns null, "2" returns true, "3" returns
        // false. Any other status, or a missing one, returns null.
        when (checkBean?.oinfo?.status) {
            "1" -> {
                showShortMsg("老师未回复，暂不可评价")
                return null
            }
            "2" -> {
                return true
            }
            "3" -> {
                return false
            }
        }
        return null
    }

    fun onMessageStatusUpdateExe(bean: EventMessageStatusUpdateBean) {
        val messageId = bean.messageId ?: ""
        val status = bean.status ?: ""
        val type = bean.type ?: ""
        // Acts only when id, status and type are all non-empty. Only type "5" updates the local
        // message status.
        if (messageId != "" && status != "" && type != "") {
            when (type) {
                "5" -> {
                    val message = conversation?.getMessage(messageId, true)
                    message?.setAttribute("messageStatus", status)
                    conversation?.updateMessage(message)
                    refreshList()
                }
                else -> {
                }
            }
        }
    }

    private fun updateMasterIsMasterSend(isSend: Boolean, msgId: String? = null) {
        showLoading2()
        val params = hashMapOf<String, String>()
        params["doid"] = doid
        // act "0" requests sending and "-1" cancels. The result returns through the orderAftersale
        // branch of the observer with the same isSend and msgId.
        params["act"] = if (isSend) "0" else "-1"
        params["type"] = "2"
        msgId?.let {
            params["msgid"] = it
        }
        messageViewModel.orderAftersale(params, isSend, msgId)
    }

    fun onMessageClick(messageBean: MessageClickBean?) {
        // Clicks are ignored once the activity is gone, when the fragment is detached, for type
        // "-1", or without a message.
        if (!ActivityUtils.isActivityAlive(mActivity)) return
        if (!isAdded) return

        if (messageBean == null) return
        if (messageBean.type == "-1") {
            return
        }
        if (messageBean.message == null) {
            return
        }
        val canChat = checkBean?.canChat()

        val message = messageBean.message
        try {
            // Type "0" ignores every permission check. The bubble text is opened in the web view
            // only when it parses as an http or https URL.
            if (messageBean.type == "0") {
                if (message?.body is EMTextMessageBody) {
                    val url = (message.body as EMTextMessageBody).message
                    if (isWebUrl(url)) {
                        startWebViewActivity(mActivity, url)
                    }
                }
                return
            }

            // Action clicks need a chat the server allows and a non-admin current user. Plain
            // users and everyone else get separate sets of actions.
            if (canChat == true && !IS_ADMIN()) {
                if (IS_USER) {
                    when (messageBean.type) {
                        // 更换老师
                        "5" -> {
                            startCancelORUpdateCauseActivity(mActivity, doid, message?.msgId)
                        }
                        "cancel_master_order" -> {
                            // Cancels the order using doid with fixed type and reason codes. The
                            // observer on orderDetailViewModel marks the message and closes the
                            // screen when it succeeds.
                            val params = hashMapOf<String, String>()
                            params["doid"] = doid
                            params["type"] = "2"
                            params["reason"] = "7"
                            orderDetailViewModel.cancelOrder(params, message?.msgId)
                        }
                        //立即上线回复
                        "9" -> {
                            showLoading2()
                            val params = hashMapOf<String, String>()
                            //muid string 是 被提醒上线老师id
                            params["muid"] = checkBean?.uinfo?.uID ?: ""
                            params["act"] = "1"
                            messageViewModel.userSetMasterOnLine(params)
                            // The bubble is marked "-1" straight away, before the server answers.
                            // The setMasterOnlineStatus branch sets "-1" again on success only
                            // when a msgId comes back.
                            message?.setAttribute("messageStatus", "-1")
                            conversation?.updateMessage(message)
                            refreshList()
                        }
                        "cancel_ask" -> {
                            if (!TextUtils.isEmpty(message?.msgId)) {
                                showLoading2()
                                val params = hashMapOf<String, String>()
                                //muid string 是 被提醒上线老师id
                                params["muid"] = checkBean?.uinfo?.uID ?: ""
                                params["act"] = "2"
                                messageViewModel.userSetMasterOnLine(params)
                                // The message is fetched again by id from the conversation before
                                // being marked "-2".
                                val message = conversation?.getMessage(message?.msgId, true)
                                message?.setAttribute("messageStatus", "-2")
                                conversation?.updateMessage(message)
                                refreshList()
                            }
                        }
                        "8" -> {
                            startUserEvaluate()
                        }
                        "6" -> {
                            userAppreciateMaster()
                        }
                    }
                } else {
                    when (messageBean.type) {
                        "createDateTime" -> {
                            // A missing createDateTime attribute is passed as an empty string.
                            // subscribeAsk still does nothing unless the current user is a master.
                            subscribeAsk(message?.getStringAttribute("createDateTime", "") ?: "")
                        }
                        "masterDeduce" -> {
                            if (IS_MASTER) {
                                startEaseMasterLookUserInfoActivity(
                                    mActivity,
                                    doid
                                )
                            }
                        }
                        "masterCancel" -> {
                            // Cancels the master's send request. No text message follows, because
                            // isSend is false.
                            updateMasterIsMasterSend(false, message?.msgId)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun getNoReadMsgCount(changeBadge: Boolean = false) {
    }

    private fun isWebUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val scheme = Uri.parse(url).scheme?.toLowerCase() ?: return false
        return scheme == "http" || scheme == "https"
    }

    fun netWorkChangeListener(isConnected: Boolean) {
        // Only a reconnect triggers a fresh order check. Losing the connection does nothing here.
        if (isConnected) {
            checkOrderChat()
        }
    }

    /**
     * Hooks the fragment calls through chatFragmentHelper. Here, onSetMessageAttributes runs in
     * sendMessage, onEnterToChatDetails in toGroupDetails, onExtendMenuItemClick in
     * MyItemClickListener, and onSetCustomChatRowProvider in onMessageListInit.
     */
    interface EaseChatFragmentHelper {
        /**
         * set message attribute
         */
        fun onSetMessageAttributes(message: EMMessage)

        /**
         * enter to chat detail
         */
        fun onEnterToChatDetails()

        /**
         * on avatar clicked
         *
         * @param username
         */
        fun onAvatarClick(username: String)

        /**
         * on avatar long pressed
         *
         * @param username
         */
        fun onAvatarLongClick(username: String)

        /**
         * on message bubble clicked
         */
        fun onMessageBubbleClick(message: EMMessage): Boolean

        /**
         * on message bubble long pressed
         */
        fun onMessageBubbleLongClick(message: EMMessage)

        /**
         * on extend menu item clicked, return true if you want to override
         * @param view
         * @param itemId
         * @return
         */
        fun onExtendMenuItemClick(itemId: Int, view: View): Boolean

        /**
         * on set custom chat row provider
         *
         * @return 设置自定义消息
         */
        fun onSetCustomChatRowProvider(): EaseCustomChatRowProvider
    }

    /**
     * Handles extend-menu clicks. The helper gets the first chance and stops further handling by
     * returning true. Ids 0 and 1 match the items registerExtendMenuItem adds, and ids 2 and 3
     * open the goods list and the reminder dialog.
     */
    inner class MyItemClickListener :
        EaseChatExtendMenu.EaseChatExtendMenuItemClickListener {
        val fragment: HuaweiOnlyEaseChatFragment get() = this@HuaweiOnlyEaseChatFragment

        override fun onClick(itemId: Int, view: View) {
            if (chatFragmentHelper != null) {
                if (chatFragmentHelper?.onExtendMenuItemClick(itemId, view) == true) {
                    return
                }
            }
            when (itemId) {
                0 -> {
                    hxPhotoOpen()
                }
                1 -> {
                    // The camera opens only after the CAMERA permission is granted. Refused
                    // permissions are listed in a toast.
                    PermissionX.init(mActivity).permissions(Manifest.permission.CAMERA)
                        .onExplainRequestReason { scope, deniedList ->
                            scope.showRequestReasonDialog(
                                deniedList,
                                "您当前的操作需要相机权限",
                                "授权",
                                "取消"
                            )
                        }.request { allGranted, _, deniedList ->
                            if (allGranted) {
                                selectPicFromCamera()
                            } else {
                                Toast.makeText(
                                    context,
                                    "These permissions are denied: $deniedList",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                }
                2 -> {
                    startOpenLuckGoodsListActivity(mActivity, this@HuaweiOnlyEaseChatFragment)
                }
                3 -> {
                    // Sends the type "9" text only after the user confirms in the dialog.
                    val dialog = CommonDialog.getInstance()
                    dialog.showInActivity(mActivity)
                    dialog.title("确认要提醒对方上线吗？")
                    dialog.setOnClick {
                        sendTextMessageNew("发送了提醒上线消息", hashMapOf("messageType" to "9"))
                    }
                }
            }
        }
    }
}
