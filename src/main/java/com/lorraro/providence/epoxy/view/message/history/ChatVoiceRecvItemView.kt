/*
 * Shows one received voice message in a chat history list as an Epoxy model. bind fills the
 * avatar, time, duration and bubble width from a ChatHistoryBean, starts a download of the voice
 * file into the local voice folder, and sends bubble taps to the shared EaseChatRowVoicePlayer.
 * The play animation is cached in the voice icon's view tag, so start and stop reach the same
 * AnimationDrawable across binds. A row counts as playing only when currentIndex equals
 * currentPlayIndex and the player's localUrl equals this row's local path.
 */
package com.lorraro.providence.epoxy.view.message.history

import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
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
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.util.HttpManager
import com.lorraro.providence.util.MasterNameAndLevelIconSetUtils
import com.lorraro.providence.util.findClassVoiceStatusRead
import com.lorraro.providence.util.setClassVoiceStatusRead
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class ChatVoiceRecvItemView : EpoxyModelWithHolder<ChatVoiceRecvItemView.Holder>(){

    @EpoxyAttribute
    lateinit var chatHistoryBean: ChatHistoryBean

    @EpoxyAttribute
    var fromImageInfoFrom: Boolean = false

    @EpoxyAttribute
    var onClickListener: ((position:Int , bean:ChatHistoryBean) -> Unit)? = null

    @EpoxyAttribute
    var onSelectClickStyleChangeListener: ((position:Int , bean:ChatHistoryBean) -> Unit)? = null

    @EpoxyAttribute
    var voice2textClickListener: ((filePath:String , bean:ChatHistoryBean) -> Unit)? = null

    /**
     * Holds the last AnimationDrawable that start or stop touched; the view tag, not this field,
     * is what stays with the recycled view.
     */
    private var voiceAnimation: AnimationDrawable? = null

    @EpoxyAttribute
    var userId: String = ""

    @EpoxyAttribute
    var currentIndex: Int = -1

    @EpoxyAttribute
    var currentPlayIndex: Int = -1

    override fun getDefaultLayout(): Int {
        return R.layout.ease_row_received_voice
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        // If chatHistoryBean was never set, nothing is rebound and the recycled views keep
        // whatever they showed before.
        if (!this::chatHistoryBean.isInitialized) {
            return
        }
        // The unread dot is only managed in this mode, from a read flag stored under userId+DOFID.
        // The voice2textStr check further down sets voice2text again, so that check decides its
        // final visibility.
        if (fromImageInfoFrom) {
            if (holder.findClassVoiceStatusRead(userId+chatHistoryBean.DOFID)){
                holder.iv_unread_voice?.gone()
            }else{
                holder.iv_unread_voice?.visible()
            }
            holder.voice2text?.gone()
        } else {
            holder.voice2text?.visible()
        }

        //set head img
        holder.iv_userhead?.also {
            val imagepath: String? = chatHistoryBean.photoURL?.fullImageUrl()
            it.loadAvatar(imagepath)
        }

        //set time
        holder.timestamp?.also {
            it.text = chatHistoryBean.createTime.toString()
        }

        val imageString: String = chatHistoryBean.imagesURL?:""

        //set voice size
        if (TextUtils.isEmpty( chatHistoryBean.content?.toString())){
            holder.tv_length.text = ""
        }else{
            // content carries the duration in seconds, so content 12 shows as 12''.
            holder.tv_length.text = chatHistoryBean.content.toString()+"''"
        }

        //set bubble len
        holder.voiceResetWidth(chatHistoryBean.content.toString().toIntOrNull()?:0, holder.bubble)

        val imagesURL: String = chatHistoryBean.imagesURL?.fullImageUrl() ?: ""
        //download voice file
        val url1 = imageString.substring( imageString.lastIndexOf("/") + 1)
        val url2 = PathUtil.getInstance().voicePath.toString() + "/" + url1
        // This download is requested on every bind; url2 is the local path that playback, the
        // playing check and voice2text all use.
        HttpManager.getInstance(holder.tv_length.context).downLoadFile(url1, imagesURL, url2)

        //bubble click listener
        holder.bubble?.setOnClickListener {
            // A tap marks the message read only in fromImageInfoFrom mode and only while the dot
            // is still visible.
            if (fromImageInfoFrom && holder.iv_unread_voice?.getVisibility() == View.VISIBLE)
            {
                holder.setClassVoiceStatusRead(userId+chatHistoryBean.DOFID)
                holder.iv_unread_voice?.gone()
            }

            // Any playing clip is stopped first. If that clip was this row's own file, the tap
            // works as a stop and returns without playing again.
            if (EaseChatRowVoicePlayer.getInstance(it.context).isPlaying) {
                EaseChatRowVoicePlayer.getInstance(it.context).stop()
                stopVoicePlayAnimation(holder.voiceImageView)
                if (url2 == EaseChatRowVoicePlayer.getInstance(holder.voiceImageView.context).localUrl) {
                    return@setOnClickListener
                }
            }

            // The position passed here is always 2, not the row's index.
            onClickListener?.invoke(2, chatHistoryBean)

            // Reports this row as the one playing; the completion callback below reports -1 to
            // clear it.
            onSelectClickStyleChangeListener?.invoke(currentIndex, chatHistoryBean)


            EaseChatRowVoicePlayer.getInstance(it.context).play(url2) {

                stopVoicePlayAnimation(holder.voiceImageView)

                onSelectClickStyleChangeListener?.invoke(-1, chatHistoryBean)

            }

        }


        // Resets the icon on every bind, because a recycled holder may still be animating for
        // another row.
        stopVoicePlayAnimation(holder.voiceImageView)

        if (currentIndex == currentPlayIndex) {
            if (EaseChatRowVoicePlayer.getInstance(holder.voiceImageView.context).isPlaying) {
                if (url2 == EaseChatRowVoicePlayer.getInstance(holder.voiceImageView.context).localUrl) {

                    startVoicePlayAnimation(holder.voiceImageView)
                }
            }
        }

        // When there is no converted text, the convert button is shown; once text exists, it
        // replaces the button.
        if(chatHistoryBean.voice2textStr == null) {
            holder.text_str?.gone()
            holder.voice2text?.visible()
        } else {
            holder.voice2text?.gone()
            holder.text_str?.visible()
            holder.text_str?.text = chatHistoryBean.voice2textStr.toString()
        }

        holder.voice2text?.singleClickListener {
            // The listener receives the local file path, not the remote URL.
            voice2textClickListener?.invoke(url2, chatHistoryBean)
        }


        //语音没有者设置头像下的等级icon
        MasterNameAndLevelIconSetUtils.setAvatarRankIconOfChat(holder.iv_userhead as ImageView?, chatHistoryBean.masterRank)

    }

    /**
     * The icon is switched to voice_from_icon before the tag is read, so when no AnimationDrawable
     * is cached yet, the new resource's drawable is cast and stored in the tag.
     */
    fun startVoicePlayAnimation(voiceImageView: ImageView) {
        voiceImageView.setImageResource(R.drawable.voice_from_icon)
        val voiceAnimation = voiceImageView.getTag()
        if (voiceAnimation is AnimationDrawable) {
            this.voiceAnimation = voiceAnimation
        } else {
            this.voiceAnimation = voiceImageView.drawable as AnimationDrawable?
            voiceImageView.tag = this.voiceAnimation
        }

        this.voiceAnimation?.start()
    }

    /**
     * stop voice play animation
     */
    fun stopVoicePlayAnimation(voiceImageView: ImageView) {
        // The tag is left in place so a later start can reuse it. The icon always ends on the
        // static lt_left_yy3, and the animation is stopped only if it is running.
        val voiceAnimation = voiceImageView.getTag()
        if (voiceAnimation is AnimationDrawable) {
            this.voiceAnimation = voiceAnimation
        } else {
            this.voiceAnimation = null
            voiceImageView.clearAnimation()
        }
        if (this.voiceAnimation != null) {
            if (this.voiceAnimation!!.isRunning) {
                this.voiceAnimation!!.stop()
            }
        }
        voiceImageView.setImageResource(R.mipmap.lt_left_yy3)

    }

    class Holder : EaseHolder() {
        lateinit var tv_length: TextView
        lateinit var progress_bar: ProgressBar
        lateinit var voiceImageView: ImageView
        var iv_unread_voice: View? = null
        var voice2text: View? = null
        var text_str: MyTextView? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            progress_bar = itemView.findViewById(R.id.progress_bar)
            // The progress bar is hidden once here and never shown again by this model.
            progress_bar.gone()
            tv_length = itemView.findViewById(R.id.tv_length)
            voiceImageView = itemView.findViewById(R.id.iv_voice)
            iv_unread_voice = itemView.findViewById(R.id.iv_unread_voice)
            voice2text = itemView.findViewById(R.id.voice2text)
            text_str = itemView.findViewById<MyTextView>(R.id.text_str)
        }

    }



}
