/*
 * Dispatches events from EaseConversationListFragment by a viewType code. The events are opening a
 * chat, a long-press pin/delete menu, fetching the peer's user info, and launching the search,
 * notification, remark, offer, customer-service and order screens. Admin and master status read
 * from the fragment choose the screen in several branches. Pin state is kept in each
 * EMConversation's extField as ConversationExtBean JSON.
 */
package com.lorraro.providence.easeui.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.hyphenate.chat.EMConversation
import com.lorraro.providence.MyConstants
import com.lorraro.providence.entity.ConversationExtBean
import com.lorraro.providence.ext.IS_ADMIN
import com.lorraro.providence.ext.IS_MASTER
import com.lorraro.providence.ext.serviceWeCom
import com.lorraro.providence.ext.startAdminOnlyRemarkActivity
import com.lorraro.providence.ext.startChatActivity
import com.lorraro.providence.ext.startOrderListActivity
import com.lorraro.providence.ext.startSpecialOfferActivity
import com.lorraro.providence.ext.startWebViewActivity
import com.lorraro.providence.ui.activity.AdminSearchUserActivity
import com.lorraro.providence.ui.activity.InsideAdminMessageListActivity
import com.lorraro.providence.ui.activity.SysNotificationActivity
import com.lorraro.providence.util.findHxUserFirstData

class ConversationItemClick(private val fragment: EaseConversationListFragment) : (Int, EMConversation?, Int) -> Unit {
    override fun invoke(viewType: Int, bean: EMConversation?, pos: Int) {
        when (viewType) {
            // 打开会话
            0 -> {
                bean?.apply {
                    // Position 0 is treated as the customer-service entry rather than an ordinary
                    // conversation: it opens a web page at serviceWeCom, or a chat with
                    // MyConstants.ADMIN when serviceWeCom is empty.
                    if (pos == 0) {
                        if (TextUtils.isEmpty(fragment.serviceWeCom)) {
                            fragment.startChatActivity(fragment.mActivity as Context, MyConstants.ADMIN)
                        } else {
                            fragment.startWebViewActivity(fragment.mActivity as Context, fragment.serviceWeCom)
                        }
                    } else {
                        try {
                            // Other rows open a chat keyed by the conversation id, and any
                            // exception from that call is caught and ignored.
                            fragment.startChatActivity(fragment.mActivity as Context, conversationId())
                        } catch (e: Exception) {

                        }
                    }
                }
            }
            // 长按：置顶 / 删除
            6 -> {
                bean?.run {
                    // The conversation with MyConstants.ADMIN gets no long-press menu.
                    if (conversationId() != MyConstants.ADMIN) {
                        var item = arrayOf<CharSequence>("删除")
                        // The label of the first menu entry depends on whether the parsed isTop is
                        // true; a null parse result counts as not pinned.
                        val extBean = GsonUtils.fromJson(extField, ConversationExtBean::class.java)
                        item = if (extBean != null && extBean.isTop == true) {
                            arrayOf("取消置顶", "删除")
                        } else {
                            arrayOf("置顶", "删除")
                        }

                        // For admins the menu is cut to its first entry, the pin toggle, so delete
                        // is not offered.
                        if (IS_ADMIN(fragment)) {
                            item = arrayOf(item[0])
                        }
                        val listDialog: AlertDialog.Builder = AlertDialog.Builder(
                                fragment.mActivity as Context)

                        // The dialog gets a title naming the peer only when findHxUserFirstData
                        // returns a record for this id.
                        findHxUserFirstData(fragment, conversationId())?.run {
                            listDialog.setTitle("与【$name】的会话")
                        }

                        listDialog.setItems(item) { _, which ->
                            when (which) {
                                0 -> {
                                    // Replaces extField with a new ConversationExtBean whose isTop
                                    // is the opposite of the state read when the dialog was built,
                                    // e.g. true becomes JSON with isTop false.
                                    extField = if (extBean != null && extBean.isTop == true) {
                                        GsonUtils.toJson(ConversationExtBean().apply { isTop = false })
                                    } else {
                                        GsonUtils.toJson(ConversationExtBean().apply { isTop = true })
                                    }
                                    // The fragment is refreshed after the write so the list
                                    // reflects the new extField.
                                    fragment.refresh()
                                }
                                // Delete does not remove this conversation directly; it switches
                                // the fragment into batch-deletion mode.
                                1 ->
                                    fragment.switchBatchDeletion(true)
                                else -> {
                                }
                            }
                        }
                        listDialog.show()
                    }
                }
            }
            // 拉取会话对方的用户信息
            1 -> {
                bean?.run {
                    // A null id becomes an empty string, which is sent under the key uids to
                    // getUserInfos.
                    val uid = conversationId() ?: ""
                    val data: MutableMap<String, String> = HashMap()
                    data["uids"] = uid
                    fragment.messageViewModel.getUserInfos(data)
                }
            }
            2 -> {
                ActivityUtils.startActivity(Intent(fragment.mActivity as Context, AdminSearchUserActivity::class.java))
            }
            3 -> {
                // Admins open the internal admin message list, and everyone else opens system
                // notifications.
                if (IS_ADMIN(fragment)) {
                    ActivityUtils.startActivity(InsideAdminMessageListActivity::class.java)
                } else {
                    ActivityUtils.startActivity(SysNotificationActivity::class.java)
                }
            }
            4 -> {
                // Admins and masters both open the admin-only remark screen, while other users
                // open the special offer screen.
                if (IS_ADMIN(fragment)) {
                    fragment.startAdminOnlyRemarkActivity(fragment.mActivity as Context)
                } else {
                    if(fragment.IS_MASTER){
                        fragment.startAdminOnlyRemarkActivity(fragment.mActivity as Context)
                    }else{
                        fragment.startSpecialOfferActivity(fragment.mActivity as Context)
                    }
                }
            }
            // 联系客服
            5 -> {
                // Takes the same route as position 0 in the open-conversation branch.
                if (TextUtils.isEmpty(fragment.serviceWeCom)) {
                    fragment.startChatActivity(fragment.mActivity as Context, MyConstants.ADMIN)
                } else {
                    fragment.startWebViewActivity(fragment.mActivity as Context, fragment.serviceWeCom)
                }
            }
            7 -> {
                fragment.startOrderListActivity(fragment.mActivity as Context,3)
            }
            else -> {
            }
        }
    }
}
