/*
 * Shows a profile card built from message attributes: a round avatar, a name, a numeric score with
 * a matching star rating, and tag chips in a flex layout. The layout file is picked by message
 * direction, one for received and one for sent. onSetUpView writes to the lateinit views bound in
 * onFindViewById, so binding must happen first. Chips are made in code by createTag, one per tag,
 * with fixed height, padding and colour.
 */
package com.lorraro.providence.easeui.custom

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.google.android.flexbox.FlexboxLayout
import com.hyphenate.chat.EMMessage
import com.willy.ratingbar.BaseRatingBar
import com.lorraro.providence.R
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRow
import com.lorraro.providence.ext.getDp18
import com.lorraro.providence.ext.getDp7
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

class EaseChatAdminRMasterRow(context: Context?, message: EMMessage?, position: Int, adapter: BaseAdapter?) : EaseChatRow(context, message, position, adapter) {

    lateinit var avatar: MyImageView
    lateinit var name: MyTextView
    lateinit var rating: BaseRatingBar
    lateinit var score: MyTextView
    lateinit var tag_layout: FlexboxLayout
    override fun onInflateView() {
        inflater.inflate(if (message?.direct() == EMMessage.Direct.RECEIVE) R.layout.ease_admin_r_master_rece else R.layout.ease_admin_r_master_send, this)
    }

    override fun onFindViewById() {
        avatar = findViewById(R.id.avatar)
        name = findViewById(R.id.name)
        rating = findViewById(R.id.rating)
        score = findViewById(R.id.score)
        tag_layout = findViewById(R.id.tag_layout)
    }

    override fun onSetUpView() {
        if (message == null) return
        val _avatar = message.getStringAttribute("avatar", "")
        val _name = message.getStringAttribute("name", "")
        val _mid = message.getStringAttribute("mid", "")
        val _score = message.getStringAttribute("score", "")
        val tag = message.getStringAttribute("title", "")
        avatar.loadRound(_avatar)
        name.text = _name.toString()
        score.text = _score.toString()
        // A score that is blank or not a number, such as "" or "4.x", is shown as text unchanged
        // but gives 5 stars; "4.5" gives 4.5 stars.
        rating.setRating(_score?.toFloatOrNull() ?: 5f)
        // Old chips are removed first so a repeated setup doesn't append a second set; for a title
        // of "a|b|c|d", only a, b and c become chips.
        tag_layout.removeAllViews()
        // at most three tags are shown
        tag?.split("|")?.forEachIndexed { index, s -> if (index <= 2) createTag(tag_layout, s) }
    }

    /**
     * The chip is added before its params are read because FlexboxLayout assigns
     * FlexboxLayout.LayoutParams only on addView; the cast depends on that order.
     */
    private fun createTag(tagLayout: FlexboxLayout, text: String) {
        val context = tagLayout.context
        val textView = MyTextView(context)
        textView.text = text
        tagLayout.addView(textView)
        val lp = textView.layoutParams as FlexboxLayout.LayoutParams
        lp.height = getDp18()
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        textView.layoutParams = lp
        textView.setBackgroundResource(R.drawable.admin_r_master_tag)
        textView.setPadding(getDp7(), 0, getDp7(), 0)
        textView.gravity = Gravity.CENTER
        // The ARGB literal is a Long in Kotlin, so toInt() is needed; setTextSize with a bare
        // float uses sp units.
        textView.setTextColor(0xFFB48D20.toInt())
        textView.setTextSize(10f)
    }

    override fun onViewUpdate(msg: EMMessage?) {
        //对于当前item界面的刷新，比如图片发送进度、送达等回调，
        //进行当前item界面的数据刷新，不处理不会影响正常的功能，可以先忽略此接口

    }
}
