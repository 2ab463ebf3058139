/*
 * Sends CMD chat messages and keeps per-conversation draft text in the shared
 * MyConstants.draftMap, which draftTextPut writes and getDraftText reads by id.
 */
package com.lorraro.providence.ext

import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.lorraro.providence.MyConstants

// 命令消息
fun Any.sendCmdMessage(action: String, toChatUsername: String, other: String? = null) {
    if (toChatUsername.isEmpty()) {
        return
    }
    val cmdMsg = EMMessage.createSendMessage(EMMessage.Type.CMD)
    val body = EMCmdMessageBody(action)
    // Marks the command for delivery only while the recipient is online.
    body.deliverOnlineOnly(true)
    cmdMsg.addBody(body)
    cmdMsg.to = toChatUsername
    if (other.isNullOrEmpty().not()) {
        cmdMsg.setAttribute("KEY", other)
    }
    EMClient.getInstance().chatManager().sendMessage(cmdMsg)
}

fun Any.draftTextPut(id: String?, content: String) {
    if (id.isNullOrEmpty()) {
        return
    }
    // Whitespace-only drafts are stored as an empty string rather than removed.
    if (content.trim() == "") {
        MyConstants.draftMap[id] = ""
        return
    }
    MyConstants.draftMap[id] = content
}

fun Any.getDraftText(id: String?): String {
    return id?.let {
        // Trims on read, so a missing id, a null id and a blank draft all give "".
        return MyConstants.draftMap[id]?.trim() ?: ""
    } ?: ""
}
