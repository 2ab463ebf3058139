/*
 * Epoxy model for a static section header. Both bind and the holder's bindView are empty, so the
 * layout is shown exactly as inflated, with no data or listeners attached.
 */
package com.lorraro.providence.epoxy.view.master

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R

@EpoxyModelClass(layout = R.layout.master_event_title_epoxy)
abstract class MasterEventTitle : EpoxyModelWithHolder<MasterEventTitle.EmptyHolder>() {

    override fun getDefaultLayout(): Int = R.layout.master_event_title_epoxy

    override fun bind(holder: EmptyHolder) {

    }

    class EmptyHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {

        }
    }

}
