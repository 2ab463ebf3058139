/*
 * Shows one person's nickname, optional remark and avatar in a row with the item_fans layout.
 * Holder looks up its three views once in bindView, and bind then fills them from the data
 * attribute.
 */
package com.lorraro.providence.epoxy.view.mine

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.MasterListBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.loadAvatar
import de.hdodenhof.circleimageview.CircleImageView

@EpoxyModelClass
abstract class FansItemView : EpoxyModelWithHolder<FansItemView.Holder>() {

    @EpoxyAttribute
    var data: MasterListBean.ListBean? = null

    @EpoxyAttribute
    var flag: Int = 0

    override fun getDefaultLayout(): Int = R.layout.item_fans

    @SuppressLint("SetTextI18n")
    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null data returns early and leaves the views as they were.
        val data = this.data ?: return
        holder.nickName.text = data.nickName ?: ""
        // Remark is shown in parentheses only when present
        holder.remarkName.text = if (data.remarkName.isNullOrEmpty()) "" else "(${data.remarkName})"
        // A missing photoURL gives loadAvatar an empty string rather than null, and fullImageUrl
        // runs only when a URL exists.
        holder.avatar.loadAvatar(data.photoURL?.fullImageUrl() ?: "")
    }

    class Holder : EpoxyHolder() {
        lateinit var nickName: TextView
        lateinit var remarkName: TextView
        lateinit var avatar: CircleImageView
        /**
         * Epoxy calls this before bind, so the lateinit views are set by the time bind reads them.
         */
        override fun bindView(itemView: View) {
            avatar = itemView.findViewById(R.id.avatar)
            nickName = itemView.findViewById(R.id.nickName)
            remarkName = itemView.findViewById(R.id.remarkName)
        }
    }
}
