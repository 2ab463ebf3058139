package com.lorraro.providence.epoxy.view.mine

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.LogBean
import com.lorraro.providence.view.MyTextView

/**
 * The month heading above a month's log entries: the title bean (myType "1") carries only the
 * year and the month.
 */
@EpoxyModelClass(layout = R.layout.item_log_title)
abstract class LogItemViewTitle : EpoxyModelWithHolder<LogItemViewTitle.Holder>() {

    @EpoxyAttribute
    lateinit var logBean: LogBean

    override fun bind(holder: Holder) {
        super.bind(holder)
        if (!::logBean.isInitialized) return
        holder.myTitle.text = "${logBean.year}年 ${logBean.month}月"
    }

    class Holder : EpoxyHolder() {
        lateinit var myTitle: MyTextView

        override fun bindView(itemView: View) {
            // The layout's root is the text itself.
            myTitle = itemView as MyTextView
        }
    }
}
