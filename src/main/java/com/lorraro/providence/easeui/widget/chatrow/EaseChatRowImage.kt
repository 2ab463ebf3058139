/*
 * Inflates the received or sent picture layout by message direction and loads the image with
 * Glide. imageSource picks the source. While a sent message is being created or sent, the loading
 * overlay is shown on top of the progress handling inherited from EaseChatRowFile.
 */
package com.lorraro.providence.easeui.widget.chatrow

import android.content.Context
import android.view.View
import android.widget.BaseAdapter
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.lorraro.providence.R
import java.io.File

/**
 * Chat row for an image message: the picture from its local file, or else from its URL.
 */
class EaseChatRowImage(context: Context?, message: EMMessage?, position: Int, adapter: BaseAdapter?) :
    EaseChatRowFile(context, message, position, adapter) {

    private var imageView: ImageView? = null
    private var loadingLayout: View? = null

    override fun onInflateView() {
        // The direction is fixed when the row first inflates. A null message gets the sent layout.
        inflater.inflate(
            if (message?.direct() == EMMessage.Direct.RECEIVE) R.layout.ease_row_received_picture else R.layout.ease_row_sent_picture,
            this
        )
    }

    override fun onFindViewById() {
        imageView = findViewById(R.id.image)
        loadingLayout = findViewById(R.id.ll_loading)
    }

    override fun onSetUpView() {
        val image = imageView ?: return
        // With no source, the pending Glide load is cleared and the drawable emptied, so a reused
        // row does not keep the previous picture.
        val source = imageSource(message) ?: run {
            Glide.with(context).clear(image)
            image.setImageDrawable(null)
            return
        }
        Glide.with(context).load(source).into(image)
    }

    override fun onViewUpdate(msg: EMMessage?) {
        super.onViewUpdate(msg)
        // Only outgoing messages in CREATE or INPROGRESS show the overlay. Received ones never do.
        val sending = msg?.direct() == EMMessage.Direct.SEND &&
            (msg.status() == EMMessage.Status.INPROGRESS || msg.status() == EMMessage.Status.CREATE)
        loadingLayout?.visibility = if (sending) View.VISIBLE else View.GONE
    }

    companion object {
        /** The local file when it is there, else the thumbnail or the remote URL; null if none. */
        fun imageSource(message: EMMessage?): Any? {
            // Order: local file, then local thumbnail, each only if it exists as a file. Then the
            // remote URL, then the thumbnail URL, with empty strings skipped.
            val body = message?.body as? EMImageMessageBody ?: return null
            val local = body.localUrl
            if (!local.isNullOrEmpty() && File(local).isFile) return File(local)
            val thumb = body.thumbnailLocalPath()
            if (!thumb.isNullOrEmpty() && File(thumb).isFile) return File(thumb)
            return body.remoteUrl.takeUnless { it.isNullOrEmpty() } ?: body.thumbnailUrl.takeUnless { it.isNullOrEmpty() }
        }
    }
}
