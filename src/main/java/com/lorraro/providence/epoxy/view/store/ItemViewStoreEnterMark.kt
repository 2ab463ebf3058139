/*
 * Shows a remark text row in an Epoxy list and hands its stored text to a callback when it is
 * tapped. bind shows either a fixed hint in light gray or the stored text in dark gray.
 */
package com.lorraro.providence.epoxy.view.store

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class ItemViewStoreEnterMark : EpoxyModelWithHolder<ItemViewStoreEnterMark.Holder>() {
    override fun getDefaultLayout(): Int =
        R.layout.epoxy_item_view_store_enter_order_mark
    @EpoxyAttribute
    var markContent: String? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var block:((content:String)->Unit)?=null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // TextUtils.isEmpty is true for both null and "", so either one shows the hint. Both
        // branches set the color so a recycled view does not keep the other state's color.
        if (TextUtils.isEmpty(markContent)) {
            holder.mark_content.text = "部分商品需要您提供八字信息，请注明农历或阳历。" + "例：农历1990-09-09 晚3点"
            holder.mark_content.setTextColor(Color.parseColor("#999999"))
        } else {
            holder.mark_content.text = markContent.toString()
            holder.mark_content.setTextColor(Color.parseColor("#333333"))
        }
        holder.mark_content.singleClickListener {
            // While the hint is showing, the callback receives "" instead of the hint text.
            block?.invoke(markContent ?: "")
        }
    }


    class Holder : EpoxyHolder() {
        lateinit var mark_content: MyTextView
        override fun bindView(itemView: View) {
            mark_content = itemView.findViewById(R.id.mark_content)
        }
    }
}
