package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.hyphenate.EMMessageListener
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseActivity
import com.lorraro.providence.databinding.ActivitySysNotificationBinding
import com.lorraro.providence.db.dbentity.SysNotificationEntity
import com.lorraro.providence.epoxy.controller.InsideAdminGroupController
import com.lorraro.providence.ext.getSystemInfoData
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startGroupChatActivity
import com.lorraro.providence.ext.visible

class InsideAdminMessageListActivity : BaseActivity() {

    private lateinit var binding: ActivitySysNotificationBinding
    private val controller by lazy {
        InsideAdminGroupController()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sys_notification
    }

    override fun setContentView(layoutResID: Int) {
        // Inflates the view binding instead of using the layout id, so binding is ready before
        // initViews and initToolbar use it.
        binding = ActivitySysNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        binding.recyclerView.setControllerAndBuildModels(controller)
        controller.setBlock { group ->
            this.startGroupChatActivity(this, group.extraStr ?: "")
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        sTitle("内部消息")
        binding.toolbarLayout.commonRightTv?.visible()
        binding.toolbarLayout.commonRightTv?.text = "全部已读"
        binding.toolbarLayout.commonRightTv?.singleClickListener {
            val ems = EMClient.getInstance().groupManager().allGroups
            for (em in ems) {
                val con = EMClient.getInstance().chatManager()
                    .getConversation(em.groupId)
                con?.markAllMessagesAsRead()
            }
            // Rebuilds the list so the read flags reflect the messages just marked.
            fetchData()
        }
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
        // Any incoming message reloads the list; the listener is removed again in onDestroy.
        EMClient.getInstance()?.chatManager()?.addMessageListener(listener)
    }

    override fun onDestroy() {
        super.onDestroy()
        EMClient.getInstance()?.chatManager()?.removeMessageListener(listener)
    }

    private val listener = object : EMMessageListener {
        override fun onMessageReceived(messages: MutableList<EMMessage>?) {
            fetchData()
        }
    }

    override fun fetchData() {
        // Filled inside the getSystemInfoData callback and handed to the controller on the UI
        // thread.
        val list = mutableListOf<SysNotificationEntity>()
        Thread {

            // Builds a list item from the conversation's last message and unread state
            val toBean = { con: EMConversation ->
                val bean = SysNotificationEntity().apply {
                    val msg = con.lastMessage
                    // The flag is the string "1" only when the conversation has no unread
                    // messages, otherwise "0".
                    read = if (con.unreadMsgCount == 0) "1" else "0"
                    content = when {
                        msg == null -> ""
                        msg.body is EMTextMessageBody -> {
                            // Only plain text messages without a "messageType" attribute show
                            // their text; any other last message shows an empty preview.
                            if (msg.getStringAttribute("messageType", "")
                                    .isNullOrEmpty()
                            ) (msg.body as EMTextMessageBody).message else ""
                        }
                        else -> ""
                    }
                    // A conversation with no messages yet is stamped with the current time.
                    createTime = con.lastMessage?.msgTime ?: System.currentTimeMillis()
                }
                bean
            }

            getSystemInfoData(this) {
                if (!it.allServiceGID.isNullOrEmpty()) {
                    var group: EMGroup? = null
                    val ems = EMClient.getInstance().groupManager().allGroups
                    ems.forEach { em ->
                        if (em.groupId == it.allServiceGID)
                            group = em

                        Log.e("本地群-----", "${em.groupId} ${em.groupName} (${em.memberCount}人)")
                        // Requests the first page of up to 60 members (null cursor); the result is
                        // only logged and errors are ignored.
                        EMClient.getInstance().groupManager().asyncFetchGroupMembers(
                            em.groupId,
                            null,
                            60,
                            object : EMValueCallBack<EMCursorResult<String>> {
                                override fun onSuccess(value: EMCursorResult<String>?) {
                                    Log.e("本地群人-----", GsonUtils.toJson(value?.data))
                                }

                                override fun onError(error: Int, errorMsg: String?) {
                                }
                            }
                        )
                    }
                    // If the all-service group is not among the locally joined groups, this
                    // returns from the whole callback, so the user service group entry below is
                    // skipped too.
                    if (group == null) return@getSystemInfoData


                    // Passing true creates the conversation when it does not exist, so toBean
                    // always gets a conversation object.
                    val con = EMClient.getInstance().chatManager()
                        .getConversation(group!!.groupId, EMConversation.EMConversationType.GroupChat, true)
                    toBean(con).apply {
                        extraStr = it.allServiceGID
                        title = "内部沟通群"
                        list.add(this)
                    }

                }
                if (!it.serviceGID.isNullOrEmpty()) {
                    val con = EMClient.getInstance().chatManager()
                        .getConversation(it.serviceGID, EMConversation.EMConversationType.GroupChat, true)
                    toBean(con).apply {
                        extraStr = it.serviceGID
                        title = "用户客服群"
                        list.add(this)
                    }
                }
                // Handed over once filled: without a cached SystemInfoBean this callback runs
                // only after the network answer.
                runOnUiThread {
                    controller.setData(list)
                }
            }
        }.start()
    }
}
