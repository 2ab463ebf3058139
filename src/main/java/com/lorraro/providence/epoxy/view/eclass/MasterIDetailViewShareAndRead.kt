/*
 * Shows one Epoxy list row with a read count and a collect count for a MasterSayBean, plus a share
 * button that hands that bean to a callback set by the caller. On each bind the model fills in the
 * texts and stores itself on the holder. The holder wires the click once when its views are
 * created and calls whichever model was bound last.
 */
package com.lorraro.providence.epoxy.view.eclass

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.MasterSayBean
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.view.MyLinearLayout
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class MasterIDetailViewShareAndRead : EpoxyModelWithHolder<MasterIDetailViewShareAndRead.Holder>() {
    override fun getDefaultLayout(): Int {
        return R.layout.item_master_say_detail_share_read
    }

    /**
     * DoNotHash leaves the lambda out of the model's equality, so a new lambda instance alone does
     * not force a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var block: (MasterSayBean) -> Unit
    @EpoxyAttribute
    lateinit var masterSayBean: MasterSayBean
    override fun bind(holder: Holder) {
        super.bind(holder)
        // The click handler reads this field, so it must be refreshed on every bind because a
        // recycled holder may now belong to another model.
        holder.boundModel = this
        // If the bean was never set, both texts keep whatever a previously bound model wrote.
        if (this::masterSayBean.isInitialized) {
            holder.read_count.text = masterSayBean.viewNum.toString()
            holder.like_num.text = "${masterSayBean.collectNum}人"
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var share_button: MyLinearLayout
        lateinit var read_count: MyTextView
        lateinit var like_num: MyTextView
        var boundModel: MasterIDetailViewShareAndRead? = null
        override fun bindView(itemView: View) {
            share_button = itemView.findViewById(R.id.share_button)
            read_count = itemView.findViewById(R.id.read_count)
            like_num = itemView.findViewById(R.id.like_num)

            // This is registered only once per holder, so it has to look up the current model at
            // click time rather than capture one.
            share_button.singleClickListener {
                boundModel?.let { model ->
                    if (model::block.isInitialized) {
                        model.block(model.masterSayBean)
                    }
                }
            }
        }

    }
}
