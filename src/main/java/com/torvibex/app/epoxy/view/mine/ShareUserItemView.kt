/*
 * Epoxy model that renders one shared-user row from `item_share_user_item`. `Holder.bindView`
 * caches the five child views once per holder, and `bind` copies the fields of `bean` into them.
 * The amount label is hidden when the amount is exactly "0".
 */
package com.torvibex.app.epoxy.view.mine

import android.text.TextUtils
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.torvibex.app.R
import com.torvibex.app.entity.ShareUserItemBean
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.visible
import com.torvibex.app.view.MyTextView
import de.hdodenhof.circleimageview.CircleImageView

@EpoxyModelClass(layout = R.layout.item_share_user_item)
abstract class ShareUserItemView : EpoxyModelWithHolder<ShareUserItemView.Holder>() {

    /**
     * `bean` must be set before binding. If it was never set, `bind` writes nothing, so a recycled
     * holder keeps the previous row's text and image.
     */
    @EpoxyAttribute
    lateinit var bean: ShareUserItemBean

    override fun bind(holder: Holder) {
        super.bind(holder)
        if (this::bean.isInitialized) {
            holder.mTvName.text = bean.nickName
            holder.mTvTime.text = bean.createTime
            holder.mTvPhone.text = bean.cellPhone
            holder.mIvHead.loadNormal(bean.photoURL)

            // The check is an exact string comparison, so "0.00" does not match and would display
            // as "累计¥0.00". Because the label is hidden here, it must be shown again in the other
            // branch for reused holders.
            if (TextUtils.equals("0", bean.amount)) {
                gone(holder.mTvAmount)
            } else {
                visible(holder.mTvAmount)
                holder.mTvAmount.text = "累计¥${bean.amount}"
            }
        }
    }


    class Holder : EpoxyHolder() {
        lateinit var mIvHead: CircleImageView
        lateinit var mTvAmount: MyTextView
        lateinit var mTvName: MyTextView
        lateinit var mTvTime: MyTextView
        lateinit var mTvPhone: MyTextView

        /**
         * Runs once when Epoxy creates the holder, so later binds reuse these references instead
         * of searching the view tree again.
         */
        override fun bindView(itemView: View) {
            mIvHead = itemView.findViewById(R.id.mIvHead)
            mTvAmount = itemView.findViewById(R.id.mTvAmount)
            mTvName = itemView.findViewById(R.id.mTvName)
            mTvTime = itemView.findViewById(R.id.mTvTime)
            mTvPhone = itemView.findViewById(R.id.mTvPhone)
        }
    }

}
