/*
 * Fills a name label and an avatar view from an HXUser, taken either from the caller or from the
 * first record findHxUserFirstData returns for the uid. A lazily created shared instance is
 * reached through the companion.
 */
package com.lorraro.providence.util

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.loadAvatar

class HxUserUtils {
    companion object {
        private val instanceDelegate = lazy { HxUserUtils() }
        val instance: HxUserUtils
            get() = instanceDelegate.value
    }

    fun setUserNameAvatar(mContext: Context?, uid: String?, textName: TextView?
                          , ivAvatar: ImageView?, user: HXUser? = null) {
        try {
            // The lookup by uid runs only when no user is passed in.
            val hxUser = user ?: findHxUserFirstData(uid)
            // A missing user blanks the name, but an empty name leaves the label's earlier text in
            // place. The avatar is loaded in every case, with a null URL when no user was found.
            if (hxUser == null) {
                textName?.text = ""
            } else if (!TextUtils.isEmpty(hxUser.name) && textName != null) {
                textName.text = hxUser.name
            }
            ivAvatar?.loadAvatar(hxUser?.avatar?.fullImageUrl())
        } catch (e: Exception) {
        }
    }

    fun setUserAvatar(mContext: Context?, uid: String?, ivAvatar: ImageView?) {
    }

    fun setUserNameAvatarConversaList(mContext: Context?, vo: HXUser?, textName: TextView?, ivAvatar: ImageView?) {
    }

}
