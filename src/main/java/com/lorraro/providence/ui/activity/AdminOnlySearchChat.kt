/*
 * Searches the locally stored one-to-one chat history for the text typed into the search box and
 * shows one row per contact with matches. Each text change bumps a generation counter and starts a
 * background thread. The thread takes all conversations, sorts them by last message time (newest
 * first) and drops excluded ones. It then scans up to 900 stored text messages per conversation
 * for the query. Results go to the Epoxy controller on the UI thread, but only if no newer search
 * has started. Tapping a row expands it into per-message entries for the detail screen.
 */
package com.lorraro.providence.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import com.blankj.utilcode.util.ActivityUtils
import com.hyphenate.chat.EMChatManager
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.adapter.EMAConversation
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityAdminOnlySearchChatBinding
import com.lorraro.providence.entity.AdminOnlySearchBean
import com.lorraro.providence.epoxy.controller.AdminOnlySearchChatController
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.g_UID
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.textChange
import com.lorraro.providence.mvvm.vm.MineViewModel
import com.lorraro.providence.util.findHxUserFirstData
import java.util.Collections

class AdminOnlySearchChat:BaseVmActivity<MineViewModel>() {
    override fun createVm(): MineViewModel = MineViewModel()
    private lateinit var binding: ActivityAdminOnlySearchChatBinding
    override fun getLayoutId()=R.layout.activity_admin_only_search_chat
    val CONVERSATION_TIME_OUT = 1471228928L
    val controller by lazy { AdminOnlySearchChatController() }
    /**
     * Generation counter shared between the UI thread and search threads. Each text change
     * increments it and each search captures its own value, so a slow older search cannot
     * overwrite newer results. For example, typing "ab" then "abc" gives generations 1 and 2; if
     * search 1 finishes last, 1 != 2 and its list is discarded. Clearing the box also increments
     * it, which voids any pending search.
     */
    private var searchGen = 0
    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    /**
     * Ignores the given layout resource id and sets the view-binding root instead, which is also
     * where binding gets initialized.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityAdminOnlySearchChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
    override fun initViews() {
        sTitle("搜索聊天记录").apply {
            val activityList = ActivityUtils.getActivityList()
        }
        binding.run {
            recyclerView.setControllerAndBuildModels(controller)
            // Receives the tapped contact row, which may hold several matching messages. It splits
            // the row into one bean per message, each with a single-element message list, the
            // message text as its result string and the contact's id, name and avatar. The list is
            // passed as a Serializable extra under "KEY". If messages is null, an empty list is
            // sent.
            controller.blockFun = {
                    itt->
                var messages = itt.messages
                var models: MutableList<AdminOnlySearchBean> = ArrayList()
                messages?.let {
                    for (i in messages.indices){
                        var bean = AdminOnlySearchBean()
                        bean.searchResultStr = messages[i].msg
                        bean.ssText = itt.ssText
                        bean.messages = ArrayList<AdminOnlySearchBean.AdminOnlySearchMsgBean>(listOf(messages[i]))
                        bean.avatar = itt.avatar
                        bean.userName = itt.userName
                        bean.userId = itt.userId
                        bean.msgTime = null
                        bean.msgId = messages[i].msgId
                        models.add(bean)
                     }
                }

                val intent = Intent(this@AdminOnlySearchChat, AdminOnlySearchChatDetailActivity::class.java)
                intent.putExtra("KEY", models as java.io.Serializable)
                ActivityUtils.startActivity(intent)
            }
            adminOnlySsEt.textChange {ssStr->
                var models = ArrayList<AdminOnlySearchBean>()
                val gen = ++searchGen
                // An empty query clears the list at once, on the UI thread, without showing the
                // loading indicator.
                if(TextUtils.isEmpty(ssStr)){
                     controller.setData(models)
                }else{
                    showLoading2()
                    // models is filled only on this thread and read later inside runOnUiThread,
                    // after all writes are done.
                    Thread{
                        val conversations: Map<String, EMConversation> =
                            EMClient.getInstance().chatManager().allConversations
                        val calcList: MutableList<Pair<Long, EMConversation>> =
                            ArrayList<Pair<Long, EMConversation>>()
                        // Holds the map's lock while iterating so its values are not walked while
                        // being changed. Conversations with no loaded messages are skipped, since
                        // lastMessage is read for the sort key.
                        synchronized(conversations) {
                            for (conversation in conversations.values) {
                                if (conversation.allMessages.size != 0) {
                                    calcList.add(
                                        android.util.Pair<Long, EMConversation>(
                                            conversation.lastMessage.msgTime,
                                            conversation
                                        )
                                    )
                                }
                            }
                        }
                        // If sorting throws, the error is printed and the search continues with
                        // the conversations in map order.
                        try {
                            sortConversationByLastChatTime(calcList)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                        var list: MutableList<EMConversation> = ArrayList()
                        var g_uid = g_UID
                        for (i in  calcList.indices){
                            var last: EMMessage = calcList[i].second.lastMessage
                            var isRoom = last.chatType === EMMessage.ChatType.ChatRoom
                            // Skips the admin account, the current user (compared
                            // case-insensitively), the record-class account and any conversation
                            // whose last message is a chat-room message.
                            if (
                                (calcList[i].second?.conversationId() != MyConstants.ADMIN) &&
                                (calcList[i].second?.conversationId()?.lowercase() != g_uid?.lowercase()) &&
                                (calcList[i].second?.conversationId() != MyConstants.RECORD_CLASS_USERNAME) && !isRoom
                            ) {
                                list.add(calcList[i].second)
                            }
                        }
                        list.let {
                            for(i in it.indices){
                                var ppClass = it[i]
                                // When no user data is found, the row keeps the conversation id
                                // but has no name or avatar.
                                var userInfo = this@AdminOnlySearchChat.findHxUserFirstData(ppClass.conversationId())
                                var bean = AdminOnlySearchBean()
                                bean.userId = ppClass.conversationId()
                                bean.userName = userInfo?.name
                                bean.avatar = if(userInfo!=null && (userInfo.avatar !=null)) userInfo.avatar!!.fullImageUrl() else null
                                bean.ssText = ssStr
                                bean.messages = ArrayList<AdminOnlySearchBean.AdminOnlySearchMsgBean>()
                                // Reads at most 900 stored messages per conversation, so matches
                                // beyond that window are not found.
                                var msgs = ppClass.loadMoreMsgFromDB("",900)
                                var lastMatchTime = 0L
                                msgs?.let {
                                    msgs.forEach {item->
                                        if(item.type == EMMessage.Type.TXT){
                                                var msgStr = (item?.body  as EMTextMessageBody).message
                                                // The match is a case-sensitive substring test, and
                                                // only text messages are checked.
                                                if (msgStr.contains(ssStr)){
                                                    var sb = bean.messages
                                                    sb?.let {
                                                        var msgBean = AdminOnlySearchBean.AdminOnlySearchMsgBean()
                                                        msgBean.msg  = msgStr
                                                        msgBean.msgId =item.msgId
                                                        sb.add(msgBean)
                                                        // Ends up as the time of the last matching message
                                                        // in the order the messages were loaded.
                                                        lastMatchTime = item.msgTime
                                                    }
                                                }
                                        }
                                    }
                                }
                                // The match count picks the row text. 0 skips the contact, 1 shows
                                // that message itself, and more shows a count summary; for
                                // example, 3 matches gives "3条相关聊天记录".
                                val len = bean.messages?.size?:0
                                if(len>0){
                                    bean.msgTime = lastMatchTime

                                }
                                if(len==0){
                                    continue
                                }else if(len==1){
                                    bean.searchResultStr = bean.messages?.get(0)?.msg?:""
                                }else{
                                    bean.searchResultStr = "${len}条相关聊天记录"
                                }
                                 models.add(bean)
                             }
                        }
                        // The loading indicator is hidden even for a stale search, but the list is
                        // replaced only when gen is still current.
                        runOnUiThread {
                            hideLoading2()
                            if (gen == searchGen) {
                                controller.setData(models)
                            }
                        }
                    }.start()
                }
            }

        }
    }

    /**
     * 按最后聊天时间排序，最晚聊过天的在最前面显示
     *
     * @param conversationList
     */
    internal fun sortConversationByLastChatTime(conversationList: List<Pair<Long, EMConversation>>) {
        // Sorts in place by the pair's time in descending order, with equal times returning 0. For
        // example, times 100 and 200 order the 200 conversation first.
        Collections.sort(
            conversationList,
            Comparator<Pair<Long, EMConversation>> { con1, con2 ->
                if (con1.first.toLong() == con2.first) {
                    0
                } else if (con2.first > con1.first) {
                    1
                } else {
                    -1
                }
            })
    }


    override fun fetchData() {
    }


}

fun EMChatManager.getAllChat(): List<EMAConversation>? {
    val manager = EMClient.getInstance().chatManager()
    manager.allConversations
    return null
}
