/*
 * Runnable that applies one received command message to the open chat fragment, picking a branch
 * by the command's action string. Only the first matching branch runs. Every branch except the
 * confirm-continue one requires the sender to equal fragment.toChatUsername. These branches swap
 * the typing title, update a stored message's status, save a flag, refresh order state or save
 * device info as a text message. Confirm-continue checks no sender and deletes locally stored
 * HXUser records keyed by role and doid. It touches views, so it must run on the UI thread.
 */
package com.lorraro.providence.easeui.ui

import android.text.TextUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.lorraro.providence.R
import com.lorraro.providence.db.db.RealmConfigStore
import com.lorraro.providence.db.db.realm
import com.lorraro.providence.db.db.transaction
import com.lorraro.providence.ext.IS_ADMIN
import com.lorraro.providence.ext.IS_MASTER
import com.lorraro.providence.ext.IS_USER
import com.lorraro.providence.ext.gone
import com.lorraro.providence.util.HXUser
import com.lorraro.providence.util.saveKeyTrue
import io.realm.Realm

/**
 * acition message received
 */
internal class CmdMessageReceivedTask(
    private val fragment: EaseChatFragment,
    private val msg: EMMessage,
    private val body: EMCmdMessageBody
) : Runnable {
    override fun run() {
        if ("TypingBegin" == body.action() && msg.from == fragment.toChatUsername) {
            // The title stays like this until a TypingEnd sets it back to the username, not to a
            // room name.
            fragment.titleBar.setTitle(fragment.getString(R.string.alert_during_typing))
        } else if ("TypingEnd" == body.action() && msg.from == fragment.toChatUsername) {
            fragment.titleBar.setTitle(fragment.toChatUsername)
        } else if ("agreeDate" == body.action() && msg.from == fragment.toChatUsername) {
            // nothing to do
        } else if ("cancelOrderAction" == body.action() && msg.from == fragment.toChatUsername) {
            try {
                // msgId names an earlier message in this conversation whose status is rewritten.
                // Any exception in this branch is swallowed, leaving the list as it was.
                val msgIds = msg.getStringAttribute("msgId")
                if (TextUtils.isEmpty(msgIds)) {
                    return
                }
                // A missing status falls back to "1".
                val messageStatus = msg.getStringAttribute("messageStatus", "1") ?: "1"
                val message = fragment.conversation?.getMessage(msgIds, true)
                message?.setAttribute("messageStatus", messageStatus)
                fragment.conversation?.updateMessage(message)
                fragment.refreshList()
            } catch (e: Exception) {
            }

        } else if ("continueChat" == body.action() && msg.from == fragment.toChatUsername) {
            // With no doid attribute the key becomes just "userenter".
            val doid = msg.getStringAttribute("doid", "")
            fragment.saveKeyTrue("userenter$doid")
            fragment.receiveMasterEnterAction()
        } else if ("refresh" == body.action() && msg.from == fragment.toChatUsername) {
            fragment.checkOrderChat()
        } else if ("sendDeviceInfo" == body.action() && fragment.IS_ADMIN() && msg.from == fragment.toChatUsername) {
            val extraDeviceInfo = msg.getStringAttribute("extraDeviceInfo", "") ?: ""
            if (extraDeviceInfo != "") {
                // The info is stored locally as a message built by createSentTextMsg, and the list
                // is then refreshed to show it.
                EMClient.getInstance().chatManager().saveMessage(fragment.createSentTextMsg(extraDeviceInfo))
                fragment.refreshList()
            }
        } else if ("confirmContinueAction" == body.action()) {
            val action = msg.getStringAttribute("action", "")
            // The action attribute names the role whose pending record is cleared, so it takes
            // effect only when it matches the local role.
            if (fragment.IS_USER && action == "user") {
                fragment.binding.reMasterSendEnterLayout.gone()
                // Uses the realm configured for HXUser when one exists and opens, otherwise the
                // default realm.
                val configuration = RealmConfigStore.fetchConfiguration(HXUser::class.java)
                val realm = if (configuration != null) {
                    configuration.realm() ?: Realm.getDefaultInstance()
                } else {
                    Realm.getDefaultInstance()
                }
                realm.transaction {
                    // Deletes every HXUser whose uid is "userenter" plus the fragment's doid, for
                    // example "userenter42" when doid is 42.
                    it.where(HXUser::class.java)
                        .equalTo(HXUser::uid.name, "userenter${fragment.doid}")
                        .findAll()
                        .deleteAllFromRealm()
                }
            }
            if (fragment.IS_MASTER && action == "master") {
                val configuration = RealmConfigStore.fetchConfiguration(HXUser::class.java)
                val realm = if (configuration != null) {
                    configuration.realm() ?: Realm.getDefaultInstance()
                } else {
                    Realm.getDefaultInstance()
                }
                realm.transaction {
                    it.where(HXUser::class.java)
                        .equalTo(HXUser::uid.name, "masterenter${fragment.doid}")
                        .findAll()
                        .deleteAllFromRealm()
                }

                // For a master, the float item is registered only after its record has been
                // deleted.
                fragment.registerFloatItem()
            }
        }
    }

}
