/*
 * Epoxy model for one timeline entry. Bind writes a year label and the event text into a Holder
 * whose three views are looked up once in bindView. It shows or hides a divider line according to
 * showLine, and Epoxy's holder lifecycle runs bindView before bind uses the lateinit fields.
 */
package com.lorraro.providence.epoxy.view.master

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.ext.inVisible
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyTextView

/**
 * Epoxy 条目：年份 + 事件内容，可选显示分隔线
 */
@EpoxyModelClass(layout = R.layout.master_event_tag_epoxy)
abstract class MasterEventView : EpoxyModelWithHolder<MasterEventView.Holder>() {

    @EpoxyAttribute
    var time: String? = null
    @EpoxyAttribute
    var content: String? = null
    /**
     * Defaults to true, so the divider shows unless a caller turns it off.
     */
    @EpoxyAttribute
    var showLine = true

    override fun getDefaultLayout(): Int {
        return R.layout.master_event_tag_epoxy
    }

    override fun bind(holder: Holder) {

        // A null time still interpolates, so the label reads null followed by 年.
        holder.time.text = "$time" + "年"
        holder.content.text = content

        if (showLine) {
            holder.line.visible()
        }else {
            holder.line.inVisible()
        }

    }

    class Holder : EpoxyHolder() {
        lateinit var time: MyTextView
        lateinit var content: MyTextView
        lateinit var line: View
        override fun bindView(itemView: View) {
            time = itemView.findViewById(R.id.time)
            content = itemView.findViewById(R.id.content)
            line = itemView.findViewById(R.id.line)
        }
    }
}
