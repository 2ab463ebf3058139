package com.lorraro.providence.easeui.utils

import android.widget.ImageView
import android.widget.TextView
import com.hyphenate.chat.EMMessage
import com.lorraro.providence.easeui.domain.EaseUser
import com.lorraro.providence.ext.G_AVATAR
import com.lorraro.providence.ext.G_NICKNAME
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.util.findHxUserFirstData
import java.util.Locale

/**
 * Contact names and avatars for the chat, from the users saved locally (HXUser) and the
 * nickname/avatar every message of this app carries.
 */
object EaseUserUtils {

    /** The saved contact for an IM user name (matched lower-cased), or null. */
    @JvmStatic
    fun getUserInfo(username: String?): EaseUser? {
        if (username.isNullOrEmpty()) return null
        val hx = findHxUserFirstData(username.lowercase(Locale.getDefault())) ?: return null
        return EaseUser(username).apply {
            nickname = if (hx.remarkName.isNullOrEmpty()) hx.name else hx.remarkName
            avatar = hx.avatar
        }
    }

    /**
     * A row's avatar: the user's own for sent messages; for received ones the avatar the message
     * carries, else the saved contact's.
     */
    @JvmStatic
    fun setUserAvatar(message: EMMessage?, imageView: ImageView?) {
        imageView ?: return
        val url = if (message?.direct() == EMMessage.Direct.SEND) {
            G_AVATAR
        } else {
            message?.getStringAttribute("avatar_url", "").takeUnless { it.isNullOrEmpty() }
                ?: getUserInfo(message?.from)?.avatar
        }
        imageView.loadAvatar(if (url.isNullOrEmpty()) null else url.fullImageUrl())
    }

    /** A row's sender name, as for the avatar. */
    @JvmStatic
    fun setUserNick(message: EMMessage?, textView: TextView?) {
        textView ?: return
        textView.text = if (message?.direct() == EMMessage.Direct.SEND) {
            G_NICKNAME
        } else {
            message?.getStringAttribute("nickname", "").takeUnless { it.isNullOrEmpty() }
                ?: getUserInfo(message?.from)?.nickname ?: message?.from
        }
    }
}
