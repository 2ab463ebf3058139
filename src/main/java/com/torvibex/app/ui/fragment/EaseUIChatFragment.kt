/*
 * Runs a one-to-one chat screen for the conversation whose id arrives in the fragment arguments,
 * on top of EaseChatLayout and the Hyphenate chat SDK. fetchData asks MineViewModel for the
 * quick-reply data. When that arrives it is kept in mChatBean and the other party's profile is
 * requested. The profile is cached as an HXUser, sets the title and rebuilds the input menus from
 * both sides' user types. For a type "2" party it also loads master details, which fill the
 * service picker. Outgoing messages get sender attributes in addMsgAttrsBeforeSend, and camera,
 * gallery and video picks return through onActivityResult. Unsent input is stored in onStop and
 * restored in initView under the same "uid&conversationId" key.
 */
package com.torvibex.app.ui.fragment

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.torvibex.app.R
import com.torvibex.app.db.HXUnSendText
import com.torvibex.app.db.HXUser
import com.torvibex.app.db.findHxUserFirstData
import com.torvibex.app.db.findUnSendTextData
import com.torvibex.app.db.db.save
import com.torvibex.app.dialog.CommonDialog
import com.torvibex.app.dialog.PayDialog
import com.torvibex.app.easeui.modules.chat.EaseChatLayout
import com.torvibex.app.easeui.modules.chat.EaseChatMessageListLayout
import com.torvibex.app.easeui.modules.chat.EaseChatPrimaryMenu
import com.torvibex.app.easeui.modules.chat.interfaces.OnAddMsgAttrsBeforeSendEvent
import com.torvibex.app.easeui.modules.chat.interfaces.OnChatLayoutListener
import com.torvibex.app.easeui.modules.chat.interfaces.OnChatRecordTouchListener
import com.torvibex.app.easeui.modules.chat.interfaces.OnMenuChangeListener
import com.torvibex.app.easeui.modules.chat.interfaces.OnTranslateMessageListener
import com.torvibex.app.easeui.modules.menu.EasePopupWindowHelper
import com.torvibex.app.easeui.modules.menu.MenuItemBean
import com.torvibex.app.easeui.utils.EaseCommonUtils
import com.torvibex.app.easeui.utils.EaseCompat
import com.torvibex.app.easeui.utils.EaseFileUtils
import com.torvibex.app.entity.CheckReplyBean
import com.torvibex.app.entity.EventMessageStatusUpdateBean
import com.torvibex.app.entity.MasterDetailsBean
import com.torvibex.app.entity.MasterServiceItemBean
import com.torvibex.app.entity.MessageClickBean
import com.torvibex.app.entity.PlatePostBean
import com.torvibex.app.entity.ReplyBean
import com.torvibex.app.entity.TransBean
import com.torvibex.app.ext.G_AVATAR
import com.torvibex.app.ext.G_NICKNAME
import com.torvibex.app.ext.G_UID
import com.torvibex.app.ext.G_UTYPE
import com.torvibex.app.ext.IS_ADMIN
import com.torvibex.app.ext.IS_MASTER
import com.torvibex.app.ext.IS_USER
import com.torvibex.app.ext.gone
import com.torvibex.app.ext.showLoading2
import com.torvibex.app.ext.showShortMsg
import com.torvibex.app.ext.singleClickListener
import com.torvibex.app.ext.startCommonReplyDetailActivity
import com.torvibex.app.ext.startUpdateMasterActivity
import com.torvibex.app.ext.startUserEvaluateActivity
import com.torvibex.app.ext.visible
import com.torvibex.app.mvvm.vm.MasterViewModel
import com.torvibex.app.mvvm.vm.MineViewModel
import com.torvibex.app.ui.activity.AskQuestionActivity
import com.torvibex.app.ui.activity.ConfirmMasterOrderActivity
import com.torvibex.app.ui.activity.EditQuickReplyActivity
import com.torvibex.app.ui.activity.FeedbackActivity
import com.torvibex.app.ui.activity.OrderTimeActivity
import com.torvibex.app.ui.activity.QuickReplyActivity
import com.torvibex.app.util.RegularUtils
import com.torvibex.app.view.MyEditText
import com.torvibex.app.view.MyFrameLayout
import com.torvibex.app.view.MyLinearLayout
import com.torvibex.app.view.MyTextView
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.util.EMLog
import com.hyphenate.util.PathUtil
import com.hyphenate.util.VersionUtils

import java.io.File

/**
 * The chat layout calls back into this fragment through five listener interfaces. The
 * OnChatLayoutListener callbacks are passed on to the listener set through
 * setOnChatLayoutListener.
 */
class EaseUIChatFragment constructor() : EaseUIBaseFragment(), OnChatLayoutListener, OnMenuChangeListener, OnAddMsgAttrsBeforeSendEvent, OnChatRecordTouchListener, OnTranslateMessageListener {
    /**
     * Target file for a camera capture. selectPicFromCamera sets it before launching the camera,
     * and onActivityResultForCamera reads it after the camera returns, so it must outlive the trip
     * to the other activity.
     */
    protected var cameraFile: File? = null
    private var conversationId = ""
    /**
     * Fallback used only when the fragment has no arguments bundle; fetchData overwrites it.
     */
    private var chatType = 1
    /**
     * The currently chosen service entry. The master-details observer resets it to the first list
     * entry, the picker changes it, and the send button branches on its dpid.
     */
    var checkServiceBean: MasterServiceItemBean? = null
    /**
     * A non-empty value makes initData load in HISTORY mode starting from this message id, ahead
     * of the roaming choice.
     */
    private var historyMsgId = ""
    /**
     * Chooses ROAM loading in initData, but only when historyMsgId is empty.
     */
    private var isRoam = false
    /**
     * Set at the end of initData so that onResume refreshes the message list only after the layout
     * has been initialised.
     */
    private var isMessageInit = false
    /**
     * Receiver for the forwarded chat-layout callbacks. While it is null the boolean callbacks
     * return false and the others return without effect.
     */
    private var listener: OnChatLayoutListener? = null
    /**
     * Created on first use, so the dialog instance is not obtained until the send button or
     * initData touches it.
     */
    private val payDialog by lazy {
        PayDialog.getInstance(mActivity)
    }
    /**
     * Chat info from the quick-reply request, null until that response arrives. The input menu,
     * the extend-menu actions, message clicks and evaluation all read it and fall back to
     * null-safe values.
     */
    private var mChatBean: CheckReplyBean? = null

    /**
     * Should be called before the layout raises callbacks, because events that come earlier are
     * not forwarded.
     */
    fun setOnChatLayoutListener(listener: OnChatLayoutListener) {
        this.listener = listener
    }


    /**
     * Reads the conversation setup from the arguments. With a bundle present but no "chatType"
     * key, Bundle.getInt returns 0, so the fallback of 1 applies only when the arguments
     * themselves are null. For example, arguments holding only conversationId "b2" give chatType
     * 0, historyMsgId "" and isRoam false.
     */
    override fun fetchData() {
        conversationId = arguments?.getString("conversationId", "") ?: ""
        chatType = arguments?.getInt("chatType") ?: 1
        historyMsgId = arguments?.getString("history_msg_id", "") ?: ""
        isRoam = arguments?.getBoolean("isRoaming", false) ?: false
        // An empty conversation id shows an error toast and closes the host activity.
        if (TextUtils.isEmpty(conversationId)) {
            ToastUtils.showShort("数据异常")
            mActivity.finish()
        }
        getChatInfo()
    }

    /**
     * Built lazily on the first tap of the service row and reused after that; the isInitialized
     * check guards against a second build.
     */
    lateinit var serviceOptions: OptionsPickerView<String>
    /**
     * Last master details received; the send button reads the master's uid from info.
     */
    private var mMasterDetailsBean: MasterDetailsBean? = null
    /**
     * Parallel to serviceOptionsItems: picker row i shows serviceOptionsItems[i] and selects
     * masterServiceList[i]. Both are cleared and refilled together so that the indexes stay
     * aligned.
     */
    val masterServiceList = ArrayList<MasterServiceItemBean>()

    /**
     * Display labels for the picker, built in the form "name  ¥price".
     */
    var serviceOptionsItems: MutableList<String> = ArrayList()
    /**
     * Requests master details keyed by muid = conversationId. The answer comes back through the
     * masterViewModel observer registered in onCreateV.
     */
    private fun getMasterDetails() {
        val map = HashMap<String, String>()
        map["muid"] = conversationId
        masterViewModel.getMasterDetails(map, true)
    }

    /**
     * Requests the other party's profile under "uids". The result comes back as hxUserInfo on
     * mineViewModel.liveData.
     */
    private fun getOtherPartyInfo() {
        val map = HashMap<String, String>()
        map["uids"] = conversationId
        mineViewModel.getHxUserInfo(map)
    }

    /**
     * Both view models are built with their constructors on first access, and the observers in
     * onCreateV subscribe to their liveData.
     */
    private val mineViewModel by lazy {
        MineViewModel()
    }
    private val masterViewModel by lazy {
        MasterViewModel()
    }

    /**
     * First request in the chain: the response sets mChatBean, which then triggers
     * getOtherPartyInfo.
     */
    private fun getChatInfo() {
        val map = HashMap<String, String>()
        map["muid"] = conversationId
        mineViewModel.getQuickReplyList(map)
    }

    override fun getLayoutId(): Int {
        return R.layout.ew_fragment_ease_ui_fragment
    }

    /**
     * The lazy delegates read the global values once, on first access. Later changes to those
     * globals do not reach the attributes sent with messages.
     */
    private val mUid: String by lazy {
        G_UID
    }
    private val mNickName: String by lazy {
        G_NICKNAME
    }
    private val mUType: String by lazy {
        G_UTYPE
    }
    private val mUAvatar: String by lazy {
        G_AVATAR
    }

    /**
     * Observers are registered before initView, initListener and initData, so responses to the
     * request already sent by fetchData can be received.
     */
    override fun onCreateV(savedInstanceState: Bundle?) {
        requireView().findViewById<View?>(R.id.toolbarLine)?.gone()
        requireView().findViewById<FrameLayout?>(R.id.commonBack)?.singleClickListener {
            mActivity.finish()
        }
        // One liveData carries several optional results. Each block below checks its own field, so
        // a single emission may drive more than one of them.
        mineViewModel.liveData.observe(this) {
            val user = it?.hxUserInfo
            // Only the first profile in the list is used, because the request asks for one uid.
            if (!user.isNullOrEmpty()) {
                val user1 = user[0]
                with(user1) {
                    val aUrl = photoURL.orEmpty()
                    val aName = nickName.orEmpty()
                    val type = utype.orEmpty()
                    // Updates the cached HXUser for this conversation, or creates one if none
                    // exists, so the same uid never gets two records from this path.
                    val findUser = this@EaseUIChatFragment.findHxUserFirstData(conversationId)?.apply {
                        avatar = aUrl
                        name = aName
                        this.type = type
                    } ?: HXUser().apply {
                        uid = conversationId
                        avatar = aUrl
                        name = aName
                        this.type = type
                    }
                    findUser.save()
                    this@EaseUIChatFragment.sTitle(aName)
                    // A null utype becomes the text "null", which matches no branch of
                    // switchInputLayout, so then only the camera and picture items are registered.
                    switchInputLayout(this.utype.toString())
                    // Master details, and so the service picker, are loaded only when the other
                    // party's type is "2".
                    if (TextUtils.equals("2", type)) {
                        getMasterDetails()
                    }
                }
            }
            // getOtherPartyInfo is requested only after mChatBean has been stored, so the profile
            // response that follows can build the quick-reply list from it.
            it?.quickReplyBean?.let {
                mChatBean = it
                getOtherPartyInfo()
                // A chat status of "0" hides the whole input menu.
                if (mChatBean?.status == "0") {
                    requireView().findViewById<EaseChatLayout>(R.id.chatLayout).chatInputMenu.gone()
                }
            }
            // Result of postUpdateMaster. On success with updateMasterStatusSwitch true, a type
            // "5" custom message is sent into the chat; otherwise a toast reports that the request
            // was withdrawn.
            it?.updateMasterStatus?.let { updateStatus ->
                if (updateStatus) {
                    try {
                        if (it?.updateMasterStatusSwitch == true) {
                            sendCustomMessage("5")
                        } else {
                            showShortMsg("撤销申请成功")
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
        // Rebuilds the service list and its labels each time master details arrive.
        masterViewModel.liveData.observe(this) {
            val masterDetails = it?.masterDetailsBean
            if (masterDetails != null) {
                mMasterDetailsBean = masterDetails
                masterServiceList.clear()
                serviceOptionsItems.clear()
                // A fixed first entry with dpid "8888" and price text in place of a number. The
                // picker and the send button use that dpid to switch to entering an amount by
                // hand. With two real services, for example, both lists have three rows and index
                // 0 is this entry.
                MasterServiceItemBean().apply {
                    dpid = "8888"
                    dpName = "任意金额"
                    price = "请填写"
                    masterServiceList.add(this)
                    serviceOptionsItems.add("$dpName  ¥${price}")
                }
                // The master's services are added after the fixed entry, so picker index n maps to
                // service n-1.
                if (masterDetails.service?.isNotEmpty() == true) {
                    for (index in masterDetails.service!!) {
                        masterServiceList.add(index)
                        serviceOptionsItems.add("${index?.dpName}  ¥${index?.price}")
                    }
                }
                // The selection goes back to the fixed entry on every refresh.
                checkServiceBean = masterServiceList[0]
            }
        }
        initView()
        initListener()
        initData()
    }

    /**
     * Connects the layout's callbacks to this fragment and sets up the service picker and the send
     * button.
     */
    private fun initListener() {
        val chatLayout: EaseChatLayout = requireView().findViewById(R.id.chatLayout)
        chatLayout.setOnChatLayoutListener(this)
        chatLayout.setOnPopupWindowItemClickListener(this)
        chatLayout.setOnAddMsgAttrsBeforeSendEvent(this)
        chatLayout.setOnChatRecordTouchListener(this)
        chatLayout.setOnTranslateListener(this)
        // Tapping the overlay hides it again; onTopViewSwitch type 7 is what shows it.
        requireView().findViewById<MyFrameLayout>(R.id.mFlBDLayout)?.setOnClickListener {
            requireView().findViewById<MyFrameLayout>(R.id.mFlBDLayout)?.gone()
        }
        requireView().findViewById<MyFrameLayout>(R.id.mFlCheckService)?.singleClickListener {
            // The picker is built on the first tap with the labels present at that moment.
            if (!::serviceOptions.isInitialized) {
                serviceOptions = OptionsPickerBuilder(
                    context, object : OnOptionsSelectListener {
                        override fun onOptionsSelect(
                            options1: Int,
                            option2: Int,
                            options3: Int, v: View?
                        ) {
                            // options1 indexes masterServiceList directly because it was filled in
                            // the same order as the labels.
                            checkServiceBean = masterServiceList[options1]
                            requireView().findViewById<MyTextView>(R.id.mTvCheckTypeContent)?.text =
                                checkServiceBean?.dpName
                            requireView().findViewById<MyTextView>(R.id.mTvCheckTypePrice)?.text =
                                "¥${checkServiceBean?.price}"
                            // The field for entering an amount is shown only while the fixed
                            // "8888" entry is selected.
                            if (TextUtils.equals("8888", checkServiceBean?.dpid)) {
                                requireView().findViewById<MyLinearLayout>(R.id.mCheckInputPriceLayout)
                                    ?.visible()
                            } else {
                                requireView().findViewById<MyLinearLayout>(R.id.mCheckInputPriceLayout)
                                    ?.gone()
                            }
                        }
                    }
                )
                    .setSubmitText("确定").setSubmitColor(Color.parseColor("#181A26"))
                    .setCancelText("取消").setTitleText("")
                    .setBgColor(0x01000000).setContentTextSize(16)
                    .setLabels("", "", "")
                    .setCyclic(false, false, false)
                    .setSelectOptions(0, 0, 0)
                    .setOutSideCancelable(true).isDialog(false).build()
                serviceOptions.setPicker(serviceOptionsItems)
            }
            serviceOptions.show()
        }
        // Chooses from the selected dpid. For "8888" a non-empty amount and content are required
        // and the pay dialog opens with that amount. For "1" the question screen opens for this
        // master. Any other dpid opens order confirmation with the master uid in aValue and the
        // dpid in bValue.
        requireView().findViewById<MyTextView>(R.id.mTvSureSend)?.singleClickListener {
            if (TextUtils.equals("8888", checkServiceBean?.dpid)) {
                val mRewardPrice =
                    requireView().findViewById<MyEditText>(R.id.mEtPrice).text.toString().trim()
                        .orEmpty()
                val mContent =
                    requireView().findViewById<MyEditText>(R.id.mEtService).text.toString().trim()
                        .orEmpty()
                // Each empty field stops the send with its own toast, checking the amount first.
                if (TextUtils.isEmpty(mRewardPrice)) {
                    ToastUtils.showShort("请填写任意金额")
                    return@singleClickListener
                }
                if (TextUtils.isEmpty(mContent)) {
                    ToastUtils.showShort("请输入内容")
                    return@singleClickListener
                }
                payDialog?.show()
                payDialog?.setPrice(mRewardPrice.orEmpty())
            } else if (TextUtils.equals("1", checkServiceBean?.dpid)) {
                val intent = Intent(mActivity, AskQuestionActivity::class.java)
                intent.putExtra(
                    "data", PlatePostBean().apply {
                        fromHome = 2
                        muidSTR = mMasterDetailsBean?.info?.uid.toString()
                    }
                )
                ActivityUtils.startActivity(intent)
            } else {
                val intent = Intent(mActivity, ConfirmMasterOrderActivity::class.java)
                intent.putExtra("data", TransBean().apply {
                    aValue = mMasterDetailsBean?.info?.uid.toString()
                    bValue = checkServiceBean?.dpid
                    cValue = ""
                })
                ActivityUtils.startActivity(intent)
            }
        }
    }

    /**
     * Picks the loading mode. A non-empty historyMsgId uses HISTORY and loads from that message;
     * otherwise isRoam chooses ROAM over the default init. For example, historyMsgId "m1" with
     * isRoam true still loads HISTORY.
     */
    private fun initData() {
        val chatLayout: EaseChatLayout = requireView().findViewById(R.id.chatLayout)
        if (!TextUtils.isEmpty(historyMsgId)) {
            chatLayout.init(
                EaseChatMessageListLayout.LoadDataType.HISTORY,
                conversationId,
                chatType
            )
            chatLayout.loadData(historyMsgId)
        } else {
            if (isRoam) {
                chatLayout.init(
                    EaseChatMessageListLayout.LoadDataType.ROAM,
                    conversationId,
                    chatType
                )
            } else {
                chatLayout.init(conversationId, chatType)
            }
        }
        isMessageInit = true
        payDialog?.setCallback {
        }
    }

    /**
     * Refreshes the list on each return to the screen once init has run, so messages that arrived
     * while paused are shown.
     */
    override fun onResume() {
        super.onResume()
        if (isMessageInit) {
            val chatLayout: EaseChatLayout = requireView().findViewById(R.id.chatLayout)
            chatLayout.chatMessageListLayout.refreshMessages()
        }
    }

    override fun initObserver() {
    }

    /**
     * Restores input that was not sent, saved by onStop under "uid&conversationId". For example,
     * uid "a1" and conversation "b2" give the key "a1&b2".
     */
    private fun initView() {
        with(findUnSendTextData("${mUid}&$conversationId")) {
            if (!this?.content.isNullOrEmpty()) {
                requireView().findViewById<EaseChatLayout>(R.id.chatLayout)?.chatInputMenu?.primaryMenu?.editText?.setText(
                    this?.content.orEmpty()
                )
            }
        }
        requireView().findViewById<EaseChatLayout>(R.id.chatLayout)?.chatMessageListLayout?.setItemShowType(
            EaseChatMessageListLayout.ShowType.NORMAL
        )
        requireView().findViewById<EaseChatLayout>(R.id.chatLayout)?.chatMessageListLayout?.setBackgroundColor(
            ContextCompat.getColor(mActivity, R.color.gray)
        )
        requireView().findViewById<EaseChatLayout>(R.id.chatLayout)?.chatMessageListLayout?.setAvatarShapeType(
            1
        )
        requireView().findViewById<EaseChatLayout>(R.id.chatLayout)?.chatMessageListLayout?.setAvatarDefaultSrc(
            ContextCompat.getDrawable(mActivity, R.mipmap.ic_launcher)
        )
    }

    /**
     * Runs each time the other party's profile arrives. It clears the extend menu, then registers
     * camera (8000) and picture (8001), then the items for the current pair of roles.
     * onChatExtendMenuItemClick handles these ids. The master panel is visible only when the other
     * party's type is "2".
     */
    private fun switchInputLayout(uType: String?) {
        if (TextUtils.equals("2", uType)) {
            requireView().findViewById<MyLinearLayout>(R.id.mLlMasterLayout)?.visible()
        } else {
            requireView().findViewById<MyLinearLayout>(R.id.mLlMasterLayout)?.gone()
        }
        requireView().findViewById<EaseChatLayout>(R.id.chatLayout)?.apply {
            val chatExtendMenu = chatInputMenu.chatExtendMenu
            chatExtendMenu?.clear()
            chatExtendMenu?.registerMenuItem(
                R.string.attach_take_pic,
                R.mipmap.chat_xj,
                8000
            )
            chatExtendMenu?.registerMenuItem(
                R.string.attach_picture,
                R.mipmap.chat_xc, 8001
            )
            // A new primary menu is built on every call. Its quick replies come from mChatBean
            // with null entries dropped, so the list is empty while mChatBean is null.
            val menu = EaseChatPrimaryMenu(mActivity)
            menu.setReplyList(ArrayList<ReplyBean>().apply {
                clear()
                mChatBean?.reply?.forEach {
                    if (it != null) {
                        add(it)
                    }
                }
            })
            // All six optional buttons are hidden first and then shown for the pair (own mUType,
            // other uType). For example, "2" talking to "1" shows quick send and order time and
            // registers 8003, 8004 and 8002.
            menu.mTvQuickSend?.gone()
            menu.mTvOrderTime?.gone()
            menu.mTvFeedBack?.gone()
            menu.mTvPjKf?.gone()
            menu.mTvZsWx?.gone()
            menu.mTvZsbd?.gone()
            if (TextUtils.equals("1", mUType)) {
                //用户->老师
                if (TextUtils.equals("2", uType)) {
                    menu.mTvZsbd?.visible()
                } else if (TextUtils.equals("3", uType)) {//用户->客服
                    menu.mTvZsWx?.visible()
                    menu.mTvPjKf?.visible()
                }
                chatExtendMenu?.registerMenuItem(
                    R.string.click_reply,
                    R.mipmap.chat_bd, 8002
                )
            } else if (TextUtils.equals("2", mUType)) {
                //老师--》用户
                if (TextUtils.equals("1", uType)) {
                    menu.mTvQuickSend?.visible()
                    menu.mTvOrderTime?.visible()
                    chatExtendMenu?.registerMenuItem(
                        R.string.invite_comment,
                        R.mipmap.pingjia, 8003
                    )
                    chatExtendMenu?.registerMenuItem(
                        R.string.change_master,
                        R.mipmap.laoshi, 8004
                    )
                } else if (TextUtils.equals("3", uType)) {//老师->客服
                    menu.mTvZsWx?.visible()
                    menu.mTvPjKf?.visible()
                }
                chatExtendMenu?.registerMenuItem(
                    R.string.click_reply,
                    R.mipmap.pingjia, 8002
                )
            } else if (TextUtils.equals("3", mUType)) {
                if (TextUtils.equals("1", uType)) {//客服->用户
                    menu.mTvQuickSend?.visible()
                } else if (TextUtils.equals("2", uType)) {//客服->老师
                    menu.mTvQuickSend?.visible()
                    chatExtendMenu?.registerMenuItem(
                        R.string.click_reply,
                        R.mipmap.pingjia,
                        8002
                    )
                }
            }
            chatInputMenu.setCustomPrimaryMenu(menu)
        }
    }

    /**
     * Saves the current input as a draft, but only when the base class's isActivityDisable()
     * reports true. An existing record for the key is updated; otherwise a new one is created.
     */
    override fun onStop() {
        super.onStop()
        if (isActivityDisable()) {
            findUnSendTextData("${mUid}&$conversationId").apply {
                if (this == null) {
                    val h = HXUnSendText().apply {
                        userkey = "${mUid}&$conversationId"
                        content =
                            requireView().findViewById<EaseChatLayout>(R.id.chatLayout)?.inputContent
                    }
                    h.save()
                } else {
                    content = requireView().findViewById<EaseChatLayout>(R.id.chatLayout)?.inputContent
                    save()
                }
            }
        }
    }

    /**
     * Passes the bubble click on; false when no listener is set.
     */
    override fun onBubbleClick(message: EMMessage?): Boolean {
        return listener?.onBubbleClick(message) ?: false
    }

    /**
     * Passes the long click on; false when no listener is set.
     */
    override fun onBubbleLongClick(v: View?, message: EMMessage?): Boolean {
        return listener?.onBubbleLongClick(v, message) ?: false
    }

    override fun onUserAvatarClick(username: String?) {
        listener?.onUserAvatarClick(username)
    }

    override fun onUserAvatarLongClick(username: String?) {
        listener?.onUserAvatarLongClick(username)
    }

    override fun onChatError(code: Int, errorMsg: String?) {
        listener?.onChatError(code, errorMsg)
    }

    /**
     * Handles top-bar actions by code: 1 order time for request code 99 on the host activity, 2 a
     * toast, 3 feedback about this conversation, 4 the service contact dialog, 5 editing quick
     * replies, 6 the quick-reply list, 7 the overlay.
     */
    override fun onTopViewSwitch(type: Int) {
        when (type) {
            1 -> {
                val intent = Intent(mActivity, OrderTimeActivity::class.java)
                // This is started from the host activity, so its result goes to the activity's
                // onActivityResult, not to this fragment's.
                ActivityUtils.startActivityForResult(mActivity, intent, 99)
            }

            2 -> {
                ToastUtils.showShort("意见反馈")
            }

            3 -> {
                val intent = Intent(mActivity, FeedbackActivity::class.java)
                intent.putExtra("data", TransBean().apply {
                    oValue = true
                    aValue = conversationId
                })
                ActivityUtils.startActivity(intent)
            }

            // Shown only when fromInfo carries a non-empty service contact id. Choosing index 0
            // copies it and then launches the app of the package named below through its launcher
            // component. If that package is not installed the launch intent is null and nothing is
            // started.
            4 -> {
                if (!TextUtils.isEmpty(mChatBean?.fromInfo?.serviceWeChat)) {
                    CommonDialog().apply {
                        showInFragment(this@EaseUIChatFragment)
                        title("添加专属客服微信：${mChatBean?.fromInfo?.serviceWeChat}\n可领取优惠券并获得更多权益")
                        enterText("复制")
                        cancelText("取消")
                        setOnClick {
                            if (it == 0) {
                                ClipboardUtils.copyText(mChatBean?.fromInfo?.serviceWeChat ?: "")
                                this@EaseUIChatFragment.showShortMsg("已复制微信号")
                                try {
                                    val packageManager: PackageManager =
                                        this@EaseUIChatFragment.mActivity?.packageManager ?: return@setOnClick
                                    val launchIntent =
                                        packageManager.getLaunchIntentForPackage("com.tencent.mm")
                                    launchIntent?.let {
                                        val lt = Intent(Intent.ACTION_MAIN)
                                        lt.addCategory(Intent.CATEGORY_LAUNCHER)
                                        lt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        lt.component = launchIntent.component
                                        ActivityUtils.startActivity(lt)
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }
            }

            5 -> {
                val intent = Intent(mActivity, EditQuickReplyActivity::class.java)
                intent.putExtra("data", TransBean().apply {
                    aValue = "0"
                })
                ActivityUtils.startActivity(intent)
            }

            6 -> {
                val intent = Intent(mActivity, QuickReplyActivity::class.java)
                intent.putExtra("data", TransBean().apply {
                    aValue = conversationId
                })
                ActivityUtils.startActivity(intent)
            }

            7 -> {
                requireView().findViewById<MyFrameLayout>(R.id.mFlBDLayout)?.visible()
            }

        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * The layout calls this before each send. It adds the sender's attributes, and for text bodies
     * it reports the content through updateIllegalMsg when isIllegal is true or isIllegal1 returns
     * a non-empty string. The message itself is not altered here.
     */
    override fun addMsgAttrsBeforeSend(message: EMMessage?) {
        insertCommonAttribute(message)
        if (message?.body is EMTextMessageBody) {
            val content = (message.body as EMTextMessageBody).message.orEmpty()
            val isIIllegal1 = RegularUtils.isIllegal1(content)
            if (RegularUtils.isIllegal(content) || !TextUtils.isEmpty(isIIllegal1)) {
                val map = HashMap<String, String>()
                map["muid"] = conversationId
                map["content"] = content
                mineViewModel.updateIllegalMsg(map)
            }
        }
    }

    /**
     * Attaches nickname, avatar and user type from the lazily read globals, so the receiving side
     * can render the sender.
     */
    private fun insertCommonAttribute(message: EMMessage?) {
        message?.setAttribute("nickname", mNickName)
        message?.setAttribute("avatar_url", mUAvatar)
        message?.setAttribute("user_type", mUType)
    }

    /**
     * Continues only when the message id, status and type are all non-empty.
     */
    fun onMessageStatusUpdateExe(bean: EventMessageStatusUpdateBean) {
        val messageId: String = bean.messageId.orEmpty()
        val statusValue: String = bean.status.orEmpty()
        val messageType: String = bean.type.orEmpty()
        if (messageId != "" && statusValue != "" && messageType != "") {
            when (messageType) {
                "5" -> {
                }
            }
        }
    }

    /**
     * Sends a text message tagged messageType "9" with the chosen time in createDateTime. If the
     * layout's presenter is still null the message is dropped.
     */
    fun orderTime(content: String) {
        val message = EMMessage.createTxtSendMessage("预约沟通", conversationId)
        message.setAttribute("messageType", "9")
        message.setAttribute("createDateTime", content)
        requireView().findViewById<EaseChatLayout>(R.id.chatLayout)?.also {
            if (it.presenter != null) {
                it.presenter.sendMessage(message)
            }
        }
    }

    /**
     * Builds a text message whose body is a title for the type ("5" or "8", any other type gets a
     * generic title) and whose messageType attribute carries the type. Like orderTime it sends
     * only through a non-null presenter.
     */
    private fun sendCustomMessage(type: String) {
        val title: String
        title = when (type) {
            "5" -> {
                "更换老师"
            }

            "8" -> {
                "邀请评价"
            }

            else -> {
                "自定义消息"
            }
        }
        val message = EMMessage.createTxtSendMessage(title, conversationId)
        message.setAttribute("messageType", type)
        requireView().findViewById<EaseChatLayout>(R.id.chatLayout)?.also {
            if (it.presenter != null) {
                it.presenter.sendMessage(message)
            }
        }
    }

    /**
     * Ids 8000 to 8004 come from switchInputLayout; the R.id cases handle the layout's default
     * extend items.
     */
    override fun onChatExtendMenuItemClick(view: View?, itemId: Int) {
        when (itemId) {
            8001 -> {
                selectPicFromLocal()
            }

            8000 -> {
                selectPicFromCamera()
            }

            //提醒回复
            8002 -> {
                CommonDialog.getInstance().apply {
                    showInActivity(mActivity)
                    title("是否发送提醒回复？")
                    enterText("确定")
                    cancelText("取消")
                    setOnClick {
                        if (it == 0) {
                            try {
                                ToastUtils.showShort("提醒回复")
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }

            //邀请评论
            8003 -> {
                CommonDialog.getInstance().apply {
                    showInActivity(mActivity)
                    title("是否发送邀请评论？")
                    enterText("确定")
                    cancelText("取消")
                    setOnClick {
                        if (it == 0) {
                            try {
                                sendCustomMessage("8")
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }

            // On confirm, posts a request with act "0" and type "2" for the current order. The
            // updateMasterStatus observer then sends the type "5" message when the switch flag
            // comes back true.
            8004 -> {
                CommonDialog.getInstance().apply {
                    showInActivity(mActivity)
                    title("是否申请更换老师？")
                    enterText("确定")
                    cancelText("取消")
                    setOnClick {
                        if (it == 0) {
                            val map = HashMap<String, String>()
                            map["doid"] = mChatBean?.oinfo?.doid.toString()
                            map["act"] = "0"
                            map["type"] = "2"
                            mineViewModel.postUpdateMaster(map, true)
                        }
                    }
                }
            }

            R.id.extend_item_picture -> {
                selectPicFromLocal()
            }

            R.id.extend_item_take_picture -> {
                selectPicFromCamera()
            }

            R.id.extend_item_video -> {
                selectVideoFromLocal()
            }
        }
    }

    override fun onRecordTouch(v: View?, event: MotionEvent?): Boolean {
        return true
    }

    /**
     * Returns early when there is no SD card. Otherwise it names the file from the current user
     * and the time in milliseconds (user "u1" at 1234 gives "u11234.jpg"), creates the folder and
     * passes a content Uri for it as the camera output.
     */
    private fun selectPicFromCamera() {
        if (!checkSdCardExist()) {
            return
        }
        val cameraDir = PathUtil.getInstance().imagePath
        cameraFile = File(
            cameraDir, EMClient.getInstance().currentUser
                    + System.currentTimeMillis() + ".jpg"
        )
        cameraFile!!.parentFile?.mkdirs()
        this.startActivityForResult(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    EaseCompat.getUriForFile(mActivity, cameraFile)
                ),
            REQUEST_CODE_CAMERA
        )
    }

    private fun selectPicFromLocal() {
        EaseCompat.openImage(this, REQUEST_CODE_LOCAL)
    }

    /**
     * ACTION_GET_CONTENT is used only when the app does not target Q and the device runs below API
     * 24; every other case uses ACTION_OPEN_DOCUMENT. Both the read and the write grant flags are
     * requested.
     */
    private fun selectVideoFromLocal() {
        val intent = Intent()
        if (VersionUtils.isTargetQ(mActivity)) {
            intent.action = Intent.ACTION_OPEN_DOCUMENT
        } else {
            if (Build.VERSION.SDK_INT < 24) {
                intent.action = Intent.ACTION_GET_CONTENT
            } else {
                intent.action = Intent.ACTION_OPEN_DOCUMENT
            }
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "video/*"
        startActivityForResult(intent, REQUEST_CODE_SELECT_VIDEO)
    }

    private fun checkSdCardExist(): Boolean {
        return EaseCommonUtils.isSdcardExist()
    }

    /**
     * Only RESULT_OK is handled. It closes the extend panel and then dispatches on the request
     * code, so a cancelled pick leaves the panel open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            requireView().findViewById<EaseChatLayout>(R.id.chatLayout)?.chatInputMenu?.hideExtendContainer()
            if (requestCode == REQUEST_CODE_CAMERA) {
                onActivityResultForCamera(data)
            } else if (requestCode == REQUEST_CODE_LOCAL) {
                onActivityResultForLocalPhotos(data)
            } else if (requestCode == REQUEST_CODE_SELECT_VIDEO) {
                onActivityResultForLocalVideos(data)
            }
        }
    }

    /**
     * Ignores the returned intent and sends the file that selectPicFromCamera set up, provided it
     * now exists. The plain path is parsed into a Uri without a scheme.
     */
    protected fun onActivityResultForCamera(data: Intent?) {
        if (cameraFile != null && cameraFile!!.exists()) {
            requireView().findViewById<EaseChatLayout>(R.id.chatLayout).sendImageMessage(
                Uri.parse(
                    cameraFile?.absolutePath
                )
            )
        }
    }

    /**
     * Prefers a real file path when one can be resolved and exists. Otherwise it keeps the Uri
     * permission so the content Uri stays readable, and sends that Uri.
     */
    protected fun onActivityResultForLocalPhotos(data: Intent?) {
        if (data != null) {
            val selectedImage: Uri? = data.data
            if (selectedImage != null) {
                val filePath = EaseFileUtils.getFilePath(mActivity, selectedImage)
                if (!TextUtils.isEmpty(filePath) && File(filePath).exists()) {
                    requireView().findViewById<EaseChatLayout>(R.id.chatLayout)
                        .sendImageMessage(Uri.parse(filePath))
                } else {
                    EaseFileUtils.saveUriPermission(mActivity, selectedImage, data)
                    requireView().findViewById<EaseChatLayout>(R.id.chatLayout)
                        .sendImageMessage(selectedImage)
                }
            }
        }
    }

    /**
     * Reads the duration in milliseconds with a MediaPlayer, releases the player, and then sends
     * the video with that duration.
     */
    protected fun onActivityResultForLocalVideos(data: Intent?) {
        val selectedImage: Uri? = data?.data
        val player = MediaPlayer()
        try {
            player.setDataSource(mActivity, selectedImage!!)
            player.prepare()
        } catch (e: java.lang.Exception) {
        }
        val duration = player.duration
        player.release()
        EMLog.d(TAG, "path = " + selectedImage?.path + ",duration=" + duration)
        requireView().findViewById<EaseChatLayout>(R.id.chatLayout)
            .sendVideoMessage(selectedImage, duration)
    }

    /**
     * Stops early when the activity is gone, the fragment is detached, or the bean, its message or
     * type "-1" is missing. After that it acts only when mChatBean reports canChat true, skips
     * admins, and branches on the message type separately for users and for everyone else.
     */
    fun onMessageClick(messageBean: MessageClickBean?) {
        if (!ActivityUtils.isActivityAlive(mActivity)) {
            return
        }
        if (!isAdded) {
            return
        }
        if (messageBean == null) {
            return
        }
        if (messageBean.type == "-1") {
            return
        }
        if (messageBean.message == null) {
            return
        }
        val canChat = mChatBean?.canChat()
        val mMessage = messageBean.message
        try {
            if (messageBean.type == "0") {
                if (mMessage != null && mMessage.body is EMTextMessageBody) {
                    (mMessage.body as EMTextMessageBody).message
                }
                return
            }
            if (messageBean.type == "VOICE2TEXT") {
                return
            }
            if (canChat != null) {
                if (canChat) {
                    if (messageBean.type == "11") {
                        return
                    }
                    if (!IS_ADMIN()) {
                        if (IS_USER) {
                            // For users, type "8" opens evaluation and type "5" opens the
                            // change-master screen with the order id and this message's id.
                            when (messageBean.type) {
                                "cancel_ask" -> {
                                    if (TextUtils.isEmpty(mMessage?.msgId)) {
                                        return
                                    }
                                }

                                "cancel_master_order" -> {
                                    HashMap<String, String>()
                                }

                                "7voiceOrderRenewals" -> {
                                }

                                "7initiateVoiceCall" -> {
                                }

                                "8" -> {
                                    startUserEvaluate()
                                }

                                "9" -> {
                                    showLoading2()
                                }

                                "6" -> {
                                }

                                "5" -> {
                                    //更换老师
                                    startUpdateMasterActivity(
                                        mActivity,
                                        mChatBean?.oinfo?.doid.toString(),
                                        mMessage?.msgId
                                    )
                                }
                            }
                        } else {
                            // For other roles, type "5" posts act "-1" with this message id,
                            // unlike the act "0" that extend item 8004 sends.
                            when (messageBean.type) {
                                "masterCancel" -> {
                                }

                                "masterDeduce" -> {
                                    IS_MASTER
                                }

                                "createDateTime" -> {
                                }

                                "5" -> {
                                    val map = HashMap<String, String>()
                                    map["doid"] = mChatBean?.oinfo?.doid.toString()
                                    map["act"] = "-1"
                                    map["type"] = "2"
                                    map["msgid"] = messageBean.message?.msgId.toString()
                                    mineViewModel.postUpdateMaster(map, false)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Follows the three-state result of canReply: true opens evaluation, false opens the reply
     * detail, and null does nothing.
     */
    private fun startUserEvaluate() {
        val b = canReply()
        if (b != null) {
            if (b) {
                startUserEvaluateActivity(mActivity, mChatBean?.oinfo?.doid, null)
            } else {
                startCommonReplyDetailActivity(mActivity, mChatBean?.oinfo?.doid.orEmpty())
            }
        }

    }

    /**
     * Maps the order status: "1" shows a toast that the master has not replied and returns null,
     * "2" returns true, "3" returns false, and anything else, including a null mChatBean, returns
     * null.
     */
    private fun canReply(): Boolean? {
        when (mChatBean?.oinfo?.status) {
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
            else -> {
                return null
            }
        }
    }

    override fun onMenuItemClick(item: MenuItemBean?, message: EMMessage?): Boolean {
        return false
    }

    override fun onPreMenu(helper: EasePopupWindowHelper?, message: EMMessage?, v: View?) {
    }

    override fun onShow(show: Boolean) {
    }

    override fun translateMessageFail(message: EMMessage?, code: Int, error: String?) {
    }

    override fun translateMessageSuccess(message: EMMessage?) {
    }

    /**
     * Request codes that onActivityResult uses to tell results apart; the codes in use must stay
     * distinct from each other.
     */
    companion object {
        val REQUEST_CODE_MAP = 1
        val REQUEST_CODE_CAMERA = 2
        val REQUEST_CODE_LOCAL = 3
        val REQUEST_CODE_DING_MSG = 4
        val REQUEST_CODE_SELECT_VIDEO = 11
        val REQUEST_CODE_SELECT_FILE = 12
        val TAG = "EaseUIChatFragment"
    }

}
