/*
 * Epoxy model for a header with three tabs. The `index` value picks the highlighted tab, which
 * gets bold 16sp text and a visible underline. A tap on any other tab sends that tab's position to
 * `block`. `bind` first sets all three tabs back to the unselected style, then applies the
 * selected style, because a recycled holder keeps whatever styling its last bind left behind.
 * `Holder` looks up its views once, in `bindView`, and also widens the click areas and sets the
 * first tab's label there.
 */
package com.lorraro.providence.epoxy.view.qa

import android.annotation.SuppressLint
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.ext.IS_MASTER
import com.lorraro.providence.ext.expandClickArea
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyTextView

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.qa_tab_layout)
abstract class QaTabLayout : EpoxyModelWithHolder<QaTabLayout.Holder>() {

    /**
     * 0 selects newProblem, 1 selects hotMaster and 2 selects accept. Any other value leaves every
     * tab unselected and every underline hidden.
     */
    @EpoxyAttribute
    var index: Int = 0

    /**
     * This is lateinit, so it must be set before a tab is tapped. It receives the position of the
     * tab that was tapped.
     */
    @EpoxyAttribute
    lateinit var block: (Int) -> Unit

    override fun getDefaultLayout(): Int = R.layout.qa_tab_layout

    override fun bind(holder: Holder) {
        super.bind(holder)

        // These resets are needed because a holder reused from another position may still carry a
        // bold, enlarged tab.
        holder.hotMaster.paint.isFakeBoldText = false
        holder.newProblem.paint.isFakeBoldText = false
        holder.accept.paint.isFakeBoldText = false

        holder.hotMaster.textSize = 14f
        holder.newProblem.textSize = 14f
        holder.accept.textSize = 14f

        holder.temp.gone()
        holder.lineNew.gone()
        holder.lineHot.gone()
        holder.line_accept.gone()

        when (index) {
            0 -> {
                holder.newProblem.paint.isFakeBoldText = true
                holder.newProblem.textSize = 16f
                holder.lineNew.visible()
            }

            1 -> {
                holder.hotMaster.paint.isFakeBoldText = true
                holder.hotMaster.textSize = 16f
                // `temp` is shown only while tab 1 is selected.
                holder.temp.visible()
                holder.lineHot.visible()
            }
            2 -> {
                holder.accept.paint.isFakeBoldText = true
                holder.accept.textSize = 16f
                holder.line_accept.visible()
            }
            else -> { }
        }

        // A tap on the tab that is already selected returns early, so `block` fires only when the
        // selection changes. For example, with index 1, tapping newProblem calls block(0).
        holder.newProblem.setOnClickListener {
            if (index == 0) {
                return@setOnClickListener
            }
            block.invoke(0)
        }

        holder.hotMaster.setOnClickListener {
            if (index == 1) {
                return@setOnClickListener
            }
            block.invoke(1)
        }

        holder.accept.setOnClickListener {
            if (index == 2) {
                return@setOnClickListener
            }
            block.invoke(2)
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var newProblem: MyTextView
        lateinit var hotMaster: MyTextView
        lateinit var temp: MyTextView
        lateinit var accept: MyTextView
        lateinit var lineNew: View
        lateinit var lineHot: View
        lateinit var line_accept: View

        override fun bindView(itemView: View) {
            newProblem = itemView.findViewById(R.id.new_problem)
            hotMaster = itemView.findViewById(R.id.hot_master)
            temp = itemView.findViewById(R.id.temp)
            accept = itemView.findViewById(R.id.accept)
            lineNew = itemView.findViewById(R.id.line_new)
            lineHot = itemView.findViewById(R.id.line_hot)
            line_accept = itemView.findViewById(R.id.line_accept)

            newProblem.expandClickArea()
            hotMaster.expandClickArea()
            accept.expandClickArea()

            // The label is chosen once, when the holder binds its views. A later change to
            // IS_MASTER does not affect holders that already exist.
            if (IS_MASTER) {
                newProblem.text = "待回复"
            } else {
                newProblem.text = "最新问题"
            }
        }
    }
}
