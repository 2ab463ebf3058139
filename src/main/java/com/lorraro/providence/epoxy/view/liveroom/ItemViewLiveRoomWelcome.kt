/*
 * Renders a live-room notice: the text body of the message goes in the nickname view, followed by
 * a fixed join phrase when the message marks a room join. Holder resolves its two views once, and
 * bind only sets their text.
 */
package com.lorraro.providence.epoxy.view.liveroom

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.lorraro.providence.HxMessageType
import com.lorraro.providence.R
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class ItemViewLiveRoomWelcome : EpoxyModelWithHolder<ItemViewLiveRoomWelcome.Holder>() {

    @EpoxyAttribute
    var e: EMMessage? = null

    override fun getDefaultLayout(): Int = R.layout.item_liveroom_welcome

    override fun bind(holder: Holder) {
        super.bind(holder)
        val message = e?.body as EMTextMessageBody?
        holder.nickName.text = message?.message.toString()

        // A missing system-type attribute defaults to the join value, so messages without it count
        // as joins. Any other value clears content, which a recycled holder would otherwise keep.
        if (e?.getStringAttribute(
                HxMessageType.LIVE_ROOM_SYS_TYPE, HxMessageType.LIVE_ROOM_SYS_JOIN
            ) == HxMessageType.LIVE_ROOM_SYS_JOIN
        ) {
            holder.content.text = "进入直播间！"
        } else {
            holder.content.text = ""
        }
    }


    class Holder : EpoxyHolder() {
        lateinit var nickName: MyTextView
        lateinit var content: MyTextView

        override fun bindView(itemView: View) {
            nickName = itemView.findViewById(R.id.nickName)
            content = itemView.findViewById(R.id.content)
        }
    }
}
