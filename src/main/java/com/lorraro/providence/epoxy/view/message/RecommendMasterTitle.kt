/*
 * Epoxy model for a header row that shows msgText, which defaults to the built-in prompt. It shows
 * a divider line only when chatListSize is set and non-zero.
 */
package com.lorraro.providence.epoxy.view.message

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class RecommendMasterTitle : EpoxyModelWithHolder<RecommendMasterTitle.Holder>() {
    @EpoxyAttribute
    var msgText: String = "为您智能推荐"

    /**
     * Null and 0 both hide the line. Any other value, negative included, shows it.
     */
    @EpoxyAttribute
    var chatListSize: Int? = null

    override fun getDefaultLayout(): Int {
        return R.layout.epoxy_recommend_master_view_title
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        if (chatListSize != null && chatListSize != 0) {
            holder.line.visible()
        } else {
            holder.line.gone()
        }
        holder.tv_msg.text = msgText
    }

    class Holder : EpoxyHolder() {
        lateinit var line: View
        lateinit var tv_msg: MyTextView
        override fun bindView(itemView: View) {
            line = itemView.findViewById(R.id.line)
            tv_msg = itemView.findViewById(R.id.tv_msg)
        }
    }
}
