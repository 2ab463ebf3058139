/*
 * Renders one chat search result row in an Epoxy list, filling the holder's views from `bean` with
 * the message time, the matched text and the user's name and avatar. `Holder` looks up its views
 * and installs a single click listener once, in `bindView`. On each bind, `bind` stores the
 * current model in `owner` and the bean in the root view's tag. The listener therefore forwards
 * the bean last bound to that model's `myBlock`. While `bean` is unset, `bind` fills in nothing.
 */
package com.lorraro.providence.epoxy.view.message

import android.graphics.Color
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.hyphenate.util.DateUtils
import com.lorraro.providence.R
import com.lorraro.providence.entity.AdminOnlySearchBean
import com.lorraro.providence.entity.OnLineStatusBean
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.util.HxUserUtils
import com.lorraro.providence.util.findHxUserFirstData
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView
import com.lorraro.providence.view.ProtocolTextView
import java.util.Date

/**
 * @Description: 搜索聊天行item
 */
@EpoxyModelClass
abstract class AdminSearchChatItemView : EpoxyModelWithHolder<AdminSearchChatItemView.Holder>() {

    @EpoxyAttribute
    lateinit var bean: AdminOnlySearchBean

    @EpoxyAttribute
    var extBean: OnLineStatusBean? = null

    @EpoxyAttribute
    lateinit var myBlock: (bean: AdminOnlySearchBean) -> Unit

    override fun getDefaultLayout(): Int = R.layout.item_view_admin_only_search_chat

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The click listener is created once per holder, so re-pointing `owner` on every bind
        // makes clicks reach the `myBlock` of the model now shown rather than the model that
        // created the holder.
        holder.owner = this
        if (this::bean.isInitialized) {
            holder.rootView.tag = bean
            // A null or zero `msgTime` leaves the time label blank instead of formatting a zero
            // timestamp.
            val last_time_value = bean.msgTime ?: 0L
            if (last_time_value == 0L) {
                holder.last_time.text = ""
            } else {
                holder.last_time.text = DateUtils.getTimestampString(Date(last_time_value))
            }

            val searchResultStr = bean.searchResultStr
            // Sets the highlight range of the search term within the result text. For example,
            // "see you soon" with `ssText` "you" gives `ssSta` 4 and `ssEnd` 7. A null result
            // string starts the range at 0.
            val ssSta = searchResultStr?.indexOf(bean.ssText.orEmpty()) ?: 0
            val ssEnd = ssSta + (bean.ssText?.length ?: 0)
            // When more than one message matched, the summary text is shown plain; otherwise the
            // `ssSta`..`ssEnd` span is coloured.
            if (bean.messages?.size ?: 0 > 1) {
                holder.content.text = bean.searchResultStr.orEmpty()
            } else {
                holder.content.setProtocolContent(
                    bean.searchResultStr.orEmpty(),
                    Color.parseColor("#f85f48"),
                    ssSta,
                    ssEnd
                )
            }

            // The user record found through the holder is handed over so that the nickname and
            // avatar can be set for the lower-cased `userId`.
            val findHxUserFirstData = holder.findHxUserFirstData(bean.userId)
            HxUserUtils.instance.setUserNameAvatar(
                holder.rootView.context, bean.userId?.toLowerCase(), holder.nickname,
                holder.user_head, findHxUserFirstData
            )
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var user_head: MyImageView
        lateinit var nickname: MyTextView
        lateinit var last_time: MyTextView
        lateinit var content: ProtocolTextView
        lateinit var rootView: View
        var owner: AdminSearchChatItemView = this@AdminSearchChatItemView
        override fun bindView(itemView: View) {
            user_head = itemView.findViewById(R.id.user_head)
            nickname = itemView.findViewById(R.id.nickname)
            last_time = itemView.findViewById(R.id.last_time)
            content = itemView.findViewById(R.id.content)
            rootView = itemView
            // The listener reads myBlock from the model last bound; while it is unset, clicks do nothing.
            itemView.singleClickListener {
                it.tag?.let { tag ->
                    if (tag is AdminOnlySearchBean && owner::myBlock.isInitialized) {
                        owner.myBlock(tag)
                    }
                }
            }
        }
    }

}
