/*
 * Renders one special-offer row with Epoxy: the model holds the bean and an optional click
 * callback, and Holder caches the row's views. Holder.bindView runs once per new holder and
 * installs a single click listener. bind runs on every bind and refreshes the tag and the holder's
 * callback, so a click acts on the most recently bound bean.
 */
package com.lorraro.providence.epoxy.view.message

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.SpecialOfferBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass(layout = R.layout.item_special_offer)
abstract class SpecialOfferItemView : EpoxyModelWithHolder<SpecialOfferItemView.Holder>() {
    @EpoxyAttribute
    lateinit var specialOfferBean: SpecialOfferBean
    /**
     * DoNotHash keeps the lambda out of the model's equality and hash, so passing a new lambda
     * instance does not make Epoxy treat the row as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var myBlock: ((SpecialOfferBean) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_special_offer

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Skipping an unset bean avoids the lateinit exception, and the holder then keeps whatever
        // it showed from its previous bind.
        if (::specialOfferBean.isInitialized) {
            // The click listener is attached once in bindView, so it reads the bean from the tag
            // and the callback from the holder, both set here on every bind.
            holder.viewItem.tag = specialOfferBean
            holder.block = myBlock
            holder.img.loadNormal(specialOfferBean.photoUrl?.fullImageUrl())
            // The finished overlay is shown only when isEnd is exactly the string "1". Any other
            // value hides it, which also clears the overlay left on a recycled row.
            if (specialOfferBean.isEnd == "1") {
                holder.finish_layout.visible()
            } else
                holder.finish_layout.gone()

            holder.title.text = specialOfferBean.title.toString()

            holder.content.text = specialOfferBean.summary.toString()
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var viewItem: View
        lateinit var img: MyImageView
        lateinit var finish_layout: View
        lateinit var title: MyTextView
        lateinit var content: MyTextView
        var block: ((SpecialOfferBean) -> Unit)? = null
        override fun bindView(itemView: View) {
            viewItem = itemView
            img = itemView.findViewById(R.id.img)
            finish_layout = itemView.findViewById(R.id.finish_layout)
            title = itemView.findViewById(R.id.title)
            content = itemView.findViewById(R.id.content)
            // The bound bean is carried in the view's tag
            itemView.singleClickListener {
                when (val tempBean = it.tag) {
                    is SpecialOfferBean -> {
                        block?.invoke(tempBean)
                    }
                }
            }
        }
    }
}
