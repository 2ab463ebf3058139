/*
 * Renders one live-room chat row, either a fixed system notice or a user's text message, into a
 * recycled holder. When systemMessage is set, bind shows it under a fixed label, hides the tag,
 * loads a local icon and shrinks the avatar to 0.8 scale. Otherwise bind reads the sender's
 * details from the attributes of e. Holder looks up its four views once in bindView, so bind only
 * sets their content.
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
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class ItemViewLiveRoomMessage : EpoxyModelWithHolder<ItemViewLiveRoomMessage.Holder>() {

    @EpoxyAttribute
    var e: EMMessage? = null

    @EpoxyAttribute
    var systemMessage: String? = null

    override fun getDefaultLayout(): Int = R.layout.item_liveroom_message

    override fun bind(holder: Holder) {
        super.bind(holder)
        // systemMessage wins over e. The let block ends in an if without else, so it yields Unit,
        // and the run branch runs only when systemMessage is null.
        systemMessage?.let {
            holder.content.text = it
            holder.nickName.text = "系统提醒"
            holder.tag.gone()
            holder.avatar.loadNormal(R.mipmap.zb_gg)
            if (holder.avatar.scaleX != 0.8f) {
                holder.avatar.scaleX = 0.8f
                holder.avatar.scaleY = 0.8f
            }
        } ?: kotlin.run {

            // Holders are recycled, so a row last bound as a system notice would keep its 0.8
            // scale; resetting it to 1 here undoes that.
            if (holder.avatar.scaleX != 1f) {
                holder.avatar.scaleX = 1f
                holder.avatar.scaleY = 1f
            }

            // The body must be a text body or absent; any other body type makes this cast throw.
            val message = e?.body as EMTextMessageBody?

            val isMaster = e?.getStringAttribute(HxMessageType.LIVE_ROOM_IS_MASTER, "0")

            val uType = e?.getStringAttribute("uType", "")


            // Example: uType "2" with the default user_type "" and master "0" makes the condition
            // below false, so the tag shows.
            val userType =
                e?.getStringAttribute("user_type", "")

            // The tag is shown when any of the role attributes marks the sender
            if (userType != "2" && uType != "2" && isMaster != "1") {
                holder.tag.gone()
            } else {
                holder.tag.visible()
            }


            val nickName = e?.getStringAttribute("nickname", "") ?: ""
            val avatarUrl = e?.getStringAttribute("avatar_url", "") ?: ""
            val content = message?.message

            holder.nickName.text = nickName

            holder.avatar.loadAvatar(avatarUrl.fullImageUrl().toString())

            // When e or its body is null, content is null and the view shows the text "null".
            holder.content.text = content.toString()

        }
    }


    class Holder : EpoxyHolder() {

        lateinit var avatar: MyImageView
        lateinit var nickName: MyTextView
        lateinit var content: MyTextView
        lateinit var tag: MyTextView

        override fun bindView(itemView: View) {
            avatar = itemView.findViewById(R.id.avatar)
            nickName = itemView.findViewById(R.id.nickName)
            tag = itemView.findViewById(R.id.tag)
            content = itemView.findViewById(R.id.content)
        }
    }
}
