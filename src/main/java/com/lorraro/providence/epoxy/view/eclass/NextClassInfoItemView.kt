/*
 * Epoxy model for a single "next lesson" row. bind writes the directory entry's title after a
 * fixed prefix and makes a click on the row pass that same entry to myBlock. Holder looks up its
 * views once in bindView, so bind only fills them in. Nothing is written when direData is null.
 */
package com.lorraro.providence.epoxy.view.eclass

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.OnLineVideoBean
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class NextClassInfoItemView : EpoxyModelWithHolder<NextClassInfoItemView.Holder>() {
    @EpoxyAttribute
    var direData: OnLineVideoBean.DirectoryBean? = null
    /**
     * With DoNotHash, a new lambda instance alone does not make Epoxy see the model as changed, so
     * swapping only the callback does not trigger a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var myBlock: ((OnLineVideoBean.DirectoryBean?) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_next_info_view

    override fun bind(holder: Holder) {
        super.bind(holder)
        if (direData != null) {
            holder.nex_class_tv.text = "下一课：${direData?.title}"
            holder.viewItem?.singleClickListener { myBlock?.invoke(direData) }
        }
    }

    class Holder : EpoxyHolder() {

        lateinit var viewItem: View
        lateinit var nex_class_tv: MyTextView

        override fun bindView(itemView: View) {
            this.viewItem = itemView
            nex_class_tv = itemView.findViewById(R.id.nex_class_tv)
        }
    }
}
