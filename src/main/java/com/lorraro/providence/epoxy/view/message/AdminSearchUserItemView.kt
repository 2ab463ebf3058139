/*
 * Renders one admin user search result row: `bind` fills the avatar, nickname, phone and creation
 * time from `adminSearchUserBean` and stores that bean in the row's tag. The holder's click
 * listener, set once in `bindView`, reads the tag back and passes it to the `myBlock` of the model
 * last bound through `owner`.
 */
package com.lorraro.providence.epoxy.view.message

import android.annotation.SuppressLint
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.AdminSearchUserBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

/**
 * @Description 管理员：搜索用户行item
 */
@SuppressLint("NonConstantResourceId")
@EpoxyModelClass
abstract class AdminSearchUserItemView : EpoxyModelWithHolder<AdminSearchUserItemView.Holder>() {

    @EpoxyAttribute
    lateinit var adminSearchUserBean: AdminSearchUserBean

    @EpoxyAttribute
    var myBlock: ((adminSearchUserBean: AdminSearchUserBean) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_admin_search_user

    override fun bind(holder: Holder) {
        super.bind(holder)
        // This is reassigned on each bind because the listener made in `bindView` reaches the
        // model only through `owner`.
        holder.owner = this
        if (this::adminSearchUserBean.isInitialized) {
            holder.head_image.loadAvatar(adminSearchUserBean.photoURL?.fullImageUrl())
            holder.nickName.text = adminSearchUserBean.nickName.toString()
            holder.phone.text = adminSearchUserBean.cellPhone.toString()
            holder.create_time.text = adminSearchUserBean.createTime.toString()
            // The click listener reads this tag, so while the bean is unset the row keeps whatever
            // tag an earlier bind left.
            holder.viewItem.tag = adminSearchUserBean
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var head_image: MyImageView
        lateinit var nickName: MyTextView
        lateinit var phone: MyTextView
        lateinit var create_time: MyTextView
        lateinit var viewItem: View
        /**
         * This starts as the model that created the holder until the first `bind` replaces it.
         */
        var owner: AdminSearchUserItemView = this@AdminSearchUserItemView
        override fun bindView(itemView: View) {
            head_image = itemView.findViewById(R.id.head_image)
            nickName = itemView.findViewById(R.id.nickName)
            phone = itemView.findViewById(R.id.phone)
            create_time = itemView.findViewById(R.id.create_time)
            viewItem = itemView
            // The cast accepts a null tag; no call is made when either the tag or `myBlock` is
            // null.
            itemView.singleClickListener { vv ->
                (vv.tag as AdminSearchUserBean?)?.let { owner.myBlock?.invoke(it) }
            }
        }
    }

}
