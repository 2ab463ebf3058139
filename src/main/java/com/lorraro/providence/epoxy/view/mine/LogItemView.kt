/*
 * Shows one finance or credit log entry: description, time and a signed value coloured by
 * direction. The sign and the colour come from flag alone. Any sign stored in the value itself is
 * stripped first.
 */
package com.lorraro.providence.epoxy.view.mine

import android.graphics.Color
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.LogBean
import com.lorraro.providence.view.MyTextView

/**
 * One entry of the finance log (type 0: balance, the amount) or the credit log (type 1: 太极铢,
 * the credit); flag 0 is the income tab, shown with "+", flag 1 the expense tab, with "-".
 */
@EpoxyModelClass(layout = R.layout.item_log)
abstract class LogItemView : EpoxyModelWithHolder<LogItemView.Holder>() {

    @EpoxyAttribute
    var type: Int = 0

    @EpoxyAttribute
    var flag: Int = 0

    @EpoxyAttribute
    lateinit var logBean: LogBean

    override fun bind(holder: Holder) {
        super.bind(holder)
        // With no bean set, the row keeps the text of whatever entry the recycled holder showed
        // before.
        if (!::logBean.isInitialized) return
        holder.content.text = logBean.description ?: ""
        holder.create_time.text = logBean.createTime ?: ""
        // Type 0 reads amount and any other type reads credit. trimStart drops every leading + or
        // -, so "-15" with flag 1 shows "-15", "+15" with flag 0 shows "+15", and a null value
        // shows "+0" or "-0".
        val value = (if (type == 0) logBean.amount else logBean.credit)?.trimStart('+', '-') ?: "0"
        holder.num.text = (if (flag == 0) "+" else "-") + value
        // Flag 0 gets the first colour and every other flag the second, matching the sign chosen
        // above.
        holder.num.setTextColor(Color.parseColor(if (flag == 0) "#f85f48" else "#333333"))
    }

    class Holder : EpoxyHolder() {
        lateinit var content: MyTextView
        lateinit var create_time: MyTextView
        lateinit var num: MyTextView

        override fun bindView(itemView: View) {
            content = itemView.findViewById(R.id.content)
            create_time = itemView.findViewById(R.id.create_time)
            num = itemView.findViewById(R.id.num)
        }
    }
}
