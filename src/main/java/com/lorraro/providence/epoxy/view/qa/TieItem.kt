/*
 * Binds one reply of a thread into a row for an Epoxy list. The row shows the author, text or a
 * voice bubble, an accept control and a nested list of sub-replies. bind fills the views from
 * replyBean and sizes the voice bubble from the duration stored in content. Every click goes
 * through the single block callback with an integer code: 0 accept, 1 row, 2 avatar, 3 sub-reply,
 * 4 voice bubble. The Holder sets its listeners once, so bind must repoint holder.owner to the
 * current model before any click happens.
 */
package com.lorraro.providence.epoxy.view.qa

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.hyphenate.util.PathUtil
import com.lorraro.providence.HxMessageType
import com.lorraro.providence.R
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRowVoicePlayer
import com.lorraro.providence.entity.TieDetailBean
import com.lorraro.providence.ext.dp10
import com.lorraro.providence.ext.expandClickArea
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.ext.shareTimeFormat
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.util.HttpManager
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyLinearLayout
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class TieItem : EpoxyModelWithHolder<TieItem.Holder>() {

    /**
     * When true, and canReply is also true, an unselected reply shows the accept text and its
     * click is passed on.
     */
    @EpoxyAttribute
    var showAccept: Boolean = false

    /**
     * Gates the row, accept and sub-reply clicks, and also enlarges the sub-reply touch area.
     */
    @EpoxyAttribute
    var canReply = false

    @EpoxyAttribute
    var replyBean: TieDetailBean.ReplyListBean? = null

    /**
     * DoNotHash, so it does not take part in model equality.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var block: ((Int, Any) -> Unit)? = null

    /**
     * Colours only the "nickname：" prefix of each sub-reply line and is parsed once per model.
     */
    val color by lazy { Color.parseColor("#445e7d") }
    /**
     * Kept on the model, so stopVoicePlayAnimation only stops an animation that this same model
     * started.
     */
    private var voiceAnimation: AnimationDrawable? = null
    /**
     * Compared against the local voice file path built in bind, not against the remote imagesURL.
     */
    @EpoxyAttribute
    var currentPlayUrl: String? = null

    private val maxTime = HxMessageType.maxTime
    private val maxWidth = HxMessageType.maxWidth
    private val minWidth = HxMessageType.minWidth

    /**
     * Extra width a bubble can gain above minWidth at full maxTime.
     */
    private val springWidth = maxWidth - minWidth

    override fun getDefaultLayout(): Int = R.layout.tie_item

    @SuppressLint("SetTextI18n")
    override fun bind(holder: Holder) {
        super.bind(holder)
        // Holders are reused across models. Without this line, clicks would read canReply,
        // showAccept and block from whichever model bound the holder before.
        holder.owner = this
        replyBean?.let {
            // The click listeners in Holder read the reply from this tag, not from replyBean.
            holder.item.tag = it
            holder.avatar.loadAvatar(it.photoURL?.fullImageUrl())
            holder.name.text = it.nickName
            holder.content.text = it.content
            holder.createTime.text = it.createTime?.shareTimeFormat()
            holder.acceptAnswerImg.gone()
            if (canReply || it.isSelected == "1") {
                holder.acceptAnswer.visible()
            } else {
                holder.acceptAnswer.gone()
            }
            // This check sets the final state. A selected reply shows only the image. An
            // unselected one shows the text only when both showAccept and canReply are true.
            if (it.isSelected == "1") {
                // 已采纳回复
                holder.acceptAnswer.text = "已采纳"
                holder.acceptAnswerImg.visible()
                holder.acceptAnswer.gone()
            } else {
                holder.acceptAnswer.visible()
                if (showAccept && canReply) {
                    holder.acceptAnswer.visible()
                    holder.acceptAnswer.text = "采纳该回复"
                } else {
                    holder.acceptAnswer.gone()
                }
                holder.acceptAnswerImg.gone()
            }
            holder.replyBtn.gone()

            // A null list and an empty list are handled the same way: the sub-reply area and jiao
            // are hidden.
            if (it.data == null) {
                holder.replyListLayout.gone()
                holder.jiao.gone()
            }
            it.data?.let { list ->
                if (list.isEmpty()) {
                    holder.replyListLayout.gone()
                    holder.jiao.gone()
                } else {
                    holder.replyListLayout.visible()
                    holder.jiao.visible()
                    // The layout is reused between binds, so old sub-reply views are cleared
                    // before the list is rebuilt.
                    if (holder.replyListLayout.childCount > 0) {
                        holder.replyListLayout.removeAllViews()
                    }
                    list.forEachIndexed { index, self ->
                        createReply(holder.replyListLayout, index, self)
                    }
                }
            }

            // 语音
            if (TextUtils.isEmpty(it.imagesURL)) {
                // An empty or null imagesURL means a text reply. Otherwise imagesURL is the voice
                // file and content holds its length.
                holder.content?.visible()
                holder.bubble?.gone()
            } else {
                holder.content?.gone()
                holder.bubble?.visible()
                // A non-numeric content parses to 0, which hides the length label and gives the
                // minimum bubble width.
                val duration = it.content?.toIntOrNull() ?: 0
                if (duration > 0) {
                    holder.voiceLengthView?.text = "${duration}''"
                    holder.voiceLengthView?.visibility = View.VISIBLE
                } else {
                    holder.voiceLengthView?.visibility = View.INVISIBLE
                }
                val voicePlayer = EaseChatRowVoicePlayer
                        .getInstance(holder.bubble.context)
                val lp = holder.bubble?.layoutParams as FrameLayout.LayoutParams?
                if (lp != null) {
                    // Width grows linearly with duration and is clamped. For example, with
                    // minWidth 100, maxWidth 200 and maxTime 60, a 30 s clip gives 100 + 0.5 × 100
                    // = 150, and a 90 s clip clamps to 200.
                    var len: Int = minWidth
                    if (duration > 0) {
                        val proportion: Float = (duration.toFloat() / maxTime)
                        len += (proportion * springWidth).toInt()
                        if (len < minWidth) {
                            len = minWidth
                        } else if (len > maxWidth) {
                            len = maxWidth
                        }
                    } else {
                        len = minWidth
                    }
                    lp.width = len
                    holder.bubble?.layoutParams = lp

                    val url = it.imagesURL?.fullImageUrl() ?: ""
                    // The local name is the text after the last "/", so ".../a/b.amr" gives
                    // "b.amr". With no slash, lastIndexOf returns -1 and the whole string is kept.
                    val fileName = it.imagesURL?.substring((it.imagesURL?.lastIndexOf("/")
                            ?: 0) + 1) ?: "tempfile.amr"
                    val filePath = PathUtil.getInstance().voicePath.toString() + "/" + fileName
                    HttpManager.getInstance(holder.bubble.context).downLoadFile(fileName, url, filePath)
                    // The animation runs only while the player is playing this row's local file.
                    // currentPlayUrl is an Epoxy attribute, so a change to it rebinds the row.
                    if (voicePlayer.isPlaying && filePath == currentPlayUrl) {
                        startVoicePlayAnimation(holder)
                    } else {
                        stopVoicePlayAnimation(holder)
                    }
                    // The callback receives the bean with imagesURL swapped to the local path, and
                    // the remote URL is restored right after. A callback that keeps the bean and
                    // reads it later sees the remote URL again.
                    holder.bubble?.setOnClickListener { _ ->
                        val remoteUrl = it.imagesURL
                        it.imagesURL = filePath
                        block?.invoke(4, it)
                        it.imagesURL = remoteUrl
                    }
                }
            }
        }
    }

    fun startVoicePlayAnimation(holder: Holder) {
        // The resource has to be set first, because the cast below reads the drawable that the
        // resource produced.
        holder.voiceImageView?.setImageResource(R.drawable.voice_from_icon)
        voiceAnimation = holder.voiceImageView?.drawable as AnimationDrawable?
        voiceAnimation?.start()
    }

    /**
     * The icon is reset even when voiceAnimation is null, so a reused view drops any playing
     * drawable.
     */
    fun stopVoicePlayAnimation(holder: Holder) {
        if (voiceAnimation != null) {
            voiceAnimation!!.stop()
        }
        holder.voiceImageView?.setImageResource(R.mipmap.lt_left_yy3)
    }

    /**
     * Builds one tappable sub-reply line. It reads canReply from this model, which is current
     * because the lines are rebuilt on every bind.
     */
    private fun createReply(layout: MyLinearLayout, index: Int, bean: TieDetailBean.ReplyListBean.DataBean) {
        val context = layout.context
        val textView = MyTextView(context)
        // The view is added before its params are read. addView supplies the layout's default
        // params, which the cast below expects to be LinearLayout.LayoutParams.
        layout.addView(textView)
        textView.textSize = 13f
        // Only lines after the first get a dp10 top gap.
        if (index != 0) {
            val params = textView.layoutParams as LinearLayout.LayoutParams
            params.topMargin = dp10
            textView.layoutParams = params
        }
        val builder = SpannableStringBuilder("${bean.nickName}：")
        // The span is applied before content is appended and is exclusive at both ends. For "Ann："
        // it covers 0..4, so the appended text keeps the default colour.
        builder.setSpan(ForegroundColorSpan(color), 0, builder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(bean.content)
        textView.text = builder
        textView.singleClickListener {
            if (!canReply) return@singleClickListener
            block?.invoke(3, bean)
        }
        if (canReply) {
            textView.expandClickArea()
        }
    }

    /**
     * This is an inner class so that its listeners can read canReply, showAccept and block from
     * the model last bound to it.
     */
    inner class Holder : EpoxyHolder() {
        lateinit var avatar: MyImageView
        lateinit var name: MyTextView
        lateinit var content: MyTextView
        lateinit var createTime: MyTextView
        lateinit var replyBtn: MyTextView
        lateinit var acceptAnswer: MyTextView
        lateinit var replyListLayout: MyLinearLayout
        lateinit var acceptAnswerImg: MyImageView
        lateinit var item: View
        lateinit var voiceLengthView: TextView
        lateinit var voiceImageView: ImageView

        lateinit var bubble: RelativeLayout
        lateinit var jiao: MyImageView
        /**
         * Starts as the model that created the holder, and bind replaces it on each bind.
         */
        var owner: TieItem = this@TieItem
        /**
         * These listeners are set once per holder, so they read the current flags and callback
         * through owner.
         */
        override fun bindView(itemView: View) {
            voiceLengthView = itemView.findViewById(R.id.tv_length)
            voiceImageView = itemView.findViewById(R.id.iv_voice)

            bubble = itemView.findViewById(R.id.bubble)
            jiao = itemView.findViewById(R.id.jiao)
            avatar = itemView.findViewById(R.id.avatar)
            name = itemView.findViewById(R.id.name)
            content = itemView.findViewById(R.id.content)
            createTime = itemView.findViewById(R.id.create_time)
            replyBtn = itemView.findViewById(R.id.reply_btn)
            acceptAnswer = itemView.findViewById(R.id.accept_answer)
            replyListLayout = itemView.findViewById(R.id.reply_list_layout)
            acceptAnswerImg = itemView.findViewById(R.id.accept_answer_img)
            item = itemView
            avatar.singleClickListener {
                (item.tag as? TieDetailBean.ReplyListBean)?.let {
                    // Only authors with utype "2" send code 2. A null uid is passed as an empty
                    // string.
                    if (it.utype == "2") {
                        owner.block?.invoke(2, it.uid ?: "")
                    }
                }
            }
            // Both flags are required here, which matches the rule that shows the accept text.
            acceptAnswer.singleClickListener {
                if (!owner.canReply) return@singleClickListener
                if (!owner.showAccept) return@singleClickListener
                (item.tag as? TieDetailBean.ReplyListBean)?.let {
                    owner.block?.invoke(0, it)
                }
            }
            // A row tap sends code 1 with the tagged reply, and only when the current model allows
            // replies.
            itemView.singleClickListener {
                if (!owner.canReply) return@singleClickListener
                (item.tag as? TieDetailBean.ReplyListBean)?.let {
                    owner.block?.invoke(1, it)
                }
            }
        }
    }
}
