/*
 * Renders one row of the rob-order list: Holder caches the row's views when Epoxy creates it, and
 * bind copies fields of robOrderBean into them with fallbacks, then wires now_rob to myBlock.
 * Unlike the reminder row, bind runs even when the bean is null, so every field gets a value and
 * the click still fires.
 */
package com.lorraro.providence.epoxy.view.mine

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.RobOrderBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class RobOrderItem : EpoxyModelWithHolder<RobOrderItem.Holder>() {
    @EpoxyAttribute
    var myBlock: ((RobOrderBean?) -> Unit)? = null

    @EpoxyAttribute
    var robOrderBean: RobOrderBean? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_rob_order
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.avatar?.loadRound(robOrderBean?.photoURL?.fullImageUrl())
        // A null bean or nickName shows an empty field. The same holds for lastTime below.
        holder.nickname?.text = robOrderBean?.nickName ?: ""
        // A missing count falls back to 0, so loginNum 5 gives "登录5次" and null gives "登录0次".
        holder.tv1?.text = "登录" + (robOrderBean?.loginNum ?: 0) + "次"
        holder.tv2?.text = robOrderBean?.lastTime ?: ""
        // grabNum uses the same 0 fallback as loginNum.
        holder.robCount?.text = "被抢${robOrderBean?.grabNum ?: 0}次"
        // The click passes robOrderBean as it stands at click time, which may be null. Nothing
        // happens when myBlock is null.
        holder.now_rob?.singleClickListener {
            if (myBlock != null) {
                myBlock?.invoke(robOrderBean)
            }
        }
    }

    class Holder : EpoxyHolder() {
        lateinit var viewItem: View
        lateinit var avatar: MyImageView
        lateinit var nickname: MyTextView
        lateinit var tv1: MyTextView
        lateinit var tv2: MyTextView
        lateinit var robCount: MyTextView
        lateinit var now_rob: View
        override fun bindView(itemView: View) {
            viewItem = itemView
            now_rob = itemView.findViewById(R.id.now_rob)
            avatar = itemView.findViewById(R.id.avatar)
            nickname = itemView.findViewById(R.id.nickname)
            tv1 = itemView.findViewById(R.id.tv1)
            tv2 = itemView.findViewById(R.id.tv2)
            // The field name and the layout id differ here: robCount is looked up as rob_count.
            robCount = itemView.findViewById(R.id.rob_count)
        }
    }
}
