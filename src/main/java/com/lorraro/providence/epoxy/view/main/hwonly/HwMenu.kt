/*
 * Renders a two-row grid of menu items from the `shengxiao` list of `hwAuditData`, each item
 * showing an image and a name and opening a web page when tapped. Epoxy first calls
 * `Holder.bindView` to look up the three layouts, then calls `bind`. `bind` empties both rows and
 * inflates one item view per entry, placing it in a row by its index.
 */
package com.lorraro.providence.epoxy.view.main.hwonly

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.flexbox.FlexboxLayout
import com.lorraro.providence.R
import com.lorraro.providence.entity.MainBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startWebViewActivity
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyLinearLayout
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass()
abstract class HwMenu : EpoxyModelWithHolder<HwMenu.Holder>() {
    override fun getDefaultLayout(): Int {
        return R.layout.hw_only_main_menu
    }

    @EpoxyAttribute
    var hwAuditData: MainBean.HuaWeiDataClass? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val shengxiao = hwAuditData?.shengxiao
        val singleWidth = (getScreenWidth() - 30.getDp()) / 6
        val layoutInflater = LayoutInflater.from(holder.animal_menu_layout.context)

        // Epoxy may reuse a holder, so both rows are cleared first; otherwise each rebind would
        // add items after those left from the previous bind.
        if (holder.animal_menu_layout1.childCount > 0) {
            holder.animal_menu_layout1.removeAllViews()
        }
        if (holder.animal_menu_layout2.childCount > 0) {
            holder.animal_menu_layout2.removeAllViews()
        }

        // A null list leaves both rows empty. With 8 entries, indices 0–5 fill the first row and
        // 6–7 the second.
        shengxiao?.forEachIndexed { index, bean ->
            val itemView = layoutInflater.inflate(R.layout.hw_only_main_menu_item, null)
            val img = itemView.findViewById<MyImageView>(R.id.img)
            val tv = itemView.findViewById<MyTextView>(R.id.tv)

            // The first six items go into the first row, the rest into the second
            if (index > 5) {
                holder.animal_menu_layout2.addView(itemView)
            } else {
                holder.animal_menu_layout1.addView(itemView)
            }

            img?.loadNormal(bean?.image?.fullImageUrl())
            // Kotlin's `toString` on a null name yields the text "null".
            tv?.text = bean?.name.toString()

            itemView.singleClickListener {
                // A tap on an item whose url is null or empty does nothing.
                if (!TextUtils.isEmpty(bean?.url)) {
                    startWebViewActivity(holder.animal_menu_layout.context, bean?.url)
                }
            }
        }
    }

    /**
     * The lateinit fields are set only in `bindView`, so they must not be read before Epoxy has
     * called it.
     */
    class Holder : EpoxyHolder() {
        lateinit var animal_menu_layout: MyLinearLayout
        lateinit var animal_menu_layout1: FlexboxLayout
        lateinit var animal_menu_layout2: FlexboxLayout
        override fun bindView(itemView: View) {
            animal_menu_layout = itemView.findViewById(R.id.animal_menu_layout)
            animal_menu_layout1 = itemView.findViewById(R.id.animal_menu_layout1)
            animal_menu_layout2 = itemView.findViewById(R.id.animal_menu_layout2)
        }
    }
}
