/*
 * Shows a voice message the current user sent in the chat history: avatar, time, a length label
 * and a bubble whose width follows that length. Each bind builds a local path from the last
 * segment of imagesURL and asks HttpManager to download the remote file there. A tap on the bubble
 * plays that path through the shared EaseChatRowVoicePlayer and reports the row through the
 * listeners. The playing animation is only started in bind, when currentIndex equals
 * currentPlayIndex and the player is playing this same path. The tap handler and the playback
 * lambda only stop the animation.
 */
package com.lorraro.providence.epoxy.view.message.history

import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.hyphenate.util.PathUtil
import com.lorraro.providence.R
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRowVoicePlayer
import com.lorraro.providence.entity.ChatHistoryBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.util.HttpManager

/**
 * A voice message the current user sent, in the chat history. Playback works as on the received
 * row (ChatVoiceRecvItemView): the file named by imagesURL is downloaded to the voice folder and
 * played from there; currentIndex == currentPlayIndex marks the row that is playing.
 */
@EpoxyModelClass(layout = R.layout.ease_row_sent_voice)
abstract class ChatVoiceSendItemView : EpoxyModelWithHolder<ChatVoiceSendItemView.Holder>() {

    @EpoxyAttribute
    lateinit var chatHistoryBean: ChatHistoryBean

    /**
     * DoNotHash leaves the listener out of the model's equals and hashCode, so a fresh lambda on
     * each rebuild does not count as a change to the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClickListener: ((position: Int, bean: ChatHistoryBean) -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onSelectClickStyleChangeListener: ((position: Int, bean: ChatHistoryBean) -> Unit)? = null

    /**
     * currentIndex is the value this row passes to onSelectClickStyleChangeListener when tapped.
     * bind compares it with currentPlayIndex, e.g. 5 and 5 match, and both default to -1.
     */
    @EpoxyAttribute
    var currentIndex: Int = -1

    @EpoxyAttribute
    var currentPlayIndex: Int = -1

    override fun bind(holder: Holder) {
        super.bind(holder)
        if (!this::chatHistoryBean.isInitialized) return
        val bean = chatHistoryBean
        holder.iv_userhead?.loadAvatar(bean.photoURL?.fullImageUrl())
        holder.timestamp?.text = bean.createTime.toString()

        // content carries the length in seconds. "12" shows 12'' and sizes the bubble for 12
        // seconds, and an empty content shows no label. A value that is not an integer still shows
        // with the marks but sizes the bubble as 0 seconds, which is the minimum width.
        val seconds = bean.content?.toString().orEmpty()
        holder.tv_length.text = if (TextUtils.isEmpty(seconds)) "" else "$seconds''"
        holder.voiceResetWidth(seconds.toIntOrNull() ?: 0, holder.bubble)

        val remote = bean.imagesURL ?: ""
        // The file name is the part after the last slash, so "a/b/c.amr" gives "c.amr". With no
        // slash, lastIndexOf is -1 and the whole string is kept.
        val fileName = remote.substring(remote.lastIndexOf("/") + 1)
        val localPath = PathUtil.getInstance().voicePath.toString() + "/" + fileName
        // The download is requested on every bind, not only on the first tap.
        HttpManager.getInstance(holder.tv_length.context).downLoadFile(fileName, remote.fullImageUrl(), localPath)

        holder.bubble?.setOnClickListener {
            val player = EaseChatRowVoicePlayer.getInstance(it.context)
            // Whatever clip is playing is stopped first, so a tap on another row switches playback
            // to this one.
            if (player.isPlaying) {
                player.stop()
                stopVoicePlayAnimation(holder.voiceImageView)
                // A tap on the row that is playing only stops it.
                if (localPath == player.localUrl) return@setOnClickListener
            }
            // A fixed 2 is passed here, not the row's index. The playing row's index goes to the
            // second listener.
            onClickListener?.invoke(2, bean)
            onSelectClickStyleChangeListener?.invoke(currentIndex, bean)
            // The lambda given to play stops the animation and reports -1 in place of
            // currentIndex.
            player.play(localPath) {
                stopVoicePlayAnimation(holder.voiceImageView)
                onSelectClickStyleChangeListener?.invoke(-1, bean)
            }
        }

        // The icon is reset first because holders are recycled. A holder that animated for another
        // row would otherwise keep animating here.
        stopVoicePlayAnimation(holder.voiceImageView)
        val player = EaseChatRowVoicePlayer.getInstance(holder.voiceImageView.context)
        // All three checks must hold. A matching index while nothing plays, or while another path
        // plays, leaves the static icon.
        if (currentIndex == currentPlayIndex && player.isPlaying && localPath == player.localUrl) {
            startVoicePlayAnimation(holder.voiceImageView)
        }
    }

    /**
     * The cast finds an AnimationDrawable only if voice_to_icon is one. Otherwise the new image
     * shows without animating.
     */
    private fun startVoicePlayAnimation(voiceImageView: ImageView) {
        voiceImageView.setImageResource(R.drawable.voice_to_icon)
        (voiceImageView.drawable as? AnimationDrawable)?.start()
    }

    /**
     * The old drawable is stopped before it is replaced, because after setImageResource the view
     * no longer holds it.
     */
    private fun stopVoicePlayAnimation(voiceImageView: ImageView) {
        (voiceImageView.drawable as? AnimationDrawable)?.stop()
        voiceImageView.setImageResource(R.mipmap.lt_right_yy3)
    }

    class Holder : EaseHolder() {
        lateinit var tv_length: TextView
        lateinit var voiceImageView: ImageView

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            tv_length = itemView.findViewById(R.id.tv_length)
            voiceImageView = itemView.findViewById(R.id.iv_voice)
            // A history record has no sending state.
            itemView.findViewById<View>(R.id.progress_bar)?.gone()
            itemView.findViewById<View>(R.id.msg_status)?.gone()
        }
    }
}
