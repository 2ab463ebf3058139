/*
 * Binds one row of the on-mic list: a one-based position, the user's nickname and avatar, with a
 * row click reporting that row's list bean through myBlock. The Holder finds the views once in
 * bindView, and bind fills them each time the row is shown.
 */
package com.lorraro.providence.epoxy.view.liveroom

import android.annotation.SuppressLint
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.LiveRoomInfoBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

/**
 上麦/轮组列表视图
 */
@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_live_room_up_mic)
abstract class ItemEvenWheat : EpoxyModelWithHolder<ItemEvenWheat.Holder>() {

    /**
     * If this is left unset, row clicks do nothing, because the listener checks isInitialized
     * before invoking it.
     */
    @EpoxyAttribute
    lateinit var myBlock:  (LiveRoomInfoBean.LianMaiListBean?) -> Unit

    /**
     * 上麦列表Bean
     */
    @EpoxyAttribute
    var lianmaiBean: LiveRoomInfoBean.LianMaiListBean? = null

    @EpoxyAttribute
    var index: Int = 0

    override fun bind(holder: Holder) {
        super.bind(holder)
        // index is zero-based, so index 0 shows as "1".
        holder.number.text = (index + 1).toString()
        holder.name.text = lianmaiBean?.nickName
        // fullImageUrl runs only when photoURL is present; otherwise null goes to loadAvatar.
        holder.userAvatar.loadAvatar(lianmaiBean?.photoURL?.fullImageUrl())
        holder.viewItem?.singleClickListener {
            if (::myBlock.isInitialized) {
                myBlock.invoke(lianmaiBean)
            }
        }
    }

    class Holder : EpoxyHolder() {

        lateinit var viewItem: View

        lateinit var number: MyTextView

        lateinit var name: MyTextView

        lateinit var userAvatar: MyImageView

        override fun bindView(itemView: View) {
            viewItem = itemView
            number = itemView.findViewById(R.id.number)
            name = itemView.findViewById(R.id.name)
            userAvatar = itemView.findViewById(R.id.userAvatar)
        }
    }
}
