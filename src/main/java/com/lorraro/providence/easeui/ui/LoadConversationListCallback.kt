/*
 * Loads the conversation list on a background thread and passes the result to `block`. It takes
 * every SDK conversation that has messages, sorts them through the fragment, and splits them into
 * pinned, unread and ordinary chats. Group and chat-room conversations are left out, and for
 * non-admins their messages are marked read. The admin conversation is kept apart. Ordinary chats
 * past a role-based limit are marked read, and deleted once they are old enough.
 * `fragment.loadComplete` acts as a busy flag: it is cleared when a load starts and set again
 * after `block` runs, so calls made in between do nothing.
 */
package com.lorraro.providence.easeui.ui

import android.util.Pair
import com.blankj.utilcode.util.GsonUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.lorraro.providence.MyConstants
import com.lorraro.providence.entity.ConversationExtBean
import com.lorraro.providence.ext.G_UID
import com.lorraro.providence.ext.IS_ADMIN
import com.lorraro.providence.ext.IS_USER
import java.util.Locale

class LoadConversationListCallback(
    private val fragment: EaseConversationListFragment,
    private val block: (List<EMConversation>) -> Unit,
) :
    () -> Unit {
    override operator fun invoke() {
        if (fragment.loadComplete) {
            fragment.loadComplete = false
            // Everything below runs on this worker thread, including `block` and
            // `refreshHeadAndMessage`.
            val thread = Thread {
                val conversationListMap: Map<String, EMConversation> = EMClient
                    .getInstance().chatManager().allConversations
                val sortByLastChatTimeList = ArrayList<Pair<Long, EMConversation>>()
                // The map's lock is held while iterating, so writers that lock the same map can't
                // change it mid-loop.
                synchronized(conversationListMap) {
                    for (conversation in conversationListMap.values) {
                        // Empty conversations are skipped, so `lastMessage` is available for every
                        // pair used below.
                        if (conversation.allMessages
                                .size != 0
                        ) {
                            sortByLastChatTimeList.add(
                                Pair(
                                    conversation.lastMessage
                                        .msgTime, conversation
                                )
                            )
                        }
                    }
                }
                // If sorting throws, the error is only printed and the list stays in collection
                // order.
                try {
                    fragment.sortConversationByLastChatTime(sortByLastChatTimeList)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val normalList = ArrayList<EMConversation>()
                val unreadList = ArrayList<EMConversation>()
                val topList = ArrayList<EMConversation>()
                val uid = fragment.G_UID
                var adminConversation: EMConversation? = null
                val groupList = ArrayList<EMConversation>()
                for (sortItem in sortByLastChatTimeList) {
                    val lastMessage = sortItem.second.lastMessage
                    // Group status comes from the chat type of the last message.
                    val isGroup = lastMessage.chatType == EMMessage.ChatType.ChatRoom
                            || lastMessage.chatType == EMMessage.ChatType.GroupChat
                    // Admin, own, record-class and group conversations are not listed as ordinary chats
                    if (sortItem.second?.conversationId() != MyConstants.ADMIN
                        && sortItem.second?.conversationId()?.lowercase(Locale.getDefault()) != uid?.lowercase(Locale.getDefault())
                        && sortItem.second?.conversationId() != MyConstants.RECORD_CLASS_USERNAME
                        && !isGroup
                    ) {
                        val unreadMsgCount = sortItem.second.unreadMsgCount
                        val bean = GsonUtils.fromJson(sortItem.second?.extField, ConversationExtBean::class.java)
                        // Pinning wins over unread. If `extField` doesn't parse, `bean` is null
                        // and the conversation is not treated as pinned.
                        if (bean?.isTop == true) {
                            topList.add(sortItem.second)
                        } else if (unreadMsgCount > 0) {
                            unreadList.add(sortItem.second)
                        } else {
                            normalList.add(sortItem.second)
                        }
                    }
                    // The admin conversation is kept for the top of the list only when the current
                    // user is not admin. Otherwise it appears nowhere in the result.
                    if (!fragment.isMeAdmin) {
                        if (sortItem.second?.conversationId() == MyConstants.ADMIN) {
                            adminConversation = sortItem.second
                        }
                    }
                    if (isGroup) {
                        groupList.add(sortItem.second)
                    }
                    // The header is refreshed from the admin conversation whatever the user's
                    // role.
                    if (sortItem.second?.conversationId() == MyConstants.ADMIN) {
                        fragment.controller.refreshHeadAndMessage(sortItem.second)
                    }
                }
                // Group conversations never reach `block`.
                for (conversation in groupList) {
                    if (!fragment.IS_ADMIN()) {
                        conversation.markAllMessagesAsRead()
                    }
                }
                fragment.SAVE_ADMIN_CHAT_COUNT
                // The limit depends on role: admin, then user, and otherwise master.
                val maxCount = if (fragment.IS_ADMIN()) {
                    fragment.SAVE_ADMIN_CHAT_COUNT
                } else if (fragment.IS_USER) {
                    fragment.SAVE_USER_CHAT_COUNT
                } else {
                    fragment.SAVE_MASTER_CHAT_COUNT
                }
                if (normalList.size > maxCount) {
                    // Conversations beyond the limit are marked read and deleted once they are too old
                    for (i in maxCount until normalList.size) {
                        val conversation = normalList[i]
                        if (conversation.unreadMsgCount > 0) {
                            conversation.markAllMessagesAsRead()
                        }
                        // A conversation with no last message counts as time 0, so it is always
                        // past the timeout. The `true` argument asks the SDK to delete its
                        // messages too.
                        if (System.currentTimeMillis() - (conversation.lastMessage?.msgTime ?: 0L)
                            > fragment.CONVERSATION_TIME_OUT
                        ) {
                            EMClient.getInstance()?.chatManager()
                                ?.deleteConversation(conversation.conversationId(), true)
                        }
                    }
                    normalList.addAll(0, unreadList)
                    normalList.addAll(0, topList)
                    if (adminConversation != null) {
                        normalList.add(0, adminConversation)
                    }
                    // The limit applies after prepending. For example, with maxCount 3, one admin,
                    // one pinned, one unread and five ordinary chats, the list holds 8 and `block`
                    // gets admin, pinned and unread only.
                    block(normalList.subList(0, maxCount))
                    fragment.loadComplete = true
                    return@Thread
                }
                // Below the limit, the order is admin, pinned, unread, then ordinary.
                normalList.addAll(0, unreadList)
                normalList.addAll(0, topList)
                if (adminConversation != null) {
                    normalList.add(0, adminConversation)
                }
                block(normalList)
                fragment.loadComplete = true
            }
            thread.start()
        }
    }
}
