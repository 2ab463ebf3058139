/*
 * Binds one user-details record: content is treated as a map of message attributes, and each
 * attribute is read as text into its field, with "" standing in for a missing one. The
 * service-item line is hidden when there is no product name. Only a master gets the deduce label
 * and a tap that reports code 3. Anyone else has the listener cleared, because a recycled view
 * could still carry one from an earlier bind.
 */
package com.lorraro.providence.epoxy.view.message.history

import android.text.TextUtils
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.ChatHistoryBean
import com.lorraro.providence.ext.IS_MASTER
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyTextView

/**
 * The user's details card (name, sex, birthday, birthplace, question) in the chat history, as the
 * live chat's EaseChatUserInfoRow shows it. The record's content is the map of the message's
 * attributes (userName, userSex, ...). A master can tap the card: onClickListener gets
 * (USER_INFO_CLICK, bean).
 */
@EpoxyModelClass(layout = R.layout.ease_userinfo_show)
abstract class ChatUserInfoView : EpoxyModelWithHolder<ChatUserInfoView.Holder>() {

    @EpoxyAttribute
    lateinit var chatHistoryBean: ChatHistoryBean

    /**
     * Not part of the model's equality, so a new lambda alone causes no rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClickListener: ((position: Int, bean: ChatHistoryBean) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        if (!::chatHistoryBean.isInitialized) return
        // Content that is not a map yields an empty map, so every field shows blank.
        val info = chatHistoryBean.content as? Map<*, *> ?: emptyMap<Any, Any>()
        // A missing key or a null value gives "". Other values use their toString.
        fun attr(key: String) = info[key]?.toString() ?: ""

        val productName = attr("productName")
        // The text is still set below even when the line is hidden.
        if (TextUtils.isEmpty(productName)) holder.look_userinfo_type.gone() else holder.look_userinfo_type.visible()
        holder.look_userinfo_type.text = "服务项目：$productName"
        holder.tv_name.text = attr("userName")
        holder.tv_sex.text = attr("userSex")
        holder.tv_address.text = attr("userBirthplace")
        // The two dates are joined by one space. For example, "1990-01-01" and "" give "1990-01-01
        // ", and both missing give " ".
        holder.tv_birthday.text = attr("userBirthday") + " " + attr("userLunarBirthday")
        holder.tv_content.text = attr("userQuestion")

        val bean = chatHistoryBean
        // IS_MASTER is read at bind, so a role change shows only after a rebind.
        if (IS_MASTER) {
            holder.deduce.visible()
            // The first argument is the fixed code 3, and the listener captures this bind's
            // record.
            holder.content_layout.singleClickListener { onClickListener?.invoke(3, bean) }
        } else {
            holder.deduce.gone()
            // Clearing is needed because a view recycled from a master's bind would otherwise keep
            // that click.
            holder.content_layout.setOnClickListener(null)
        }
    }

    class Holder : EaseHolder() {
        lateinit var content_layout: View
        lateinit var look_userinfo_type: MyTextView
        lateinit var tv_name: MyTextView
        lateinit var tv_sex: MyTextView
        lateinit var tv_address: MyTextView
        lateinit var tv_birthday: MyTextView
        lateinit var tv_content: MyTextView
        lateinit var deduce: MyTextView

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            content_layout = itemView.findViewById(R.id.content_layout)
            look_userinfo_type = itemView.findViewById(R.id.look_userinfo_type)
            tv_name = itemView.findViewById(R.id.tv_name)
            tv_sex = itemView.findViewById(R.id.tv_sex)
            tv_address = itemView.findViewById(R.id.tv_address)
            tv_birthday = itemView.findViewById(R.id.tv_birthday)
            tv_content = itemView.findViewById(R.id.tv_content)
            deduce = itemView.findViewById(R.id.deduce)
        }
    }
}
