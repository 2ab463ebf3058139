/*
 * Shows the chat SDK's conversations as a list, newest first, and keeps that list current as the
 * fragment is shown, resumed or unhidden. Each reload goes through refresh(), which posts a single
 * MSG_REFRESH to a handler; the handler loads the list asynchronously, gives it to the controller
 * and scrolls to the top. A connection listener uses the same handler to show or hide an error
 * bar, and sets a conflict flag that stops reloads on unhide and is kept across recreation. A
 * MessageViewModel supplies profile data and recommended masters, while batch deletion, banners
 * and unread-jump scrolling all act on the controller's data.
 */
package com.lorraro.providence.easeui.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NotificationUtils
import com.hyphenate.EMConnectionListener
import com.hyphenate.EMError
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.databinding.EaseFragmentConversationListBinding
import com.lorraro.providence.db.db.save
import com.lorraro.providence.easeui.EaseConstant
import com.lorraro.providence.easeui.utils.EaseCommonUtils
import com.lorraro.providence.entity.OnLineStatusBean
import com.lorraro.providence.epoxy.controller.ConversationController
import com.lorraro.providence.ext.IS_ADMIN
import com.lorraro.providence.ext.IS_USER
import com.lorraro.providence.ext.IS_USER_NOT_INCLUDE_ADMIN
import com.lorraro.providence.ext.U_TALK_MASTER
import com.lorraro.providence.ext.g_UID
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.isBindWxMiniProgram
import com.lorraro.providence.ext.launchWithLoadingLifecycle
import com.lorraro.providence.ext.loadAllGroupsFormServer
import com.lorraro.providence.ext.openMiniProgram
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.MessageViewModel
import com.lorraro.providence.ui.activity.MainActivity
import com.lorraro.providence.util.ClickIntervalUtil
import com.lorraro.providence.util.HXUser
import com.lorraro.providence.util.findHxUserFirstData
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import kotlin.math.max

class EaseConversationListFragment : EaseBaseFragment() {
    /**
     * Computed in Int arithmetic before widening: 24*60*60*1000*20 = 1,728,000,000 ms (20 days),
     * which stays below the Int maximum of 2,147,483,647, so it does not wrap.
     */
    val CONVERSATION_TIME_OUT: Long = 24 * 60 * 60 * 1000 * 20

    lateinit var binding: EaseFragmentConversationListBinding

    var hidden = false
    /**
     * Set only by the listener's conflict error codes and by restored state; while true,
     * onHiddenChanged skips refresh().
     */
    protected var isConflict = false
    var lastRefreshTime = 0L
    private var listItemClickListener: EaseConversationListItemClickListener? = null

    val openAsyncLoadChat = true
    val controller: ConversationController by lazy { ConversationController() }
    val messageViewModel: MessageViewModel by lazy { MessageViewModel() }

    internal var conversationList: MutableList<EMConversation> = ArrayList()
    protected var connectionListener: EMConnectionListener = object : EMConnectionListener {
        override fun onDisconnected(error: Int) {
            // These five codes only set the conflict flag and do not show the error bar; every
            // other disconnect code posts what 0 so the bar is shown from the handler's thread.
            if (error == EMError.USER_REMOVED || error == EMError.USER_LOGIN_ANOTHER_DEVICE || error == EMError.SERVER_SERVICE_RESTRICTED || error == EMError.USER_KICKED_BY_CHANGE_PASSWORD || error == EMError.USER_KICKED_BY_OTHER_DEVICE) {
                isConflict = true
            } else {
                handler.sendEmptyMessage(0)
            }
        }

        override fun onConnected() {
            handler.sendEmptyMessage(1)
        }
    }
    /**
     * Bound to the looper of the thread that builds the fragment, so construction must happen on a
     * thread with a looper or the !! throws; what values 0 and 1 come from the connection
     * listener, and MSG_REFRESH (2) comes from refresh().
     */
    protected var handler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_REFRESH -> {
                    // Scrolling to 0 follows setData in the callback, so the newest conversation
                    // is in view only after the new rows have been delivered.
                    loadConversationListAsync {
                        controller.setData(it)
                        binding.recyclerView.scrollToPosition(0)
                    }
                }

                0 -> {
                    onConnectionDisconnected()
                }

                1 -> {
                    onConnectionConnected()
                }
            }
        }
    }
    protected var errorItemContainer: FrameLayout? = null
    /**
     * Read once at construction and read again on every refresh().
     */
    var isMeAdmin: Boolean = IS_ADMIN()

    /**
     * All three roles share the same cap of 2000, so the role branch in loadConversationList picks
     * the same number in every case.
     */
    val SAVE_ADMIN_CHAT_COUNT = 2000
    val SAVE_USER_CHAT_COUNT = 2000
    val SAVE_MASTER_CHAT_COUNT = 2000

    override fun getLayoutId(): Int {
        return R.layout.ease_fragment_conversation_list
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // After a conflict, recreation restores the flag, so showing the fragment again still does
        // not reload the list.
        if (savedInstanceState != null && savedInstanceState.getBoolean("isConflict", false)) {
            isConflict = true
        }
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = EaseFragmentConversationListBinding.bind(view)
    }

    override fun initView() {
        // Stored so that hideSoftKeyboard can call hideSoftInputFromWindow later; it stays null
        // when the fragment has no activity.
        inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

        binding.recyclerView.setControllerAndBuildModels(controller)

        errorItemContainer = view?.findViewById(R.id.fl_error_item)
        val itemClick = ConversationItemClick(this)
        controller.setMyBlock { type, bean, pos ->
            if (ClickIntervalUtil.getInstance().checkFrequency()) {
                U_TALK_MASTER()
            }
            itemClick(type, bean, pos)
        }
        controller.setRecommendMasterClickListener {
            launchWithLoadingLifecycle({ getString(R.string.loading) }) {
                messageViewModel.getChatDetail(it.UID, null)
            }
        }

        controller.messageViewModel = messageViewModel

        messageViewModel.liveData?.observe(this) {
            it.userInfoBeans?.let { users ->
                if (users.isNotEmpty()) {
                    // Only the first returned profile is used. The remark name wins over the
                    // nickname unless it is null or empty, and the uid is lowercased to match the
                    // case-insensitive id comparisons elsewhere.
                    val bean = users[0]
                    val user = HXUser()
                    val nickName = if (bean?.remarkName.isNullOrEmpty()) bean?.nickName else bean?.remarkName
                    user.name = nickName
                    user.avatar = bean?.photoURL
                    user.uid = bean?.UID?.lowercase(Locale.getDefault()) ?: ""
                    user.save()
                    // The rows are built again (each build gives them new lambdas, so each is bound
                    // again) and read the saved name and avatar; a refresh() would mostly fall inside
                    // the list's 500 ms reload gate and be dropped.
                    controller.requestModelBuild()
                }
            }

            it.chatRecommendMasterBean?.let { chatRecommendMasterBean ->
                val recommendMasterList = chatRecommendMasterBean.list

                // An empty or missing list leaves the controller's current recommendations as they
                // are.
                if (recommendMasterList.isNullOrEmpty()) return@let

                controller.setRecommendMaster(chatRecommendMasterBean, recommendMasterList)
            }

        }

        // The admin profile is always requested, while the user's own profile is requested only
        // when findHxUserFirstData finds no saved record for g_UID.
        getHeaderAndNickName(MyConstants.ADMIN)

        findHxUserFirstData(g_UID)
            ?: getHeaderAndNickName(g_UID)

        binding.cancelBatchDeletion.singleClickListener {
            switchBatchDeletion(false)
        }

        binding.confirmBatchDeletion.singleClickListener {
            // 勾选的对象
            val map = controller.checkBoxStatusMap.filter { it.value.second }
            // 勾选的uid
            val uidList = map.keys
            uidList.forEach { uid ->
                val conversationPair = controller.checkBoxStatusMap[uid]
                conversationPair?.let {
                    // The true argument asks the SDK to remove the conversation's stored messages
                    // too, not only the list entry.
                    EMClient.getInstance().chatManager().deleteConversation(uid, true)
                    controller.deleteItem(it.first)
                }
            }

            // Once the last row is deleted, batch mode is closed so the bottom bar does not stay
            // over an empty list.
            if (controller.getData().isNullOrEmpty()) {
                switchBatchDeletion(false)
            }
        }

        showSearchChatBtn()
    }

    private fun loadAllGroupFormService() {
        if (IS_ADMIN()) {
            loadAllGroupsFormServer()
        }
    }

    // 开启或关闭批量删除模式
    internal fun switchBatchDeletion(openOrClose: Boolean) {
        // The mode flag is set before the rebuild so that the new models are built with or without
        // checkboxes as required.
        controller.isBatchDeletionMode = openOrClose
        controller.requestModelBuild()
        if (openOrClose) {
            binding.batchDeletionLayout.visible()
        } else {
            binding.batchDeletionLayout.gone()
        }
    }

    fun getHeaderAndNickName(uid: String?) {
        val map = HashMap<String, String>()
        // A null uid is sent as an empty uids value and is not skipped.
        map["uids"] = uid ?: ""
        messageViewModel.getUserInfos(map)
    }

    override fun setUpView() {
        if (openAsyncLoadChat) {
            loadConversationListAsync {
                controller.setData(it)
            }
        } else {
            conversationList.addAll(loadConversationList())
            controller.setData(conversationList)
        }

        EMClient.getInstance().addConnectionListener(connectionListener)

        // Returning false lets the touch continue to the list, so scrolling still works while the
        // keyboard is being closed.
        val hideKeyboard = View.OnTouchListener { view, motionEvent ->
            hideSoftKeyboard()
            false
        }
        binding.recyclerView?.setOnTouchListener(hideKeyboard)
    }

    private fun getRecommendData() {
        if (!ActivityUtils.isActivityAlive(mActivity)) {
            return
        }
        val curTime = System.currentTimeMillis()
        // Throttled to once every 15 s. For example, a call at t=0 runs, one at t=10 s returns,
        // and one at t=16 s runs. The timestamp is updated before the role check, so a call from a
        // non-user role also uses up the window.
        if (curTime - lastRefreshTime > 15 * 1000) {
            lastRefreshTime = curTime
        } else {
            return
        }

        if (IS_USER_NOT_INCLUDE_ADMIN) {
            messageViewModel?.getChatRecommendMaster()
        }
    }

    /**
     * set conversation list item click listener
     */
    fun setConversationListItemClickListener(listItemClickListener: EaseConversationListItemClickListener?) {
        this.listItemClickListener = listItemClickListener
    }

    /**
     * load conversation list
     *
     * @return 对红点数进行管理后的list
     */
    internal fun loadConversationList(): MutableList<EMConversation> {
        // get all conversations
        val conversations = EMClient.getInstance().chatManager().allConversations
        val sortList = mutableListOf<android.util.Pair<Long, EMConversation>>()

        // get the latest message of every conversation and sorting them by the time of the latest message
        synchronized(conversations) {
            // The map is iterated while holding its lock, and conversations with no loaded
            // messages are left out because they have no lastMessage time to sort by.
            for (conversation in conversations.values) {
                if (conversation.allMessages.size != 0) {
                    sortList.add(android.util.Pair(conversation.lastMessage.msgTime, conversation))
                }
            }
        }
        try {
            // If sorting throws, the exception is printed and the list is built from sortList in
            // whatever order it is left in.
            sortConversationByLastChatTime(sortList)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        var list = mutableListOf<EMConversation>()
        for (sortItem in sortList) {
            // The admin id, the user's own id (compared case-insensitively) and
            // RECORD_CLASS_USERNAME never become rows; only the admin conversation is passed to
            // refreshHeadAndMessage instead.
            if (sortItem.second.conversationId() != MyConstants.ADMIN && sortItem.second.conversationId()
                    .lowercase(Locale.getDefault()) != g_UID?.lowercase(Locale.getDefault()) && sortItem.second.conversationId() != MyConstants.RECORD_CLASS_USERNAME
            ) {
                list.add(sortItem.second)
            } else if (sortItem.second.conversationId() == MyConstants.ADMIN) {
                controller.refreshHeadAndMessage(sortItem.second)
            }

        }
        val savaMax = if (IS_ADMIN()) {
            SAVE_ADMIN_CHAT_COUNT
        } else if (IS_USER) {
            SAVE_USER_CHAT_COUNT
        } else {
            SAVE_MASTER_CHAT_COUNT
        }
        // Example: with 2005 entries, indices 2000 to 2004 are marked read in the SDK and the list
        // keeps only 0 to 1999, so conversations past the cap leave no unread count behind.
        if (list.size > savaMax) {
            // 超出数量的会话全部标记已读
            for (index in savaMax until list.size) {
                val conversation = list[index]
                with(EMClient.getInstance()?.chatManager()) {
                    // The conversation is fetched again from the SDK with createIfNotExists set to
                    // true, and the single-chat type is assumed whatever type the entry had.
                    val emConversation = this?.getConversation(
                        conversation.conversationId(), EaseCommonUtils.getConversationType(
                            EaseConstant.CHATTYPE_SINGLE
                        ), true
                    )
                    emConversation?.markAllMessagesAsRead()
                }
            }

            list = list.subList(0, savaMax)
        }

        return list
    }

    internal fun loadConversationListAsync(block: (MutableList<EMConversation>) -> Unit) {
        // The callback loads on its own thread; its list reaches block on the main thread.
        clickIntervalUtil.intervalExe(LoadConversationListCallback(this) {
            // Posting to the handler moves block onto its looper before it touches views, and
            // toMutableList gives the caller a new list of its own.
            handler.post { block(it.toMutableList()) }
        })
    }

    internal fun sortConversationByLastChatTime(conversationList: List<android.util.Pair<Long, EMConversation>>) {
        // newest first
        Collections.sort(conversationList) { con1, con2 ->
            if (con1.first == con2.first) {
                0
            } else if (con2.first > con1.first) {
                1
            } else {
                -1
            }
        }
    }

    internal fun onConnectionConnected() {
        errorItemContainer?.visibility = View.GONE
    }

    internal fun onConnectionDisconnected() {
        errorItemContainer?.visibility = View.VISIBLE
    }

    override fun hideSoftKeyboard() {
        // Nothing is done when the window's soft input mode is STATE_HIDDEN, or when no view has
        // focus to supply a window token.
        if (activity?.window?.attributes?.softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            return
        }
        if (activity?.currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(
                activity?.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // The flag is set to true whenever the list is not in front (paused or hidden) and to
        // false when it is loaded or shown.
        MyConstants.MAIN_EASE_NOTIFICATION_OPEN = true
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.hidden = hidden
        // While a conflict is flagged, unhiding does not reload the list.
        if (!hidden && !isConflict) {
            refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment skips load on resume; the refresh and banner checks then wait until
        // onHiddenChanged or onShow.
        if (!hidden) {
            load()
        }
    }

    fun load() {
        refresh()
        registerChatListListener()
        MyConstants.MAIN_EASE_NOTIFICATION_OPEN = false

        checkBindVX()
        getRecommendData()
        loadAllGroupFormService()
    }

    var loadComplete = true
    /**
     * A 500 ms interval that gates list loads through intervalExe; it is shared by every reload
     * path.
     */
    val clickIntervalUtil by lazy { ClickIntervalUtil(500) }
    val thread: Thread by lazy { Thread() }

    override fun onDestroy() {
        super.onDestroy()
        EMClient.getInstance().removeConnectionListener(connectionListener)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key is written only when true, and the restore path treats a missing key as false.
        if (isConflict) {
            outState.putBoolean("isConflict", true)
        }
    }

    companion object {
        /**
         * Set to 2 so it does not collide with what values 0 and 1, which the connection listener
         * posts to the same handler.
         */
        private const val MSG_REFRESH = 2
    }

    override fun initViews() {
        binding.rootView.setPadding(0, 0, 0, 0)
    }

    override fun initObserver() {
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    override fun fetchData() {
    }

    private fun checkBindVX() {
        // Both banners are hidden first, so after this call at most one of them is visible.
        binding.notificationLayout?.gone()
        binding.wxLayout?.gone()

        // When the mini program is bound, the notification banner appears only if notifications
        // are off; when it is not bound, the bind banner appears and notification state is not
        // checked.
        if (isBindWxMiniProgram()) {
            binding.wxLayout?.gone()

            if (!NotificationUtils.areNotificationsEnabled()) {
                binding.notificationLayout?.visible()

                // 打开系统的通知设置页
                binding.notificationLayout?.singleClickListener {
                    val context = ActivityUtils.getTopActivity() ?: return@singleClickListener
                    // The same intent carries both the newer settings extras and the older
                    // app_package/app_uid pair, so that one intent covers both API ranges.
                    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    // API 26 及以上
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                    intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.applicationInfo.uid)
                    // API 21——25
                    intent.putExtra("app_package", context.packageName)
                    intent.putExtra("app_uid", context.applicationInfo.uid)
                    context.startActivity(intent)
                }

                binding.closeNotificationLayout?.singleClickListener {
                    binding.notificationLayout?.gone()
                }
            } else {
                binding.notificationLayout?.gone()
            }
        } else {
            binding.wxLayout?.visible()
            binding.wxLayout?.singleClickListener {
                openMiniProgram(mActivity)
            }

            binding.closeWxLayout?.singleClickListener {
                binding.wxLayout?.gone()
            }
        }
    }

    override fun onShow(show: Boolean) {
        if (show) {
            // The controller is cleared before the async reload, so the list is empty until
            // MSG_REFRESH delivers new data. Unlike load(), this path also shows the search button
            // but does not load groups.
            controller.clear()

            refresh()
            MyConstants.MAIN_EASE_NOTIFICATION_OPEN = false
            registerChatListListener()

            checkBindVX()
            getRecommendData()

            showSearchChatBtn()
        } else {
            MyConstants.MAIN_EASE_NOTIFICATION_OPEN = true
        }
    }

    private fun showSearchChatBtn() {
        // 一直显示搜索按钮
        mActivity?.runOnUiThread(ShowSearchChatRunnable(this))

    }

    fun registerChatListListener() {
        (mActivity as? MainActivity)?.let {
            it.registerChatListListener()
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        sTitle("消息")

        // 长按标题打开聊天记录搜索
        binding.toolbarLayout.toolbar?.setOnLongClickListener {
            startActivity(Intent(mActivity, SearchChatActivity::class.java))
            true
        }
    }

    fun refresh() {
        isMeAdmin = IS_ADMIN()

        try {
            if (ActivityUtils.isActivityAlive(mActivity)) {
                // While a MSG_REFRESH is still queued, further calls are dropped, so a burst of
                // refreshes leads to one load. Calls made while hidden or without a live activity
                // do nothing, and any exception is swallowed.
                if (!hidden && !handler.hasMessages(MSG_REFRESH)) {
                    handler.sendEmptyMessage(MSG_REFRESH)
                }
            }
        } catch (e: Exception) {
        }
    }

    fun refreshOnLineStatus(ob: OnLineStatusBean?) {
        controller.setDataRefresh(ob)
    }

    /**
     * conversation list item click listener
     */
    interface EaseConversationListItemClickListener {
        /**
         * click on one conversation
         */
        fun onListItemClicked(conversation: EMConversation)
    }

    /**
     * 拿到会话列表
     */
    fun getChatList(): List<EMConversation>? {
        return controller.getData()
    }

    // 滚动到下一个未读会话
    fun navigationBarDoubleClick() {
        val data = controller.getData() ?: return
        var firstUnReadPosition = -1
        // Finds the first data index with unread messages; if there is none, nothing is scrolled.
        for ((index, conversation) in data.withIndex()) {
            if (conversation.unreadMsgCount <= 0) {
                continue
            }
            firstUnReadPosition = index
            break
        }

        if (firstUnReadPosition == -1) {
            return
        }

        // 最后一个未读消息
        var lastUnREadPosition = -1
        for (index in data.indices.reversed()) {
            if (data[index].unreadMsgCount > 0) {
                lastUnREadPosition = index
                break
            }
        }

        val manager = binding.recyclerView.layoutManager as LinearLayoutManager
        val firstVisiblePosition = manager.findFirstVisibleItemPosition()
        val lastVisiblePosition = manager.findLastVisibleItemPosition()

        Log.e("----------------------", "第一个未读firstUnReadPosition=$firstUnReadPosition")
        Log.e("----------------------", "最后一个未读lastUnREadPosition=$lastUnREadPosition")
        Log.e("----------------------", "第一个可见纠正后的firstVisiblePosition=$firstUnReadPosition")

        // Example: with rows 3 to 8 visible and unread at 1, 5 and 12, the last unread (12) is not
        // above 7, so the scan starts at max(3-1, 0) = 2 and finds 5. With unread only at 1 and 5,
        // 5 < 7, so the target is the first unread, 1.
        firstUnReadPosition = if (lastUnREadPosition < lastVisiblePosition - 1) {
            firstUnReadPosition

        } else {
            // 备选项
            val alternativeFirstVisiblePosition = max(firstVisiblePosition - 1, 0)

            // 找到第一个备选项同后面相邻的未读项
            var nextUnReadPosition = -1
            // In this branch the start index is never past lastUnREadPosition. The wrap to the
            // first unread therefore happens only when the start index is itself the last unread,
            // so a target is always found.
            for (index in alternativeFirstVisiblePosition until data.size) {
                if (index > alternativeFirstVisiblePosition && data[index].unreadMsgCount > 0) {
                    nextUnReadPosition = index
                    break
                }

                // 到达最后一个未读项，回到第一个未读项
                if (index == lastUnREadPosition) {
                    nextUnReadPosition = firstUnReadPosition
                    break
                }
            }

            nextUnReadPosition
        }

        // The data index is turned into the list position by adding one, so data index 5 scrolls
        // to position 6.
        firstUnReadPosition += 1
        Log.e("----------------------", "目标Position=$firstUnReadPosition")
        moveToPosition(firstUnReadPosition)
    }

    private fun moveToPosition(position: Int) {
        val recyclerView = binding.recyclerView

        // The range is taken from the laid-out children, whose positions are read as one
        // contiguous run.
        val firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))
        val lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.childCount - 1))

        // Example: with children at positions 4 to 10 and a target of 6, child 2's top is scrolled
        // by so that it lands at the top edge; a target outside this range falls back to
        // smoothScrollToPosition.
        if (position in firstItem..lastItem) {
            val top = recyclerView.getChildAt(position - firstItem).top//获取目标位置item的top
            recyclerView.smoothScrollBy(0, top)//目标位置item需要移动的top距离
        } else {
            recyclerView.smoothScrollToPosition(position)
        }
    }

    fun exitEventFun() {

    }
}
