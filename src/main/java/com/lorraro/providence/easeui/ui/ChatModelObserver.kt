/*
 * Updates an EaseChatFragment each time a MessageViewModel.Model is emitted. When the model has a
 * check-chat result, the observer stores it on the fragment and works out the peer's role flags,
 * the order id and the grab-order state. It also puts the keyword lists on the EaseUI singleton,
 * then shows or hides the title, input, user panel and menu views according to the local role.
 * Each of the other model fields is handled on its own, only when it is non-null or true. The
 * grab-reply branch returns early, so it skips all later handling of that same emission.
 */
package com.lorraro.providence.easeui.ui

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.lorraro.providence.db.db.save
import com.lorraro.providence.dialog.ItemSelectDialog
import com.lorraro.providence.dialog.MasterInviteAppreciate
import com.lorraro.providence.easeui.EaseUI
import com.lorraro.providence.entity.CommonDialogShowInMainActivityBean
import com.lorraro.providence.entity.ItemBean
import com.lorraro.providence.entity.UserInfoBean
import com.lorraro.providence.ext.finish2MainActivity
import com.lorraro.providence.ext.IS_MASTER
import com.lorraro.providence.ext.IS_USER
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.IS_ADMIN
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.inVisible
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.startMasterOnlyCancelORUpdateCauseActivity
import com.lorraro.providence.util.saveKeyTrue
import com.lorraro.providence.mvvm.vm.MessageViewModel
import com.lorraro.providence.util.HXUser
import org.greenrobot.eventbus.EventBus

/**
 * Returns nothing; it writes straight into the fragment's fields and binding views, running only
 * the branches whose model fields are set.
 */
internal class ChatModelObserver<T>(val fragment: EaseChatFragment) : Observer<MessageViewModel.Model> {
    override fun onChanged(data: MessageViewModel.Model) {
        // The loading indicator is hidden first on every emission, whichever field the emission
        // carries.
        fragment.hideLoading2()
        val checkChatBean = data.checkChatBean
        if (checkChatBean != null) {
            // Stored first so that later reads of fragment.checkBean in this method, such as the
            // doid lookup, see this emission's data.
            fragment.checkBean = checkChatBean

            fragment.virtualTelephone()

            //检查是否大师
            fragment.heIsAdmin = data.checkChatBean?.fromUtype == "3"
            // Together with the line above, the flags exclude each other: fromUtype "3", "2" or
            // "1" sets just one of them, and any other value or null leaves all three false.
            fragment.heIsMaster = data.checkChatBean?.fromUtype == "2"
            fragment.heIsUser = data.checkChatBean?.fromUtype == "1"

            //如果是付费用户检查是否关注了大师
            if (fragment.IS_USER && fragment.heIsMaster) {
                // Shown only when the local side is a user and the peer is a master;
                // userFollowMasterStatus then requests whether this master is followed.
                fragment.binding.userFollowMaster?.visible()
                //请求用户是否关注了此大师
                fragment.userFollowMasterStatus()
            }

            //客服上线
            if (fragment.heIsAdmin) {
                fragment.binding.tvHeAdmin?.visible()
            }

            // Falls back to an empty string when oinfo or DOID is null; the menu actions and the
            // continue-order key below read this field.
            fragment.doid = fragment.checkBean?.oinfo?.DOID ?: ""

            // These go to the EaseUI singleton, so they apply beyond this fragment, and a null
            // value overwrites the lists set before.
            EaseUI.getInstance().illegalKeyword = data.checkChatBean?.illegalKeyword
            EaseUI.getInstance().abuseKeyword = data.checkChatBean?.abuseKeyword

            val uinfo = data.checkChatBean?.uinfo
            val oinfo = data.checkChatBean?.oinfo
            // True only when now_Address equals "app-grab". It cuts the master menu to one item,
            // blocks the change-master action and skips confirmUserinfoFun.
            fragment.isRobOrderStatus = oinfo?.now_Address == "app-grab"

            //员工抢单回复，且app开着状态
            if (oinfo?.sex == "9" && data.checkChatBean?.status == "1" && fragment.IS_USER) {
                // Runs when sex is "9", status is "1" and the local side is a user. The bean goes
                // out on EventBus with type 1, and the fragment moves to the main activity. The
                // return skips every later branch, profile caching included.
                val commonBean = CommonDialogShowInMainActivityBean()
                commonBean.type = 1
                commonBean.data = checkChatBean
                EventBus.getDefault().post(commonBean)

                fragment.finish2MainActivity()
                return
            }

            //顶部公告的显示
            if (TextUtils.isEmpty(data.checkChatBean?.hint)) {
                // A null hint and an empty hint both hide the banner.
                fragment.binding.topAlert?.gone()
            } else {
                fragment.binding.topAlert?.visible()
                fragment.binding.topAlert.text = data.checkChatBean?.hint.toString()
            }

            //判断用户是否还能正常交流
            if (data.checkChatBean?.status == "1") {
                // Status "1" is the only value that keeps the input menu. Any other value, null
                // included, hides the menu and toasts errmsg or the default ended text.
                fragment.binding.inputMenu?.visible()
                //收到大师端的进入消息
                fragment.receiveMasterEnterAction()
            } else {
                fragment.showShortMsg(data.checkChatBean?.errmsg ?: "会话已结束")
                fragment.binding.inputMenu?.gone()
            }

            fragment.refreshTitleStatus(checkChatBean)

            //是用户
            if (fragment.IS_USER) {
                //对方不是 系统管理员
                if (!fragment.peerIsAdmin()) {
                    // The user panel appears only when the local side is a user and the peer is
                    // not an admin.
                    fragment.binding.userLayout.visible()
                    fragment.binding.imgArrow.visible()
                    //显示用户信息
                    if (uinfo != null) {
                        // torder fills both the order count and the comment label; for example,
                        // "12" shows "12" and "评价(12)". Missing counts fall back to "0".
                        val torder = uinfo?.torder ?: "0"
                        fragment.binding.orderNum.text = torder
                        fragment.binding.followNum.text = uinfo?.fansNum ?: "0"
                        fragment.binding.responseSpeed.text = uinfo?.featured ?: "非常快"
                        fragment.binding.commentNum.text = "评价($torder)"
                    }
                }
            } else {
                if (fragment.IS_MASTER) {
                    //设置大师建议语到输入框
                    fragment.inputMenu?.setData(checkChatBean.reply)

                    fragment.binding.userLayout.gone()
                    fragment.binding.imgArrow.gone()

                    //判断是否允许显示更多选项
                    if (checkChatBean.canChat() && !fragment.peerIsAdmin()) {
                        fragment.binding.moreBtn?.visible()
                        // The listener is set again on each qualifying emission. The item list is
                        // built at click time, so it follows isRobOrderStatus as it is then.
                        fragment.binding.moreBtn.singleClickListener {
                            // In grab-order mode only type 3 is offered; otherwise five items with
                            // types 0 to 4.
                            val arrayList = if (fragment.isRobOrderStatus) {
                                arrayListOf(
                                    ItemBean("邀请补单", 3)
                                )
                            } else {
                                arrayListOf(
                                    ItemBean("邀请评价", 0),
                                    ItemBean("申请取消订单/更换大师", 1),
                                    ItemBean("预约咨询时间", 2),
                                    ItemBean("邀请补单", 3),
                                    ItemBean("系统语音催单", 4)
                                )
                            }

                            val itemSelectDialog = ItemSelectDialog.getInstance(fragment.mActivity)
                            itemSelectDialog?.show()
                            // The choice is dispatched by ItemBean.type, not by list position, so
                            // the single grab-order item still reaches branch 3.
                            itemSelectDialog?.setItems(arrayList) { _, itemBean: ItemBean ->
                                when (itemBean.type) {
                                    0 -> {
                                        fragment.invitationEvaluate()
                                    }
                                    1 -> {
                                        // The flag is checked again here even though type 1 is
                                        // left out of the grab-order list.
                                        if (fragment.isRobOrderStatus) {
                                            fragment.showShortMsg("抢单聊天不可更换大师")
                                        } else {
                                            fragment.startMasterOnlyCancelORUpdateCauseActivity(
                                                fragment.mActivity,
                                                fragment.doid,
                                                "13"
                                            )
                                        }
                                    }
                                    2 -> {
                                        fragment.subscribeAsk()
                                    }
                                    3 -> {
                                        val setInWindow = MasterInviteAppreciate()
                                        setInWindow.showInFragment(fragment)
                                        setInWindow.initFunc()
                                        // The block is assigned after showInFragment and initFunc
                                        // have run.
                                        setInWindow.block = InviteAppreciateBlock(fragment = fragment)
                                    }
                                    4 -> {
                                        // The urge request is sent only when a DOID exists, with
                                        // params doid and act "user_voice".
                                        val doid = fragment.checkBean?.oinfo?.DOID
                                        doid?.let {
                                            val mapParams = HashMap<String, String>()

                                            mapParams.put("doid", it)
                                            mapParams.put("act", "user_voice")
                                            fragment.messageViewModel.postUrgeReply(mapParams)
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        fragment.binding.moreBtn?.inVisible()
                    }
                }
            }

            // On the admin side the user panel is hidden, whatever the branches above did.
            if (fragment.IS_ADMIN()) {
                fragment.binding.userLayout.gone()
                fragment.binding.imgArrow.gone()
            }

            // These registrations run for every role on every check result.
            fragment.registerFloatItem()

            fragment.showMoreBtnWithAdmin()
            fragment.registerExtendMenuItem()
            if (!fragment.isRobOrderStatus) {
                //显示确认用户信息
                fragment.confirmUserinfoFun()
            }

            // Only "1" sets hasVoiceChat to true; null or any other value sets it false. It is set
            // before initVoiceChat runs.
            if (oinfo?.isVoicecall == "1") {
                fragment.hasVoiceChat = true
            } else {
                fragment.hasVoiceChat = false
            }
            //是否开启语音通话功能，
            fragment.initVoiceChat()


            //获取问题单个数，和问题
            if (fragment.peerIsAdmin()) {
                // Frequently asked questions are requested only when the peer is an admin.
                fragment.messageViewModel.frequentlyQuestion()
            }
        }


        val userInfoBeanList: List<UserInfoBean?>? = data.userInfoBeans
        if (userInfoBeanList != null && userInfoBeanList.isNotEmpty()) {

            // Only the first entry is used. It may itself be null, which leaves the HXUser fields
            // null and uid empty.
            val userInfoBean = userInfoBeanList[0]
            val hxinfo = HXUser()
            hxinfo.name = userInfoBean?.nickName
            hxinfo.avatar = userInfoBean?.photoURL
            hxinfo.rank = userInfoBean?.rank
            hxinfo.type = userInfoBean?.utype
            hxinfo.remarkName = userInfoBean?.remarkName
            // The UID is lowercased, so "AbC1" is stored as "abc1"; a missing UID becomes "".
            hxinfo.uid = userInfoBean?.UID?.toLowerCase() ?: ""
            // The profile is saved before setTitleData, which gets the same first bean and the
            // HXUser built here.
            hxinfo.save()
            fragment.setTitleData(userInfoBeanList[0], hxinfo)

        }

        // Null and false both skip the order-chat check.
        if (data.fans != null && data.fans == true) {
            fragment.checkOrderChat()
        }

        if (data.setMasterOnlineStatus != null && data.setMasterOnlineStatus == true) {
            fragment.hideLoading2()
            fragment.showShortMsg("操作成功！")
            // With a non-empty msgId, that message gets messageStatus "-1" and is written back to
            // the conversation before the list refreshes.
            if (!TextUtils.isEmpty(data.msgId)) {

                val msg =
                    fragment.conversation?.getMessage(data.msgId, true)
                msg?.setAttribute("messageStatus", "-1")
                fragment.conversation?.updateMessage(msg)
                fragment.refreshList()
            }
        }

        if (data.orderAftersale != null && data.orderAftersale == true) {
            // The change-master text is sent only when both orderAftersale and isSend are true,
            // tagged with messageType "5".
            if (data.isSend == true) {
                //发送更换大师消息
                val extAttr = hashMapOf("messageType" to "5")
                fragment.sendTextMessageNew("发送了更换老师消息", extAttr)
            }
        }

        // Any non-null value, false included, triggers the toast; the same holds for the cancel
        // field below.
        if (data.setMasterOnLineEnter != null) {
            fragment.showShortMsg("操作成功！")
        }

        if (data.setMasterOnLineCancel != null) {
            fragment.showShortMsg("操作成功！")
        }

        if (data.virtualTelephoneBean != null) {
            // Replaced on each emission that carries a value; earlier values stay when the field
            // is null.
            fragment.virtualTelephoneBean = data.virtualTelephoneBean!!
        }

        // Runs only on the master side when the result is true. The steps are: persist a per-order
        // flag, send the prompt, send the "continueChat" command, save a local note, then refresh.
        if (data.confirmContinueOrderResult != null && data.confirmContinueOrderResult == true
            && fragment.IS_MASTER
        ) {
            //打上doid
            fragment.saveKeyTrue(
                "masterenter" + fragment.doid,
                "1"
            )

            val msg =
                "如果您觉得过去算的比较准的话，可以选择继续由我给您测算未来，如果您觉得不准，可以免费为您更换老师， 咱们是否继续？ 继续后将不能退换老师哦。"

            fragment.sendTextMessage(msg)

            //向对方发送继续聊天的透传消息
            val cmdMsg = com.hyphenate.chat.EMMessage.createSendMessage(com.hyphenate.chat.EMMessage.Type.CMD);
            val body = com.hyphenate.chat.EMCmdMessageBody("continueChat");
            // Passing false lets the command be delivered even if the peer is offline when it is
            // sent.
            body.deliverOnlineOnly(false);
            cmdMsg.addBody(body);
            cmdMsg.to = fragment.toChatUsername
            // Attaches this order's doid to the command.
            cmdMsg.setAttribute("doid", fragment.doid)
            com.hyphenate.chat.EMClient.getInstance().chatManager().sendMessage(cmdMsg);

            //请等用户确认继续后再测算未来，否则可能会导致订单取消
            val localMsg =
                fragment.createLocalSystemMsg("请等用户确认继续后再测算未来，否则可能会导致订单取消");
            // saveMessage stores the note locally without sending it, so only this side sees it
            // after refreshList.
            com.hyphenate.chat.EMClient.getInstance().chatManager().saveMessage(localMsg);

            fragment.refreshList()
        }
    }

}
