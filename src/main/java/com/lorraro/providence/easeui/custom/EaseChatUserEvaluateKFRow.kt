/*
 * Shows a chat row in which the user rates a customer-service exchange on three star bars
 * (quality, manner, respond) and in a text box, with each edit written back into the message's
 * attributes. Both onSetUpView and onViewUpdate funnel into refresh. refresh reads the
 * "evaluated", "quality", "manner", "respond" and "content" attributes, then either unlocks the
 * inputs or locks them. Star changes and text edits write into the shown message, so a later
 * redraw restores them. Pressing confirm checks that every bar is above zero and the text is
 * non-empty, then posts a MessageUserEvaluateKFClickBean on the default EventBus.
 */
package com.lorraro.providence.easeui.custom

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.hyphenate.chat.EMMessage
import com.willy.ratingbar.BaseRatingBar
import com.willy.ratingbar.ScaleRatingBar
import com.lorraro.providence.R
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRow
import com.lorraro.providence.entity.MessageUserEvaluateKFClickBean
import com.lorraro.providence.ext.IS_ADMIN
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible

import org.greenrobot.eventbus.EventBus

class EaseChatUserEvaluateKFRow(context: Context, message: EMMessage, position: Int, adapter: BaseAdapter?) :
    EaseChatRow(context, message, position, adapter) {

    private var ratingBarQuality: ScaleRatingBar? = null
    private var ratingBarManner: ScaleRatingBar? = null
    private var ratingBarRespond: ScaleRatingBar? = null
    private var edContent: EditText? = null
    private var confirm: TextView? = null
    private var limit: TextView? = null
    private var Title: TextView? = null
    private var contentLayout: View? = null
    /**
     * Set on every refresh so the single shared text watcher writes into whichever message this
     * row last displayed.
     */
    private var mMessage: EMMessage? = null
    private val serviceMsgShow: TextView? = null

    override fun onInflateView() {
        inflater.inflate(R.layout.ease_item_user_evaluate_customer_service,this)
    }

    override fun onFindViewById() {
        contentLayout = findViewById(R.id.content_layout)
        ratingBarQuality = findViewById(R.id.ratingBarQuality)
        ratingBarManner = findViewById(R.id.ratingBarManner)
        ratingBarRespond = findViewById(R.id.ratingBarRespond)
        confirm = findViewById(R.id.confirm)
        Title = findViewById(R.id.title)
        edContent = findViewById(R.id.edContent)
        limit = findViewById(R.id.limit)
        // The result of IS_ADMIN decides which of the two areas shows; contentLayout holds the
        // rating form.
        if (IS_ADMIN()){
            visible(serviceMsgShow)
            gone(contentLayout)

        }else{
            gone(serviceMsgShow)
            visible(contentLayout)
        }
    }

    override fun onViewUpdate(msg: EMMessage?) {
        if (msg != null) {
            refresh(msg)
        }
    }

    private fun refresh(message: EMMessage) {
        mMessage = message;
        // Defaults to false, so a message without this attribute opens as an editable form.
        val evaluated: Boolean = message.getBooleanAttribute("evaluated", false)
        ratingBarQuality?.rating = message.getFloatAttribute("quality", 0f)
        ratingBarManner?.rating = message.getFloatAttribute("manner", 0f)
        ratingBarRespond?.rating = message.getFloatAttribute("respond", 0f)
        // A missing content attribute gives an empty box and a counter of "0/100".
        val strContent: String = message.getStringAttribute("content", "")
        ratingBarQuality?.isClearRatingEnabled
        edContent?.setText(strContent)
        // The counter is length over 100, e.g. 12 characters show "12/100"; nothing here trims
        // longer text.
        limit?.text = "${strContent.length}/100"
        if (!evaluated) {
            confirm?.background = ContextCompat.getDrawable(context, R.drawable.red_round_4)
            confirm?.text = "立即评价"
            confirm?.isEnabled = true
            edContent?.isEnabled = true
            ratingBarQuality?.isClickable = true
            ratingBarQuality?.isScrollable = true
            ratingBarManner?.isClickable = true
            ratingBarManner?.isScrollable = true
            ratingBarRespond?.isClickable = true
            ratingBarRespond?.isScrollable = true
            // Each listener captures this refresh's message, so user taps write the star value
            // straight into that message's attributes.
            ratingBarQuality?.setOnRatingChangeListener(object : BaseRatingBar.OnRatingChangeListener {
                override fun onRatingChange(ratingBar: BaseRatingBar?, rating: Float, fromUser: Boolean) {
                    // Skips programmatic changes, such as the ratings assigned from attributes
                    // above, so only user gestures touch the message.
                    if (fromUser) {
                        message.setAttribute("quality", rating)
                    }
                }
            })
            ratingBarManner?.setOnRatingChangeListener(object : BaseRatingBar.OnRatingChangeListener {
                override fun onRatingChange(ratingBar: BaseRatingBar?, rating: Float, fromUser: Boolean) {
                    if (fromUser) {
                        message.setAttribute("manner", rating)
                    }
                }
            })
            ratingBarRespond?.setOnRatingChangeListener(object : BaseRatingBar.OnRatingChangeListener {
                override fun onRatingChange(ratingBar: BaseRatingBar?, rating: Float, fromUser: Boolean) {
                    if (fromUser) {
                        message.setAttribute("respond", rating)
                    }
                }
            })
        } else {
            // An evaluated message is read-only: the bars stop reacting, the box is disabled and
            // confirm is greyed out and disabled.
            ratingBarQuality?.isClickable = false
            ratingBarQuality?.isScrollable = false
            ratingBarManner?.isClickable = false
            ratingBarManner?.isScrollable = false
            ratingBarRespond?.isClickable = false
            ratingBarRespond?.isScrollable = false
            confirm?.background = ContextCompat.getDrawable(context, R.drawable.gray_round_4)
            confirm?.text = "已评价"
            confirm?.isEnabled = false
            edContent?.isEnabled = false
        }
    }

    override fun onSetUpView() {
        val message = message
        if (message != null) {
            refresh(message)
            // Removing before adding keeps repeated setups from stacking the same watcher, since
            // textWatchListener is one instance per row.
            edContent?.removeTextChangedListener(textWatchListener)
            edContent?.addTextChangedListener(textWatchListener)
            edContent?.onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (hasFocus && edContent != null) {
                        // Puts the caret after the last character when the box gains focus.
                        edContent?.setSelection(edContent?.text?.length ?: 0)
                    }
                }
            }
            confirm?.singleClickListener {
                // Any bar left at zero blocks submission, e.g. ratings 3, 0 and 5 only show the
                // prompt.
                if (ratingBarQuality?.rating == 0f || ratingBarManner?.rating == 0f || ratingBarRespond?.rating == 0f) {
                    showShortMsg("评价至少一星")
                    return@singleClickListener
                }
                // Reads the box directly, not the stored attribute; empty text stops here.
                val strContent = edContent?.text?.toString() ?: ""
                if (strContent.isEmpty()) {
                    showShortMsg("请填写评价内容")
                    return@singleClickListener
                }
                // The bean takes the current bar values and text rather than the attributes,
                // together with the row's message.
                var bean = MessageUserEvaluateKFClickBean()
                bean.message = this@EaseChatUserEvaluateKFRow.message
                bean.quality = ratingBarQuality?.rating ?: 0f
                bean.manner = ratingBarManner?.rating ?: 0f
                bean.respond = ratingBarRespond?.rating ?: 0f
                bean.content = strContent
                // Subscribers on the default bus receive the submission; this row itself changes
                // no state on submit.
                EventBus.getDefault().post(bean)
            }
        }
    }

    private val textWatchListener: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            // Every keystroke refreshes the counter and mirrors the text into the "content"
            // attribute, which refresh reads back on the next redraw.
            limit?.text = "${edContent?.text?.length ?: 0}/100"
            mMessage?.setAttribute("content", edContent?.text.toString())
        }

        override fun afterTextChanged(editable: Editable?) {}
    }
}
