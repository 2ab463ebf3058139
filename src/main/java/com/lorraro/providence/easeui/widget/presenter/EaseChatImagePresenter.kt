/*
 * The presenter for image rows: it creates an EaseChatRowImage, and on a bubble tap opens the
 * message's picture in the image viewer. The picture comes from EaseChatRowImage.imageSource.
 */
package com.lorraro.providence.easeui.widget.presenter

import android.content.Context
import android.widget.BaseAdapter
import com.hyphenate.chat.EMMessage
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRow
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRowImage
import com.lorraro.providence.ext.startImageLookActivity
import java.io.File

/**
 * Image messages: a tap opens the picture full screen.
 */
class EaseChatImagePresenter : EaseChatRowPresenter() {
    override fun onCreateChatRow(cxt: Context?, message: EMMessage?, position: Int, adapter: BaseAdapter?): EaseChatRow =
        EaseChatRowImage(cxt, message, position, adapter)

    override fun onBubbleClick(message: EMMessage?) {
        // Nothing opens while the presenter has no context, that is, before createChatRow has run.
        val context = context ?: return
        // A File is opened by its absolute path and a String is used as it is. Any other result,
        // including null, opens nothing.
        val url = when (val source = EaseChatRowImage.imageSource(message)) {
            is File -> source.absolutePath
            is String -> source
            else -> return
        }
        // The viewer gets a one-item list with that same item as the current picture.
        startImageLookActivity(context, arrayListOf(url), url)
    }
}
